/*
 * Request body for adding a device. The constructor sets all six final string fields, and none of
 * them has a getter, so they are read only by reflection when the object is serialized. Null
 * arguments are stored as given.
 */
package com.prinorix.common.network.entity.device;

/**
 * 添加设备请求体
 */
public class AddDevice {

    private final String deviceName;
    private final String deviceCode;
    private final String language;
    private final String bluetoothName;
    private final String equipmentId;
    private final String mac;

    public AddDevice(String deviceName, String deviceCode, String language, String bluetoothName,
                     String equipmentId, String mac) {
        this.deviceName = deviceName;
        this.deviceCode = deviceCode;
        this.language = language;
        this.bluetoothName = bluetoothName;
        this.equipmentId = equipmentId;
        this.mac = mac;
    }
}
