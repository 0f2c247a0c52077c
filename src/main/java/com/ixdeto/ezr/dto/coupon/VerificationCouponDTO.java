/*
 * Holds a coupon redemption request (shop, sales number, amount as text, coupon numbers) through
 * plain accessors that do no checking.
 */
package com.ixdeto.ezr.dto.coupon;

public class VerificationCouponDTO {

    /**
     * ShopCode : 商店编码
     * SalesNo : 核销单号(不重复)
     * SalesMoney : 订单金额
     */

    private String ShopCode;
    private String SalesNo;
    private String SalesMoney;
    /**
     * The setter stores the caller's array and the getter returns that same array, so later edits
     * to it show through here.
     */
    private String[] CouponNos;

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getSalesNo() {
        return SalesNo;
    }

    public void setSalesNo(String salesNo) {
        SalesNo = salesNo;
    }

    public String getSalesMoney() {
        return SalesMoney;
    }

    public void setSalesMoney(String salesMoney) {
        SalesMoney = salesMoney;
    }

    public String[] getCouponNos() {
        return CouponNos;
    }

    public void setCouponNos(String[] couponNos) {
        CouponNos = couponNos;
    }
}
