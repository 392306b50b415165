package com.prinorix.common.storage.model;

/**
 * A headset that has been connected.
 */
public class HeadSetDeviceModel {

    private String deviceMac;

    public String getDeviceMac() {
        return deviceMac;
    }
}
