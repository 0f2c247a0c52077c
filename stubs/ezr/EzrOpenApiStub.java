package ezr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for EZR's open API, which can't be reached here: checks the Sign, applies the rules this
// project meets, keeps what it accepts. Not EZR.
public class EzrOpenApiStub {
    // keyed by OldCode; SaleNo; ShopCode + " " + SaleDate
    public static final Map<String, JSONObject> members = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> tickets = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> shopDaily = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", exchange -> {
            String api = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject answer = JSON.parseObject("{code:200,msg:'success'}");
            try {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(("ixdeto" + exchange.getRequestHeaders()
                        .getFirst("Timestamp") + body + "ixdeto-secret").getBytes(StandardCharsets.UTF_8));
                if (!HexFormat.of().withUpperCase().formatHex(md5).equals(exchange.getRequestHeaders().getFirst("Sign"))) {
                    answer.put("code", 401);
                    answer.put("msg", "sign error");
                } else {
                    answer.put("data", call(api, JSON.parseObject(body)));
                }
            } catch (Exception e) {
                answer.put("code", 500);
                answer.put("msg", e.getMessage());
            }
            System.out.println(api + " " + body + " -> " + answer);
            byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("EZR stub on http://localhost:" + server.getAddress().getPort());
        return server;
    }

    static synchronized Object call(String api, JSONObject args) {
        JSONObject member = members.get("" + args.get("OldCode"));
        String saleNo = args.getString("SaleNo");
        switch (api) {
            case "/api/vip/open-card":
                check(args.get("OldCode") != null && args.get("Mobile") != null, "OldCode, Mobile required");
                check(member == null && members.values().stream()
                        .noneMatch(m -> m.get("Mobile").equals(args.get("Mobile"))), "member already exists");
                args.put("VipOffCode", String.valueOf(100001 + members.size()));
                args.put("Bonus", 0);
                members.put(args.getString("OldCode"), args);
                return args.get("VipOffCode");
            case "/api/vip/grade":
                check(member != null, "member not found");
                check(List.of("VIP白银会员", "VIP黄金会员", "VIP白金会员", "VIP钻石会员").contains(args.get("Grade")), "unknown grade");
                member.put("Grade", args.get("Grade"));
                return null;
            case "/api/vip/bonus":
                check(member != null, "member not found");
                int bonus = member.getIntValue("Bonus") + args.getIntValue("TransBonus");
                check(bonus >= 0, "bonus not enough");
                member.put("Bonus", bonus);
                return bonus;
            case "/api/sale/ticket":
                check(saleNo != null && !tickets.containsKey(saleNo), "SaleNo missing or known");
                check(!"-11".equals(args.get("SaleType")) || tickets.containsKey("" + args.get("RefSaleNo")),
                        "RefSaleNo not found");
                tickets.put(saleNo, args);
                return null;
            case "/api/sale/shop-daily":
                check(args.get("ShopCode") != null && args.get("SaleDate") != null, "ShopCode, SaleDate required");
                shopDaily.put(args.get("ShopCode") + " " + args.get("SaleDate"), args);
                return null;
            default:
                throw new IllegalArgumentException("unknown api");
        }
    }

    static void check(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }
}
