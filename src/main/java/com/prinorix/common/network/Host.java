/*
 * Keeps the chosen environment in CacheManager under one key and hands out service base URLs.
 * setEnv stores the enum's short key, and getEnv reads it back through EnvEnum.parse with PRO as
 * the fallback. The URL getters shown return fixed strings or, for courses, a value from
 * UrlConstants, and none of them reads the saved environment.
 */
package com.prinorix.common.network;

import android.text.TextUtils;

import com.prinorix.common.storage.CacheManager;

public class Host {
    //env保存的key
    private static final String KEY_ENV = "env";

    /**
     * 获取当前环境
     */
    public static EnvEnum getEnv() {
        // Falls back to PRO when nothing is stored or when the stored key matches no constant,
        // such as a saved "qa"; a stored "UAT" still resolves to UAT because parse ignores case.
        String env = CacheManager.INSTANCE.getString(KEY_ENV);
        if (!TextUtils.isEmpty(env)) {
            EnvEnum envEnum = EnvEnum.parse(env);
            if (envEnum != null) {
                return envEnum;
            }
        }
        return EnvEnum.PRO;
    }

    /**
     * 设置当前环境
     */
    public static void setEnv(EnvEnum env) {
        // env must not be null, since its env key is read directly; the stored key is what getEnv
        // later parses.
        CacheManager.INSTANCE.saveString(KEY_ENV, env.env);
    }

    public static String getCourseUrl() {
        return UrlConstants.INSTANCE.getCOURSE_RELEASE_URL();
    }

    public static String getAlpBindUrl() {
        return "https://zfbmac.brand.example/";
    }

    public static String getEventUrl() {
        return "https://tracking.brand.example/";
    }

    public static String getHealthDataUrl() {
        return "https://api.fitcloud.example/health/";
    }


    public static String getHealthReport() {
        return "https://report.brand.example/hr/";
    }

    public static String getHomePageBaseUrl() {
        return "https://operate.brand.example/";
    }

    public static String getQrScan() {
        return "https://help.brand.example/app/help/info/get/qrcode";
    }


    public static String getServiceUrl() {
        return "https://api.fitcloud.example/base/";
    }

    public static String getWakePayUrl() {
        return "https://pay.brandpay.example/pay/";
    }

    public static String getWeatherUrl() {
        return "https://wear.brand.example/wearapi/";
    }

}
