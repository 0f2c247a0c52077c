package com.ixdeto.ezr.dto.vip;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdeto.common.BaseDO;
import com.ixdeto.ezr.util.EzrSignatureUtil;

/**
 * EZR 线下开卡会员
 */
public class UserDTO extends BaseDO {
    // 商场会员编码
    private String OldCode;
    private String Mobile;
    private String Name;
    // 性别
    private String Sex;
    // 生日 例如 1990-01-01
    private String Birthday;
    // 开卡商店编码
    private String ShopCode;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    @JSONField(serialize = false)
    public String getArgsString() throws Exception {
        return EzrSignatureUtil.convertToPostEzrJson(this.toJson());
    }
}
