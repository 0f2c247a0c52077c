/*
 * Declares two uploads, one taking a sales ticket and one a daily shop summary, each reporting its
 * outcome as a ResponseResultCode.
 */
package com.ixdeto.ezr.service;

import com.ixdeto.ezr.dto.saleinfo.ShoppingTicketsDTO;
import com.ixdeto.ezr.dto.saleinfo.StoreDailyTradingDTO;
import com.ixdeto.ezr.util.ResponseResultCode;

public interface EzrSaleDataService {

    /**
     * 上传EZR 储值金额交易数据
     * @return
     */
    ResponseResultCode upLoadMemberExchangeInfo(ShoppingTicketsDTO shoppingTicketsDTO);


    /**
     * 储值线上渠道销售   日GMV
     * @param dto
     * @return
     */
    ResponseResultCode upLoadStoreDailySaleDataToEzr(StoreDailyTradingDTO dto);

}
