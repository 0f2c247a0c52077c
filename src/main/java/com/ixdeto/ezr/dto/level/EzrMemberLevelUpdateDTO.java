/*
 * Holds a member-level change (member code, grade text, change time, remark) and turns itself into
 * the posted argument string. getArgsString serializes the object through the inherited toJson and
 * passes the result to EzrSignatureUtil.convertToPostEzrJson.
 */
package com.ixdeto.ezr.dto.level;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

public class EzrMemberLevelUpdateDTO extends BaseDO {
    private String OldCode;
    //会员等级  VIP白银会员  VIP黄金会员  VIP白金会员  VIP钻石会员
    private String Grade; // 默认黄金用 VIP黄金会员
    // 变更时间
    private String ChangeTime;
    private String Remark;

    public String getOldCode() {
        return OldCode;
    }

    public void setOldCode(String oldCode) {
        OldCode = oldCode;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getChangeTime() {
        return ChangeTime;
    }

    public void setChangeTime(String changeTime) {
        ChangeTime = changeTime;
    }

    /**
     * Unset fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "EzrMemberLevelUpdateDTO{" +
                "OldCode='" + OldCode + '\'' +
                ", Grade='" + Grade + '\'' +
                ", ChangeTime='" + ChangeTime + '\'' +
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
     * Marked non-serialized so fastjson leaves this getter out of the object's own JSON. It
     * declares Exception, so callers must handle failures from the conversion step.
     */
    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
