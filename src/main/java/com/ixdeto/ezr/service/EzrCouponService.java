/*
 * Declares the scheduled coupon work: listing coupon samples that may be sent, and issuing one
 * sample to a member identified by id and phone.
 */
package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.coupon.PromotionalCouponsTypeReturnDTO;
import com.ixdeto.ezr.util.ResponseResultCode;

import java.util.List;

public interface EzrCouponService {

    /**
     * 定时任务类 查询可发送优惠券列表 上传EZR
     * @return
     */
    ResponseResultCode<List<PromotionalCouponsTypeReturnDTO>> findCanSendCouponSampleForEzr();


    /**
     * 定时任务类 发放优惠券
     * @return
     */
    ResponseResultCode giveOutCoupon(Long couponsSampleId, Long memberId, String mobilePhone);
}
