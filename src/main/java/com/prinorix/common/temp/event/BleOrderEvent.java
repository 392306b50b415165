/*
 * Event carrying a type string together with at most one payload chosen by the constructor: a
 * string value, a HeadSetDeviceInfo or a GestureInfo. Payload fields that the chosen constructor
 * does not set stay null until a setter fills them.
 */
package com.prinorix.common.temp.event;

import com.prinorix.common.network.entity.headset.HeadSetDeviceInfo;
import com.prinorix.common.temp.model.GestureInfo;

/**
 * 描述:作为gatt写出数据回调类
 */
public class BleOrderEvent {
    private String value;
    private String type;
    private HeadSetDeviceInfo headSetDeviceInfo;
    private GestureInfo gestureInfo;

    /**
     * Type only. Every payload stays null.
     */
    public BleOrderEvent(String type) {
        this.type = type;
    }

    /**
     * Plain string payload. The device info and gesture fields stay null.
     */
    public BleOrderEvent(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public BleOrderEvent(HeadSetDeviceInfo headSetDeviceInfo, String type) {
        this.value = value;
        this.type = type;
        this.headSetDeviceInfo = headSetDeviceInfo;
    }

    /**
     * Gesture payload. value and headSetDeviceInfo stay null.
     */
    public BleOrderEvent(GestureInfo gestureInfo, String type) {
        this.gestureInfo = gestureInfo;
        this.type = type;
    }

    public HeadSetDeviceInfo getHeadSetDeviceInfo() {
        return headSetDeviceInfo;
    }

    public void setHeadSetDeviceInfo(HeadSetDeviceInfo headSetDeviceInfo) {
        this.headSetDeviceInfo = headSetDeviceInfo;
    }

    public GestureInfo getGestureInfo() {
        return gestureInfo;
    }

    public void setGestureInfo(GestureInfo gestureInfo) {
        this.gestureInfo = gestureInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
