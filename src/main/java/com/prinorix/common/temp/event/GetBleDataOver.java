/*
 * Immutable signal carrying the MAC of the device whose upload finished.
 */
package com.prinorix.common.temp.event;

/**
 * 设备数据回传完毕
 */
public class GetBleDataOver {
    private final String mac;

    public GetBleDataOver(String mac) {
        this.mac = mac;
    }
}
