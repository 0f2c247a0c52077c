package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.score.EzrScoreFlowUpDTO;
import com.ixdeto.ezr.util.ResponseResultCode;

/**
 * EZR - 积分变更
 */
public interface EzrMemberScoreService {

    /**
     * 向EZR 同步积分
     * @param dto
     * @return
     */
    ResponseResultCode synchronousMemberPointToEzr(EzrScoreFlowUpDTO dto);
}
