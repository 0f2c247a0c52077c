/*
 * Declares three parameterless queries that build sale tickets, refund tickets and daily channel
 * summaries as DTO lists for upload.
 */
package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.saleinfo.ShoppingTicketsDTO;
import com.ixdeto.ezr.dto.saleinfo.StoreDailyTradingDTO;

import java.util.List;

public interface EzrOpSalesOrderService {

    /**
     * ezr 上传订单信息
     * @return
     */
    List<ShoppingTicketsDTO> getOrderInfoForEZR();

    /**
     * ezr 获取/上传渠道日销售
     * @return
     */
    List<StoreDailyTradingDTO> getChanelSaleInfoForEZR();

    /**
     * 退货 获取订单信息
     */
    List<ShoppingTicketsDTO> getRefundOrderInfoForEZR();

}
