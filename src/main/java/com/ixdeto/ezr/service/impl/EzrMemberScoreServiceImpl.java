/*
 * Sends a member points change to /api/vip/bonus; the body is built inside postOrFail, so
 * serialization or network errors come back as a 500 result.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.score.EzrScoreFlowUpDTO;
import com.ixdeto.ezr.service.EzrMemberScoreService;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import com.ixdeto.ezr.util.ResponseResultCode;
import org.springframework.stereotype.Service;

@Service
public class EzrMemberScoreServiceImpl implements EzrMemberScoreService {

    @Override
    public ResponseResultCode synchronousMemberPointToEzr(EzrScoreFlowUpDTO dto) {
        return EzrSignatureUtil.postOrFail("/api/vip/bonus", dto::getArgsString);
    }
}
