/*
 * Maps each deployment environment to a numeric code, a short key and a Chinese label, and turns a
 * code or a key back into its constant. Both lookups scan values() in declaration order and return
 * null when nothing matches.
 */
package com.prinorix.common.network;

import android.text.TextUtils;

public enum EnvEnum {
    //开发环境
    DEV(101, "dev", "开发环境"),
    //测试环境
    SIT(102, "sit", "测试环境"),
    //灰度/预发布环境
    UAT(103, "uat", "灰度/预发布环境"),
    //生产环境
    PRO(104, "pro", "生产环境");


    public int code;
    public String env;
    public String des;

    EnvEnum(int code, String env, String des) {
        this.code = code;
        this.env = env;
        this.des = des;
    }


    /**
     * Returns the constant whose code equals the argument, so 103 gives UAT; any code outside 101
     * to 104 gives null.
     */
    public static EnvEnum parse(int code) {
        for (EnvEnum envEnum : EnvEnum.values()) {
            if (envEnum.code == code)
                return envEnum;
        }
        return null;
    }

    /**
     * Matches the key ignoring case, so "SIT" and "sit" both give SIT; null or empty input returns
     * null before the loop.
     */
    public static EnvEnum parse(String env) {
        if (TextUtils.isEmpty(env)) return null;
        for (EnvEnum envEnum : EnvEnum.values()) {
            if (envEnum.env.equalsIgnoreCase(env))
                return envEnum;
        }
        return null;
    }

    @Override
    public String toString() {
        return "EnvEnum{" +
                "code=" + code +
                ", env='" + env + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
