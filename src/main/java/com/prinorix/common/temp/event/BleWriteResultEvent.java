/*
 * Pairs a device order string with a result code, TYPE_SUCCESS (1) or TYPE_FAIL (2). Neither the
 * constructor nor setType checks that the code is one of these.
 */
package com.prinorix.common.temp.event;

/**
 * 描述：蓝牙写数据结果
 */

public class BleWriteResultEvent {
    //成功
    public static final int TYPE_SUCCESS = 1;
    //失败
    public static final int TYPE_FAIL = 2;
    private String deviceOrder;
    private int type;

    public BleWriteResultEvent(String deviceOrder, int type) {
        this.deviceOrder = deviceOrder;
        this.type = type;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public void setDeviceOrder(String deviceOrder) {
        this.deviceOrder = deviceOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
