/*
 * Declares a single offline card opening that may throw any checked exception.
 */
package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.vip.UserDTO;
import com.ixdeto.ezr.util.ResponseResultCode;

public interface EzrVipService {
    ResponseResultCode openCardOffline(UserDTO ezrUserDTO) throws Exception;
}
