/*
 * Immutable pair of a device MAC address and its reported battery value, passed unchanged to the
 * getters.
 */
package com.prinorix.common.temp.event;

/**
 * 设备电量变化
 */
public class BleDeviceBatteryEvent {
    private final String mac;
    private final int battery;

    public BleDeviceBatteryEvent(String mac, int battery) {
        this.mac = mac;
        this.battery = battery;
    }

    public String getMac() {
        return mac;
    }

    public int getBattery() {
        return battery;
    }
}
