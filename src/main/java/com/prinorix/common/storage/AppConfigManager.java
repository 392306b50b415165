/*
 * Keeps one app-wide AppConfig under a single cache key and creates a default on first read, so
 * getConfig does not hand back a missing config; the page-type helpers read through getConfig and
 * write through edit.
 */
package com.prinorix.common.storage;

import com.prinorix.common.storage.model.AppConfig;

public class AppConfigManager {

    private final static String CACHE_KEY = "cache_app_config";

    public static void init() {
        AppConfig config = CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
        if (config == null) {
            config = new AppConfig(false, 0, false);
            CacheManager.INSTANCE.saveData(CACHE_KEY, config);
        }
    }

    public static AppConfig getConfig(){
        AppConfig config = CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
        // A missing entry is filled by init, then read a second time so the caller gets what was
        // actually stored.
        if (config == null){
            init();
        }
        return CacheManager.INSTANCE.getData(CACHE_KEY, AppConfig.class);
    }

    public static void edit(AppConfig config){
        CacheManager.INSTANCE.saveData(CACHE_KEY,config);
    }

    public static void removeConfig(){
        AppConfig config = getConfig();
        // Only the privacy agreement flag is reset; every other stored field is kept.
        config.setAgreePrivacy(false);
        CacheManager.INSTANCE.saveData(CACHE_KEY, config);
    }

    public static boolean isHeadset(){
        // True only when the page type is 2, the value setHeadset writes for true.
        return getPageType() == 2;
    }

    public static int getPageType(){
        AppConfig config = getConfig();
        return config.getPageType();
    }

    public static void setHeadset(boolean isHeadset){
        AppConfig config = getConfig();
        config.setPageType(isHeadset? 2 : 1);
        edit(config);
    }
}
