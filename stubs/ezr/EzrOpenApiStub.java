package ezr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for EZR's open API, which can't be reached here: a small HTTP server on localhost that
 * checks the Sign header and keeps what it accepts in memory. Not EZR; only the calls this
 * project makes, with the rules it relies on. Start: mvn -q test-compile exec:java [-Dexec.args=port]
 */
public class EzrOpenApiStub {
    static final String APP_ID = "ixdeto";
    static final String APP_SECRET = "ixdeto-secret";
    static final List<String> GRADES = List.of("VIP白银会员", "VIP黄金会员", "VIP白金会员", "VIP钻石会员");

    // OldCode -> member, with its VipOffCode, Grade and Bonus
    public static final Map<String, JSONObject> members = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("EZR stub on http://localhost:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", EzrOpenApiStub::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws java.io.IOException {
        String api = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject answer;
        try {
            String sign = md5(APP_ID + exchange.getRequestHeaders().getFirst("Timestamp") + body + APP_SECRET);
            if (!sign.equals(exchange.getRequestHeaders().getFirst("Sign"))) {
                answer = answer(401, "sign error", null);
            } else {
                answer = call(api, JSON.parseObject(body));
            }
        } catch (Exception e) {
            answer = answer(500, String.valueOf(e.getMessage()), null);
        }
        System.out.println(api + " " + body + " -> " + answer);
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static synchronized JSONObject call(String api, JSONObject args) {
        String oldCode = args.getString("OldCode");
        JSONObject member = oldCode == null ? null : members.get(oldCode);
        switch (api) {
            case "/api/vip/open-card": {
                String mobile = args.getString("Mobile");
                if (oldCode == null || mobile == null) {
                    return fail("OldCode and Mobile are required");
                }
                if (member != null || members.values().stream().anyMatch(m -> mobile.equals(m.getString("Mobile")))) {
                    return fail("member already exists");
                }
                args.put("VipOffCode", String.valueOf(100001 + members.size()));
                args.put("Bonus", 0);
                members.put(oldCode, args);
                return answer(200, "success", args.getString("VipOffCode"));
            }
            case "/api/vip/grade":
                if (member == null) {
                    return fail("member not found");
                }
                if (!GRADES.contains(args.getString("Grade"))) {
                    return fail("unknown grade");
                }
                member.put("Grade", args.getString("Grade"));
                return answer(200, "success", null);
            case "/api/vip/bonus": {
                if (member == null) {
                    return fail("member not found");
                }
                int bonus = member.getIntValue("Bonus") + args.getIntValue("TransBonus");
                if (bonus < 0) {
                    return fail("bonus not enough");
                }
                member.put("Bonus", bonus);
                return answer(200, "success", bonus);
            }
            default:
                return answer(404, "unknown api", null);
        }
    }

    static JSONObject fail(String msg) {
        return answer(500, msg, null);
    }

    static JSONObject answer(int code, String msg, Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }
}
