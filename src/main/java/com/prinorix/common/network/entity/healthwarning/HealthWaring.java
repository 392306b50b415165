/*
 * Guard request body. appTime is a String of seconds, for example String.valueOf(millis / 1000).
 */
package com.prinorix.common.network.entity.healthwarning;

/**
 * 守护请求体
 */
public class HealthWaring {

    private final String appTime;   //单位秒
    private final String locale;

    public HealthWaring(String appTime, String locale) {
        this.appTime = appTime;
        this.locale = locale;
    }
}
