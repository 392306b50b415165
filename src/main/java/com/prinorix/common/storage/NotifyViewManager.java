package com.prinorix.common.storage;

import com.blankj.utilcode.util.TimeUtils;

/**
 * @Description: 首页/设备页 提示条 的显示控制
 * Each tip shows at most once a day while it is switched on.
 */
public class NotifyViewManager {

    private static final String KEY_KEEP_ALIVE_TIP = "NOTIFY_KEEP_ALIVE_TIP";
    private static final String KEY_KEEP_ALIVE_TIP_TIME = "NOTIFY_KEEP_ALIVE_TIP_TIME";
    private static final String KEY_DEVICE_TIP_CLOSED = "NOTIFY_DEVICE_TIP_CLOSED";
    private static final String KEY_DEVICE_TIP_TIME = "NOTIFY_DEVICE_TIP_TIME";

    /** Switches the keep-alive (background running) tip on or off. */
    public static void setKeepAliveTip(boolean show) {
        CacheManager.INSTANCE.saveBoolean(KEY_KEEP_ALIVE_TIP, show);
    }

    public static boolean canShowKeepAliveTip() {
        return CacheManager.INSTANCE.getBoolean(KEY_KEEP_ALIVE_TIP)
                && !TimeUtils.isToday(CacheManager.INSTANCE.getLong(KEY_KEEP_ALIVE_TIP_TIME));
    }

    /** Records that the keep-alive tip was shown now. */
    public static void refreshKeepAliveTipLastTime() {
        CacheManager.INSTANCE.saveLong(KEY_KEEP_ALIVE_TIP_TIME, System.currentTimeMillis());
    }

    /** Switches the device notification tip on again, e.g. after a new device connected. */
    public static void resetDeviceTip() {
        CacheManager.INSTANCE.remove(KEY_DEVICE_TIP_CLOSED);
        CacheManager.INSTANCE.remove(KEY_DEVICE_TIP_TIME);
    }

    /** The user closed the device notification tip. */
    public static void closeDeviceTip() {
        CacheManager.INSTANCE.saveBoolean(KEY_DEVICE_TIP_CLOSED, true);
    }

    public static boolean canShowDeiceTip() {
        return !CacheManager.INSTANCE.getBoolean(KEY_DEVICE_TIP_CLOSED)
                && !TimeUtils.isToday(CacheManager.INSTANCE.getLong(KEY_DEVICE_TIP_TIME));
    }

    /** Records that the device notification tip was shown now. */
    public static void refreshDeviceTipLastTime() {
        CacheManager.INSTANCE.saveLong(KEY_DEVICE_TIP_TIME, System.currentTimeMillis());
    }
}
