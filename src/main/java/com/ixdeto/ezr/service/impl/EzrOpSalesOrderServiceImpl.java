/*
 * Reads yesterday's orders from op_sales_order and shapes them for EZR as sale tickets, refund
 * tickets and per-shop daily totals. Every query appends YESTERDAY, binding ?1 to yesterday's date
 * and ?2 to today's, which gives a half-open one-day window. Ticket queries turn each order row
 * into one ticket with exactly one detail line, so one order holds one product.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.saleinfo.DtlsDTO;
import com.ixdeto.ezr.dto.saleinfo.ShoppingTicketsDTO;
import com.ixdeto.ezr.dto.saleinfo.StoreDailyTradingDTO;
import com.ixdeto.ezr.service.EzrOpSalesOrderService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import java.time.LocalDate;
import java.util.List;

@Service
public class EzrOpSalesOrderServiceImpl implements EzrOpSalesOrderService {

    // 昨天的订单: ?1 昨天, ?2 今天
    private static final String YESTERDAY = " from op_sales_order where order_time >= ?1 and order_time < ?2";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public List<ShoppingTicketsDTO> getOrderInfoForEZR() {
        // Order type '1' selects normal sales.
        return getTickets("1");
    }

    @Override
    public List<StoreDailyTradingDTO> getChanelSaleInfoForEZR() {
        LocalDate today = LocalDate.now();
        // Only sales of type '1' are totalled; refunds are not subtracted. Example with two SH01
        // rows, qty 2 at 80 (retail 100, paid 150) and qty 1 at 50 (retail 50, paid 50):
        // sale_money 210, sale_discount_money 200, avg_price 210/3 = 70.00, avg_discount 210/250 =
        // 0.84. sale_date is the bound ?1, yesterday.
        return jdbcTemplate.query("select shop_code, ?1 sale_date, count(*) sale_num, sum(qty) sale_qty,"
                        + " cast(sum(sale_price * qty) as decimal(14, 2)) sale_money,"
                        + " cast(sum(pay_money) as decimal(14, 2)) sale_discount_money,"
                        + " cast(sum(sale_price * qty) / sum(qty) as decimal(14, 2)) avg_price,"
                        + " cast(sum(sale_price * qty) / sum(retail_price * qty) as decimal(14, 2)) avg_discount"
                        + YESTERDAY + " and order_type = '1' group by shop_code order by shop_code",
                new BeanPropertyRowMapper<>(StoreDailyTradingDTO.class), today.minusDays(1), today);
    }

    @Override
    public List<ShoppingTicketsDTO> getRefundOrderInfoForEZR() {
        // Order type '-11' selects refunds, which point at the original order through ref_sale_no.
        return getTickets("-11");
    }

    /**
     * Both mappers read the same row: ticket columns fill ShoppingTicketsDTO and product columns
     * such as prod_code, produid and retail_price fill DtlsDTO; a column a mapper has no property
     * for is left unused.
     */
    private List<ShoppingTicketsDTO> getTickets(String orderType) {
        var tickets = new BeanPropertyRowMapper<>(ShoppingTicketsDTO.class);
        var dtls = new BeanPropertyRowMapper<>(DtlsDTO.class);
        // The pattern 'yyyy-M-d HH:mm:ss' writes month and day without leading zeros, e.g. day 5
        // of month 3 at 09:30 gives year-3-5 09:30:00.
        LocalDate today = LocalDate.now();
        // 短卡号没有则传0, 数据来源 5 商户接口
        return jdbcTemplate.query("select shop_code, order_no sale_no, ref_order_no ref_sale_no, order_type sale_type,"
                + " ifnull(vip_off_code, '0') vip_off_code, formatdatetime(order_time, 'yyyy-M-d HH:mm:ss') sale_date,"
                + " qty sale_qty, sale_price * qty sale_money, 1 sale_prod_qty, retail_price * qty sale_orig_money,"
                + " pay_money sale_pay_money, use_bonus, calc_bonus, 5 data_origin,"
                + " prod_code, prod_uid produid, retail_price, sale_price, saler_code"
                + YESTERDAY + " and order_type = ?3 order by order_time", (rs, i) -> {
            var ticket = tickets.mapRow(rs, i);
            // sale_money here is per order line, e.g. price 80 times qty 2 gives 160.
            ticket.setDtls(List.of(dtls.mapRow(rs, i)));
            return ticket;
        }, today.minusDays(1), today, orderType);
    }
}
