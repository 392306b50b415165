/*
 * One-method listener that receives the new DeviceState on each connection change.
 */
package com.prinorix.commponent.module.device;

/**
 * 设备连接状态变化的回调
 */
public interface DeviceStateListener {
    void onStateChange(DeviceState state);
}
