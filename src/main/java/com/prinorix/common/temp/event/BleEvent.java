package com.prinorix.common.temp.event;

/**
 * 描述: 请求写出数据。order picks the write mode ("写数据" or "不分包写数据"); deviceOrder names the
 * command.
 */
public class BleEvent {
    private final String order;
    private final String deviceOrder;
    private final byte[] bytes;

    public BleEvent(String order, String deviceOrder, byte[] bytes) {
        this.order = order;
        this.deviceOrder = deviceOrder;
        this.bytes = bytes;
    }

    public String getOrder() {
        return order;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
