package com.ixdeto.ezr;

import com.ixdeto.ezr.dto.level.EzrMemberLevelUpdateDTO;
import com.ixdeto.ezr.dto.score.EzrScoreFlowUpDTO;
import com.ixdeto.ezr.dto.vip.UserDTO;
import com.ixdeto.ezr.service.EzrMemberLevelService;
import com.ixdeto.ezr.service.EzrMemberScoreService;
import com.ixdeto.ezr.service.EzrVipService;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static com.alibaba.fastjson.JSON.parseObject;
import static ezr.EzrOpenApiStub.members;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EzrMemberServiceTest extends EzrStubTest {
    @Autowired
    EzrVipService ezrVipService;
    @Autowired
    EzrMemberLevelService ezrMemberLevelService;
    @Autowired
    EzrMemberScoreService ezrMemberScoreService;
    @Autowired
    EzrSignatureUtil ezrSignatureUtil;

    @Test
    void openCardThenSyncLevelAndPoints() throws Exception {
        var card = ezrVipService.openCardOffline(parseObject("{OldCode:'M001',Mobile:'13800000001'}", UserDTO.class));
        assertEquals(members.get("M001").getString("VipOffCode"), card.getData());
        assertEquals(200, level("{OldCode:'M001',Grade:'VIP白金会员'}"));
        assertEquals("VIP白金会员", members.get("M001").getString("Grade"));
        assertEquals(120, points("M001", 120).getData());
        assertEquals(100, points("M001", -20).getData());
    }

    @Test
    void ezrRefusalsComeBackFailed() throws Exception {
        ezrVipService.openCardOffline(parseObject("{OldCode:'M002',Mobile:'13800000002'}", UserDTO.class));
        assertEquals(500, ezrVipService.openCardOffline(parseObject("{OldCode:'M003',Mobile:'13800000002'}", UserDTO.class)).getCode());
        assertEquals(500, level("{OldCode:'NOBODY',Grade:'VIP黄金会员'}"));
        assertEquals(500, level("{OldCode:'M002',Grade:'VIP普通会员'}"));
        assertEquals(500, points("NOBODY", 10).getCode());
        assertEquals(10, points("M002", 10).getData());
        assertEquals(500, points("M002", -11).getCode());
        ezrSignatureUtil.setAppSecret("wrong");
        try {
            assertEquals("sign error", points("M002", 1).getMsg());
        } finally {
            ezrSignatureUtil.setAppSecret("ixdeto-secret");
        }
        assertEquals(10, members.get("M002").getIntValue("Bonus"));
    }

    int level(String json) {
        return ezrMemberLevelService.synchronousMemberLevelToEzr(parseObject(json, EzrMemberLevelUpdateDTO.class)).getCode();
    }

    com.ixdeto.ezr.util.ResponseResultCode points(String oldCode, int transBonus) {
        return ezrMemberScoreService.synchronousMemberPointToEzr(
                parseObject("{OldCode:'" + oldCode + "',TransBonus:" + transBonus + "}", EzrScoreFlowUpDTO.class));
    }
}
