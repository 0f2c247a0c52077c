/*
 * Carries the member data sent when opening a card; its JSON comes from toJson and is then
 * re-keyed for the EZR wire format.
 */
package com.ixdeto.ezr.dto.vip;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

public class UserDTO extends BaseDO {
    // 商场会员编码
    private String OldCode;
    private String Mobile;

    public String getOldCode() {
        return OldCode;
    }

    public void setOldCode(String oldCode) {
        OldCode = oldCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Kept out of serialization because toJson would otherwise call this getter again and recurse
     * without end; keys come out capitalized, e.g. mobile becomes Mobile.
     */
    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
