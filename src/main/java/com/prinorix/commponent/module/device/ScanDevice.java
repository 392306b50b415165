/*
 * Holds a scanned device's mac, Bluetooth name and signal strength. They are set once in the
 * constructor and read through getters for display.
 */
package com.prinorix.commponent.module.device;

/**
 * 扫描到的设备，交给界面展示
 */
public class ScanDevice {
    private final String mac;
    private final String bleName;
    private final int rssi;

    public ScanDevice(String mac, String bleName, int rssi) {
        this.mac = mac;
        this.bleName = bleName;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public int getRssi() {
        return rssi;
    }
}
