/*
 * Builds preference key strings. Per-device keys are the passed value plus a fixed suffix, so
 * getBatteryKey("X1") gives "X1battery" and each device gets its own entry.
 */
package com.prinorix.common.temp.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：本地手表SP存放常量
 */

public class DeviceKeyInfo {

    //设备电量
    public static final String batteryKey = "battery";
    //恢复出厂重连设备key
    public static final String OTA_MAC = "ota_mac";
    //手动刷新手表上次记录时间时间戳
    public static final String lastRefreshBandTimeKey = "lastRefreshBandTimeKey";



    /**
     * 当前小时的上传计数key
     * @return
     */
    public static String getUpDataKey() {
        // The pattern stops at the hour, so the key stays the same within an hour and changes when
        // the next hour starts. It uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        String dateStr = sdf.format(new Date(System.currentTimeMillis()));
        return dateStr+"UpDataCount";
    }

    /**
     * 设备mac地址的key
     *
     * @param adapterName
     * @return
     */
    @Deprecated
    public static String getBleDeviceClassicMacKey(String adapterName) {
        // Unlike the other per-device keys, this one puts a fixed prefix in front of the name.
        return "bleDeviceMac:" + adapterName;
    }

    /**
     * 判断当前手表是否为3.0V
     * @param keyValue  deviceMac
     * @return
     */
    public static String is3_0_Device(String keyValue) {
        return keyValue + "is3_0_Device";
    }

    /**
     * 手表电量的key
     * @param keyValue deviceMac
     * @return
     */
    public static String getBatteryKey(String keyValue) {
        return keyValue + batteryKey;
    }

    /**
     * 获取用户上次手动刷新UI的时间
     * @param keyValue deviceMac
     * @return
     */
    public static String getLastRefreshBandTimestampKey(String keyValue) {
        return keyValue + lastRefreshBandTimeKey;
    }

}
