/*
 * Signs and posts JSON bodies to EZR and parses the replies into ResponseResultCode. Spring
 * injects url, appId and appSecret through instance setters into static fields, so the static
 * methods only work once the context has built this component. All calls share one HttpClient.
 */
package com.ixdeto.ezr.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.NameFilter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.DigestUtils;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

@Component
public class EzrSignatureUtil {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private static String url;
    private static String appId;
    private static String appSecret;

    @Value("${ezr.url}")
    public void setUrl(String url) {
        EzrSignatureUtil.url = url;
    }

    @Value("${ezr.app-id}")
    public void setAppId(String appId) {
        EzrSignatureUtil.appId = appId;
    }

    @Value("${ezr.app-secret}")
    public void setAppSecret(String appSecret) {
        EzrSignatureUtil.appSecret = appSecret;
    }

    // EZR 字段名首字母大写, 嵌套对象与数组同样
    public static String convertToPostEzrJson(String json) {
        // Parsing to generic objects first lets the NameFilter run at every level, e.g. {saleNo,
        // dtls:[{saleMoney}]} becomes {SaleNo, Dtls:[{SaleMoney}]}.
        return JSON.toJSONString(JSON.parse(json),
                (NameFilter) (object, name, value) -> name.substring(0, 1).toUpperCase() + name.substring(1));
    }

    // Sign = MD5(AppId + Timestamp + body + AppSecret) 大写
    public static ResponseResultCode post(String api, String args) throws Exception {
        // The epoch-millisecond timestamp goes into both the hash and the Timestamp header, so the
        // receiver can recompute the same Sign.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The hash covers the exact string sent as the body below; altering args after this point
        // would make the Sign stop matching.
        String sign = DigestUtils.md5DigestAsHex((appId + timestamp + args + appSecret)
                .getBytes(StandardCharsets.UTF_8)).toUpperCase();
        HttpRequest request = HttpRequest.newBuilder(URI.create(url + api))
                .headers("Content-Type", "application/json; charset=UTF-8", "AppId", appId, "Timestamp", timestamp, "Sign", sign)
                .POST(HttpRequest.BodyPublishers.ofString(args, StandardCharsets.UTF_8))
                .build();
        var response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        // An empty reply body parses to null, e.g. a 503 with no body gives fail("HTTP 503"); a
        // JSON body is returned as parsed whatever the HTTP status.
        ResponseResultCode result = JSON.parseObject(response.body(), ResponseResultCode.class);
        return result != null ? result : ResponseResultCode.fail("HTTP " + response.statusCode());
    }

    // 接口未声明异常的服务: 异常转为失败结果
    public static ResponseResultCode postOrFail(String api, Callable<String> args) {
        try {
            // args.call() runs inside the try, so errors while building the body are caught too;
            // the message may be null.
            return post(api, args.call());
        } catch (Exception e) {
            return ResponseResultCode.fail(e.getMessage());
        }
    }
}
