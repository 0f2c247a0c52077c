/*
 * Holds one sales ticket to send upstream: header values such as shop, sale number, type, date,
 * totals and points, plus a list of DtlsDTO lines. Callers fill it through the setters, then call
 * getArgsString, which serializes the object through the inherited toJson and hands that JSON to
 * EzrSignatureUtil.convertToPostEzrJson. Nothing here checks that the totals match the lines, or
 * that the sale type and the reference number agree.
 */
package com.ixdeto.ezr.dto.saleinfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

import java.util.List;

/**
 * 提供小票交易信息
 */
public class ShoppingTicketsDTO extends BaseDO {

    private String shopCode; // 商店编码
    private String saleNo; // 销售单号(交易号)只能英文或者数字
    private String refSaleNo; // 退换货的原交易号
    /**
     * Kept as a string, so the listed codes, including negative ones such as -11, pass through as
     * text without validation.
     */
    private String saleType; // 1-普通小票，-11-退货小票（原ProdUID必传，必须与原价小票一致），21-同商店换货，22-跨商店换货，-21-换出，31-积分兑换
    private String vipOffCode; // 短卡号，如没有则传0
    private String saleDate; // 日期，格式为2019-3-13 16:54:09 （如有换货必传。换货小票为操作时间）
    /**
     * The numeric fields are primitives, so any that are never set read 0 (or 0.0) rather than
     * being absent.
     */
    private int saleQty; // 销售数量
    /**
     * Amounts are doubles, so sums a caller builds can carry binary rounding error: 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double saleMoney; // 销售价格 (结账金额)
    private int saleProdQty; // 商品数
    private double saleOrigMoney;// 吊牌价总额 (原价)
    private double salePayMoney; // 实付总额
    private int useBonus; // 使用积分
    private int calcBonus; // 可获得积分

    private List<DtlsDTO> Dtls; // 小票详细数据列表

    private int dataOrigin; // 数据来源 1：商户录入；2：CRM；3：收银系统；4：EZR；5：商户接口

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getSaleNo() {
        return saleNo;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    public String getRefSaleNo() {
        return refSaleNo;
    }

    public void setRefSaleNo(String refSaleNo) {
        this.refSaleNo = refSaleNo;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getVipOffCode() {
        return vipOffCode;
    }

    public void setVipOffCode(String vipOffCode) {
        this.vipOffCode = vipOffCode;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(int saleQty) {
        this.saleQty = saleQty;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public int getSaleProdQty() {
        return saleProdQty;
    }

    public void setSaleProdQty(int saleProdQty) {
        this.saleProdQty = saleProdQty;
    }

    public double getSaleOrigMoney() {
        return saleOrigMoney;
    }

    public void setSaleOrigMoney(double saleOrigMoney) {
        this.saleOrigMoney = saleOrigMoney;
    }

    public double getSalePayMoney() {
        return salePayMoney;
    }

    public void setSalePayMoney(double salePayMoney) {
        this.salePayMoney = salePayMoney;
    }

    public int getUseBonus() {
        return useBonus;
    }

    public void setUseBonus(int useBonus) {
        this.useBonus = useBonus;
    }

    public int getCalcBonus() {
        return calcBonus;
    }

    public void setCalcBonus(int calcBonus) {
        this.calcBonus = calcBonus;
    }

    public List<DtlsDTO> getDtls() {
        return Dtls;
    }

    /**
     * Stores the given list itself, not a copy, so changes the caller makes afterwards appear in
     * this ticket; null is accepted.
     */
    public void setDtls(List<DtlsDTO> dtls) {
        Dtls = dtls;
    }

    public int getDataOrigin() {
        return dataOrigin;
    }

    public void setDataOrigin(int dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    /**
     * Excluded from fastjson serialization so the argument string is not written into the JSON it
     * is built from; declares Exception for conversion failures.
     */
    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
