package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.level.EzrMemberLevelUpdateDTO;
import com.ixdeto.ezr.util.ResponseResultCode;

/**
 * EZR 业务类
 */
public interface EzrMemberLevelService {

    /**
     * 同步会员等级到ezr
     * @param dto
     * @return
     */
    ResponseResultCode synchronousMemberLevelToEzr(EzrMemberLevelUpdateDTO dto);
}
