/*
 * Lists coupon samples that can still be given out and issues one coupon to a member, using
 * JdbcTemplate on coupons_sample and member_coupons. Both queries share the CAN_SEND condition,
 * whose one parameter is the current time, so the listing and the give-out update test the same
 * rule.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.coupon.PromotionalCouponsTypeReturnDTO;
import com.ixdeto.ezr.service.EzrCouponService;
import com.ixdeto.ezr.util.ResponseResultCode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

@Service
public class EzrCouponServiceImpl implements EzrCouponService {

    // 启用, 未过期, 未发完
    private static final String CAN_SEND = " status = 1 and end_time > ? and send_num < total_num";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public ResponseResultCode<List<PromotionalCouponsTypeReturnDTO>> findCanSendCouponSampleForEzr() {
        // Returns only enabled, unexpired samples with stock left, ordered by id; an empty list
        // still comes back as success.
        return ResponseResultCode.success(jdbcTemplate.query("select id, coupons_name, face_value, end_time,"
                        + " total_num - send_num remain_num from coupons_sample where" + CAN_SEND + " order by id",
                new BeanPropertyRowMapper<>(PromotionalCouponsTypeReturnDTO.class), LocalDateTime.now()));
    }

    @Override
    @Transactional
    public ResponseResultCode giveOutCoupon(Long couponsSampleId, Long memberId, String mobilePhone) {
        LocalDateTime now = LocalDateTime.now();
        // The conditional increment claims one unit in a single statement: if two requests race
        // for the last coupon, only one update matches. A result of zero also covers an unknown
        // id, a disabled sample or an expired one.
        if (jdbcTemplate.update("update coupons_sample set send_num = send_num + 1 where id = ? and" + CAN_SEND,
                couponsSampleId, now) == 0) {
            return ResponseResultCode.fail("优惠券不存在或已发完");
        }
        // A random UUID without its dashes gives a 32-character coupon number.
        String couponNo = UUID.randomUUID().toString().replace("-", "");
        // If this insert throws, @Transactional rolls back the send_num increment, so stock and
        // issued coupons stay in step.
        jdbcTemplate.update("insert into member_coupons (coupon_no, coupons_sample_id, member_id, mobile_phone,"
                + " create_time) values (?, ?, ?, ?, ?)", couponNo, couponsSampleId, memberId, mobilePhone, now);
        return ResponseResultCode.success(couponNo);
    }
}
