/*
 * Immutable carrier of one device MAC address for OTA.
 */
package com.prinorix.common.temp.event;

/**
 * 设备OTA的mac地址
 */
public class GetOTAMacEvent {
    private final String mac;

    public GetOTAMacEvent(String mac) {
        this.mac = mac;
    }
}
