/*
 * On the configured cron, fetches yesterday's sales, refunds and per-shop totals and uploads them
 * to EZR one by one, logging each code and message. A failed upload is only logged, and the loop
 * goes on with the next item.
 */
package com.ixdeto.ezr.task;

import com.ixdeto.ezr.service.EzrOpSalesOrderService;
import com.ixdeto.ezr.service.EzrSaleDataService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import java.util.ArrayList;

@Component
public class EzrSyncTask {
    private static final Logger log = LoggerFactory.getLogger(EzrSyncTask.class);

    @Autowired
    private EzrOpSalesOrderService ezrOpSalesOrderService;
    @Autowired
    private EzrSaleDataService ezrSaleDataService;

    // 昨天的销售小票, 再退货小票 (EZR 需先有原小票), 再各商店日销售
    @Scheduled(cron = "${ezr.task.cron}")
    public void upLoadSaleDataToEzr() {
        // Copied into a mutable list so refunds can be appended after the sales they may refer to.
        var tickets = new ArrayList<>(ezrOpSalesOrderService.getOrderInfoForEZR());
        tickets.addAll(ezrOpSalesOrderService.getRefundOrderInfoForEZR());
        for (var ticket : tickets) {
            var result = ezrSaleDataService.upLoadMemberExchangeInfo(ticket);
            log.info("EZR 小票 {}: {} {}", ticket.getSaleNo(), result.getCode(), result.getMsg());
        }
        // Daily totals are fetched and sent only after every ticket has been tried.
        for (var daily : ezrOpSalesOrderService.getChanelSaleInfoForEZR()) {
            var result = ezrSaleDataService.upLoadStoreDailySaleDataToEzr(daily);
            log.info("EZR 日销售 {}: {} {}", daily.getShopCode(), result.getCode(), result.getMsg());
        }
    }
}
