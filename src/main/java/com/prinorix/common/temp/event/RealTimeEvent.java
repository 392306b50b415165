package com.prinorix.common.temp.event;

/**
 * 实时数据: type "实时心率" or "连续体温" with its value.
 */
public class RealTimeEvent {
    private final String type;
    private final float data;

    public RealTimeEvent(String type, float data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public float getData() {
        return data;
    }
}
