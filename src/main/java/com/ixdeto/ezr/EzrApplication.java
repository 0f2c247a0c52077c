/*
 * Starts the Spring Boot application and switches on scheduling, which the cron-driven sales
 * upload in EzrSyncTask needs before it can run at all.
 */
package com.ixdeto.ezr;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class EzrApplication {

    public static void main(String[] args) {
        SpringApplication.run(EzrApplication.class, args);
    }
}
