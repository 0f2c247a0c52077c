/*
 * Holds one coupon sample row that can still be given out. BeanPropertyRowMapper fills it from the
 * listing query's columns, so each property must match a column alias after underscore-to-camel
 * mapping, such as coupons_name to couponsName.
 */
package com.ixdeto.ezr.dto.coupon;

import java.math.BigDecimal;
import java.util.Date;

public class PromotionalCouponsTypeReturnDTO {
    private Long id;
    private String couponsName; // 优惠券名称
    private BigDecimal faceValue; // 面值
    private Date endTime; // 截止时间
    /**
     * Derived in SQL as total_num minus send_num, e.g. 5 total with 2 sent gives 3.
     */
    private Integer remainNum; // 剩余数量

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public BigDecimal getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(BigDecimal faceValue) {
        this.faceValue = faceValue;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(Integer remainNum) {
        this.remainNum = remainNum;
    }
}
