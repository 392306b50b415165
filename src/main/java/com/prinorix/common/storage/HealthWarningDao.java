package com.prinorix.common.storage;

import com.prinorix.common.network.entity.healthwarning.HealthWarningModel;

/**
 * @Description: 本地数据存储 的 健康预警（家人守护）服务信息
 */
public class HealthWarningDao {

    private static final String CACHE_KEY = "CACHE_HEALTH_WARNING";

    /** The stored service info; null when none has been fetched. */
    public static HealthWarningModel getHealthWarningModel() {
        return CacheManager.INSTANCE.getData(CACHE_KEY, HealthWarningModel.class);
    }

    /** Stores the service info answered by the server. */
    public static void saveHealthWarningInfo(HealthWarningModel model) {
        CacheManager.INSTANCE.saveData(CACHE_KEY, model);
    }

    /** Stores the service info answered after a contact was added. */
    public static void saveHealthWarning(HealthWarningModel model) {
        saveHealthWarningInfo(model);
    }

    /** Stores the service info changed on the phone, e.g. the remaining warning count. */
    public static void editHealthWarning(HealthWarningModel model) {
        saveHealthWarningInfo(model);
    }

    public static void removeHealthWarning() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    /** The state of the stored service; 0 (no service) when none is stored. */
    public static int openState() {
        HealthWarningModel model = getHealthWarningModel();
        return model == null ? 0 : model.getState();
    }
}
