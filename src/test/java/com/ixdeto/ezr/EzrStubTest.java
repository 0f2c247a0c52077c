package com.ixdeto.ezr;

import com.sun.net.httpserver.HttpServer;
import ezr.EzrOpenApiStub;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * 测试基类: 内存数据库, EZR 指向本机端口上的 stub, 定时任务关闭
 */
@SpringBootTest
public abstract class EzrStubTest {
    static HttpServer stub;

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws Exception {
        if (stub == null) {
            stub = EzrOpenApiStub.start(0);
        }
        registry.add("ezr.url", () -> "http://localhost:" + stub.getAddress().getPort());
        registry.add("spring.datasource.url", () -> "jdbc:h2:mem:mall;MODE=MySQL");
        registry.add("ezr.task.cron", () -> "-");
    }
}
