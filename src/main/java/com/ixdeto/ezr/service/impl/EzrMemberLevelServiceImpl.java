/*
 * Pushes a member grade change to /api/vip/grade; postOrFail turns any exception, including one
 * while building the body, into a 500 result.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.level.EzrMemberLevelUpdateDTO;
import com.ixdeto.ezr.service.EzrMemberLevelService;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import com.ixdeto.ezr.util.ResponseResultCode;
import org.springframework.stereotype.Service;

@Service
public class EzrMemberLevelServiceImpl implements EzrMemberLevelService {

    @Override
    public ResponseResultCode synchronousMemberLevelToEzr(EzrMemberLevelUpdateDTO dto) {
        return EzrSignatureUtil.postOrFail("/api/vip/grade", dto::getArgsString);
    }
}
