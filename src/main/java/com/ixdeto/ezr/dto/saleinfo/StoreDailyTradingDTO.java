/*
 * Holds one shop's sales summary for a single day: number of sales, quantity, amount, tag-price
 * amount, average price and average discount. Counts are ints and money values are strings, and
 * nothing here derives the averages from the other fields. getArgsString serializes the object
 * through the inherited toJson and passes it to EzrSignatureUtil.convertToPostEzrJson.
 */
package com.ixdeto.ezr.dto.saleinfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

public class StoreDailyTradingDTO extends BaseDO {
    private String ShopCode; // 商店编号
    private String SaleDate; // 日期，格式：年月日(2019-02-13)
    /**
     * Both counts are primitive ints and read 0 when never set.
     */
    private int SaleNum; // 销售笔数
    private int SaleQty; // 销售数量
    private String SaleMoney; // 销售价格 （商店销售金额）
    private String SaleDiscountMoney; // 销售吊牌价（实付金额）
    /**
     * Averages are taken as supplied strings and are not recomputed when the totals change.
     */
    private String AvgPrice; // 平均售价
    private String AvgDiscount; // 平均折扣

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getSaleDate() {
        return SaleDate;
    }

    public void setSaleDate(String saleDate) {
        SaleDate = saleDate;
    }

    public int getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(int saleNum) {
        SaleNum = saleNum;
    }

    public int getSaleQty() {
        return SaleQty;
    }

    public void setSaleQty(int saleQty) {
        SaleQty = saleQty;
    }

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        SaleMoney = saleMoney;
    }

    public String getSaleDiscountMoney() {
        return SaleDiscountMoney;
    }

    public void setSaleDiscountMoney(String saleDiscountMoney) {
        SaleDiscountMoney = saleDiscountMoney;
    }

    public String getAvgPrice() {
        return AvgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        AvgPrice = avgPrice;
    }

    public String getAvgDiscount() {
        return AvgDiscount;
    }

    public void setAvgDiscount(String avgDiscount) {
        AvgDiscount = avgDiscount;
    }

    /**
     * Not serialized by fastjson, so the JSON body does not contain its own argument string.
     */
    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
