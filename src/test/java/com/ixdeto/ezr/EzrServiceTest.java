/*
 * Spring Boot integration tests that run the EZR services against a local HTTP server from
 * EzrOpenApiStub and an in-memory H2 database in MySQL mode. That server's static maps keep each
 * accepted member, ticket and shop day, and assertions read them directly. The maps and database
 * last for the whole context, so each test uses its own member codes and rows.
 */
package com.ixdeto.ezr;

import com.ixdeto.ezr.dto.level.EzrMemberLevelUpdateDTO;
import com.ixdeto.ezr.dto.saleinfo.ShoppingTicketsDTO;
import com.ixdeto.ezr.dto.score.EzrScoreFlowUpDTO;
import com.ixdeto.ezr.dto.vip.UserDTO;
import com.ixdeto.ezr.service.EzrCouponService;
import com.ixdeto.ezr.service.EzrMemberLevelService;
import com.ixdeto.ezr.service.EzrMemberScoreService;
import com.ixdeto.ezr.service.EzrSaleDataService;
import com.ixdeto.ezr.service.EzrVipService;
import com.ixdeto.ezr.task.EzrSyncTask;
import com.ixdeto.ezr.util.EzrSignatureUtil;
import com.ixdeto.ezr.util.ResponseResultCode;
import ezr.EzrOpenApiStub;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import static com.alibaba.fastjson.JSON.parseObject;
import static ezr.EzrOpenApiStub.members;
import static ezr.EzrOpenApiStub.shopDaily;
import static ezr.EzrOpenApiStub.tickets;
import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class EzrServiceTest {
    @Autowired
    EzrVipService ezrVipService;
    @Autowired
    EzrMemberLevelService ezrMemberLevelService;
    @Autowired
    EzrMemberScoreService ezrMemberScoreService;
    @Autowired
    EzrSyncTask ezrSyncTask;
    @Autowired
    EzrSaleDataService ezrSaleDataService;
    @Autowired
    EzrCouponService ezrCouponService;
    @Autowired
    JdbcTemplate jdbcTemplate;

    // the stub on a free port; the task runs only when a test calls it
    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the OS choose a free port, read back for ezr.url; the extra /down context
        // always answers 503 with no body.
        var stub = EzrOpenApiStub.start(0);
        stub.createContext("/down", e -> e.sendResponseHeaders(503, -1));
        registry.add("ezr.url", () -> "http://localhost:" + stub.getAddress().getPort());
        registry.add("spring.datasource.url", () -> "jdbc:h2:mem:mall;MODE=MySQL");
        // "-" is Spring's cron value for a disabled schedule.
        registry.add("ezr.task.cron", () -> "-");
    }

    @Test
    void openCardThenSyncLevelAndPoints() throws Exception {
        var card = ezrVipService.openCardOffline(parseObject("{OldCode:'M001',Mobile:'13800000001'}", UserDTO.class));
        // The card number returned in data must equal the one stored for M001.
        assertEquals(members.get("M001").getString("VipOffCode"), card.getData());
        assertEquals(200, level("{OldCode:'M001',Grade:'VIP白金会员'}"));
        // A new member starts at 0 points, so adding 120 must leave a balance of 120.
        assertEquals(120, points("M001", 120).getData());
    }

    @Test
    void ezrRefusalsComeBackFailed() throws Exception {
        ezrVipService.openCardOffline(parseObject("{OldCode:'M002',Mobile:'13800000002'}", UserDTO.class));
        // An unknown member and a grade outside the accepted list are both refused with 500.
        assertEquals(500, level("{OldCode:'NOBODY',Grade:'VIP黄金会员'}"));
        assertEquals(500, level("{OldCode:'M002',Grade:'VIP普通会员'}"));
        // Taking 1 point from a zero balance is refused.
        assertEquals(500, points("M002", -1).getCode());
        // setAppSecret writes the static field, so a fresh instance changes the secret for every
        // caller; the finally restores it so later tests still sign correctly.
        new EzrSignatureUtil().setAppSecret("wrong");
        try {
            assertEquals("sign error", points("M002", 1).getMsg());
        } finally {
            new EzrSignatureUtil().setAppSecret("ixdeto-secret");
        }
        // A refund whose original S9 was never uploaded is refused.
        var refund = parseObject("{saleNo:'R9',refSaleNo:'S9',saleType:'-11'}", ShoppingTicketsDTO.class);
        assertEquals(500, ezrSaleDataService.upLoadMemberExchangeInfo(refund).getCode());
        // The empty 503 reply takes the HTTP-status fallback in post.
        assertEquals(500, EzrSignatureUtil.post("/down", "{}").getCode());
    }

    int level(String json) {
        return ezrMemberLevelService.synchronousMemberLevelToEzr(parseObject(json, EzrMemberLevelUpdateDTO.class)).getCode();
    }

    ResponseResultCode points(String oldCode, int transBonus) {
        return ezrMemberScoreService.synchronousMemberPointToEzr(
                parseObject("{OldCode:'" + oldCode + "',TransBonus:" + transBonus + "}", EzrScoreFlowUpDTO.class));
    }

    @Test
    void taskUploadsYesterdaysTicketsRefundsAndShopDays() {
        // Four rows fall yesterday at 09:30; T1 sits exactly at today's midnight and must fall
        // outside the half-open window.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        jdbcTemplate.update("insert into op_sales_order (order_no, ref_order_no, order_type, shop_code, vip_off_code,"
                + " order_time, prod_uid, retail_price, sale_price, qty, pay_money) values"
                + " ('R1', 'S1', '-11', 'SH01', '100001', ?1, 'U1', 100, 80, 1, 75),"
                + " ('S1', null, '1', 'SH01', '100001', ?1, 'U1', 100, 80, 2, 150),"
                + " ('S2', null, '1', 'SH01', null, ?1, 'U2', 50, 50, 1, 50),"
                + " ('S3', null, '1', 'SH02', null, ?1, 'U3', 30, 20, 3, 60),"
                + " ('T1', null, '1', 'SH01', null, ?2, 'U1', 100, 80, 1, 80)",
                yesterday.atTime(9, 30), yesterday.plusDays(1).atStartOfDay());
        ezrSyncTask.upLoadSaleDataToEzr();

        // R1 is inserted first but uploaded after the sales, which is why its reference to S1 is
        // accepted.
        assertEquals(Set.of("S1", "S2", "S3", "R1"), tickets.keySet());
        assertEquals("0", tickets.get("S2").getString("VipOffCode"));
        // replace("-0", "-") drops leading zeros from month and day to match the 'yyyy-M-d'
        // pattern.
        assertEquals(yesterday.toString().replace("-0", "-") + " 09:30:00", tickets.get("S1").getString("SaleDate"));
        assertEquals("160.00", tickets.get("S1").getJSONArray("Dtls").getJSONObject(0).getString("SaleMoney"));
        assertEquals("U1", tickets.get("R1").getJSONArray("Dtls").getJSONObject(0).getString("ProdUID"));
        // Only SH01 and SH02 had sales; the refund row adds nothing to SH01.
        assertEquals(2, shopDaily.size());
        // SH01 from S1 and S2: 160 + 50 = 210 sale money, 150 + 50 = 200 paid, 210/3 = 70.00
        // average price, 210/250 = 0.84 average discount.
        assertEquals(parseObject("{ShopCode:'SH01',SaleDate:'" + yesterday + "',SaleNum:2,SaleQty:3,SaleMoney:'210.00',"
                + "SaleDiscountMoney:'200.00',AvgPrice:'70.00',AvgDiscount:'0.84'}"), shopDaily.get("SH01 " + yesterday));
    }

    @Test
    void listsSendableSamplesAndGivesOneCouponFromTheLast() {
        // Only samples 1 and 5 are enabled, unexpired and not used up; samples 2, 3 and 4 each
        // fail one condition.
        jdbcTemplate.update("insert into coupons_sample (id, coupons_name, total_num, send_num, status, end_time) values"
                + " (1, 'on', 5, 2, 1, ?1), (2, 'off', 5, 0, 0, ?1), (3, 'expired', 5, 0, 1, ?2),"
                + " (4, 'used up', 5, 5, 1, ?1), (5, 'last one', 1, 0, 1, ?1)",
                LocalDateTime.now().plusDays(1), LocalDateTime.now().minusMinutes(1));
        assertEquals(List.of("on", "last one"), couponNames());

        // Giving out sample 5 uses up its only unit.
        String couponNo = (String) ezrCouponService.giveOutCoupon(5L, 7L, "13800000007").getData();
        assertEquals(7L, jdbcTemplate.queryForObject("select member_id from member_coupons where coupon_no = ?"
                + " and coupons_sample_id = 5", Long.class, couponNo));
        // A second request then matches no row, so the failure message comes back.
        assertEquals("优惠券不存在或已发完", ezrCouponService.giveOutCoupon(5L, 8L, "13800000008").getMsg());
        assertEquals(List.of("on"), couponNames());
    }

    List<String> couponNames() {
        return ezrCouponService.findCanSendCouponSampleForEzr().getData().stream().map(c -> c.getCouponsName()).toList();
    }
}
