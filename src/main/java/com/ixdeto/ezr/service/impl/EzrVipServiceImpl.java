/*
 * Opens a member card at EZR. It calls post directly, so serialization, network and interrupt
 * exceptions reach the caller; data holds what the reply carried.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.vip.UserDTO;
import com.ixdeto.ezr.service.EzrVipService;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import com.ixdeto.ezr.util.ResponseResultCode;
import org.springframework.stereotype.Service;

@Service
public class EzrVipServiceImpl implements EzrVipService {

    @Override
    public ResponseResultCode openCardOffline(UserDTO ezrUserDTO) throws Exception {
        return EzrSignatureUtil.post("/api/vip/open-card", ezrUserDTO.getArgsString());
    }
}
