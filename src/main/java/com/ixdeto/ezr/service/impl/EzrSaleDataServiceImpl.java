/*
 * Uploads one sale or refund ticket, or one shop's daily totals, to EZR. Each call hands
 * postOrFail a method reference, so the body is built only at posting time and any failure becomes
 * a 500 result instead of an exception.
 */
package com.ixdeto.ezr.service.impl;

import com.ixdeto.ezr.dto.saleinfo.ShoppingTicketsDTO;
import com.ixdeto.ezr.dto.saleinfo.StoreDailyTradingDTO;
import com.ixdeto.ezr.service.EzrSaleDataService;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import com.ixdeto.ezr.util.ResponseResultCode;
import org.springframework.stereotype.Service;

@Service
public class EzrSaleDataServiceImpl implements EzrSaleDataService {

    @Override
    public ResponseResultCode upLoadMemberExchangeInfo(ShoppingTicketsDTO shoppingTicketsDTO) {
        return EzrSignatureUtil.postOrFail("/api/sale/ticket", shoppingTicketsDTO::getArgsString);
    }

    @Override
    public ResponseResultCode upLoadStoreDailySaleDataToEzr(StoreDailyTradingDTO dto) {
        return EzrSignatureUtil.postOrFail("/api/sale/shop-daily", dto::getArgsString);
    }
}
