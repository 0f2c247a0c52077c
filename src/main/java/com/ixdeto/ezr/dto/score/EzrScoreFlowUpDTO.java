/*
 * Holds one points change for a member identified by OldCode: a signed amount, trade number,
 * change time, validity dates, source code, the way the expiry is set, and a remark. Callers set
 * the fields and then call getArgsString, which serializes the object with the inherited toJson
 * and passes it to EzrSignatureUtil.convertToPostEzrJson. The int fields read 0 when left unset.
 */
package com.ixdeto.ezr.dto.score;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

public class EzrScoreFlowUpDTO extends BaseDO {
    private String OldCode;
    // 积分变更量: -1为扣减1个积分；1为增加 积分
    private int TransBonus ;
    // 交易号,用于记录当前积分变更的说明
    private String TradeNo ;
    // 变更时间
    private String ChangeTime;
    // 有效起始日期 例如2019年3月19日 填写  20190319
    private int EffectDate;
    // 有效截止日期 例如2020年3月18日 填写  20200318
    private int ValidityDate ;
    // 积分变更来源:1-消费获得积分;2-会员注册;  3-生日；4-商品评论；5-加入会员日; 6-积分抵扣；12-积分兑换；13-积分冲正;14-过期折旧；15-积分转增；18-退货扣减积分；21-积分支付变更原积分；22-领取电子卡券;23-设置积分到期时间；99-积分清零；100-其它；1000-营销活动产生；1001-营销活动使用；1002营销活动退还
    private int TransOrigin ;
    // 设置有效截止时间字段的方式。0-用积分变更量来设置有效截止时间。例如用户获取积分加100，有效期1年；  1-用传入的有效起始时间和有效截止时间来设置 积分有效截止时间 ("ValidityDate"字段必填)
    private int ValidSetType ;
    //备注 默认 成长值变更
    private String Remark;


    public String getOldCode() {
        return OldCode;
    }

    public void setOldCode(String oldCode) {
        OldCode = oldCode;
    }

    /**
     * The sign carries the direction, so a deduction of 5 points is sent as -5 with no separate
     * flag.
     */
    public int getTransBonus() {
        return TransBonus;
    }

    public void setTransBonus(int transBonus) {
        TransBonus = transBonus;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
    }

    public String getChangeTime() {
        return ChangeTime;
    }

    public void setChangeTime(String changeTime) {
        ChangeTime = changeTime;
    }

    /**
     * Dates held as yyyymmdd ints compare in calendar order, since 20190319 is numerically below
     * 20200318; an unset date reads 0.
     */
    public int getEffectDate() {
        return EffectDate;
    }

    public void setEffectDate(int effectDate) {
        EffectDate = effectDate;
    }

    public int getValidityDate() {
        return ValidityDate;
    }

    public void setValidityDate(int validityDate) {
        ValidityDate = validityDate;
    }

    public int getTransOrigin() {
        return TransOrigin;
    }

    public void setTransOrigin(int transOrigin) {
        TransOrigin = transOrigin;
    }

    /**
     * Left unset, this reads 0, the first of the two modes in the field note; choosing 1 makes
     * ValidityDate mandatory under that same note.
     */
    public int getValidSetType() {
        return ValidSetType;
    }

    public void setValidSetType(int validSetType) {
        ValidSetType = validSetType;
    }

    @Override
    public String toString() {
        // Prints every field, showing unset ints as 0 and null strings as 'null'.
        return "EzrScoreFlowUpDTO{" +
                "OldCode='" + OldCode + '\'' +
                ", TransBonus=" + TransBonus +
                ", TradeNo='" + TradeNo + '\'' +
                ", ChangeTime='" + ChangeTime + '\'' +
                ", EffectDate=" + EffectDate +
                ", ValidityDate=" + ValidityDate +
                ", TransOrigin=" + TransOrigin +
                ", ValidSetType=" + ValidSetType +
                ", Remark='" + Remark + '\'' +
                '}';
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Excluded from fastjson output so it is not written into its own JSON; declares Exception for
     * conversion failures.
     */
    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
