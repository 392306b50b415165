/*
 * Keeps at most one menstrual cycle record under a single cache key through CacheManager: save
 * replaces it, clear removes it, and hasData reports whether getData finds one stored.
 */
package com.prinorix.common.storage;

import com.prinorix.common.storage.model.MenstrualEntity;

/**
 * @Description: 本地数据存储 的 经期数据
 */
public class MenstrualManager {

    private static final String CACHE_KEY = "CACHE_MENSTRUAL";

    /** The stored cycle; null when none is stored. */
    public static MenstrualEntity getData() {
        return CacheManager.INSTANCE.getData(CACHE_KEY, MenstrualEntity.class);
    }

    public static boolean hasData() {
        return getData() != null;
    }

    public static void save(MenstrualEntity entity) {
        CacheManager.INSTANCE.saveData(CACHE_KEY, entity);
    }

    public static void clear() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }
}
