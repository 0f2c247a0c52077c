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
        try {
            return EzrSignatureUtil.post("/api/sale/ticket", shoppingTicketsDTO.getArgsString());
        } catch (Exception e) {
            return ResponseResultCode.fail(e.getMessage());
        }
    }

    @Override
    public ResponseResultCode upLoadStoreDailySaleDataToEzr(StoreDailyTradingDTO dto) {
        try {
            return EzrSignatureUtil.post("/api/sale/shop-daily", dto.getArgsString());
        } catch (Exception e) {
            return ResponseResultCode.fail(e.getMessage());
        }
    }
}
