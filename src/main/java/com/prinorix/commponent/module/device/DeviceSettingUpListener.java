/*
 * Single-method callback; onChange takes no argument, so it does not say which setting changed.
 */
package com.prinorix.commponent.module.device;

/**
 * 任意一个设置成功后的回调
 */
public interface DeviceSettingUpListener {
    void onChange();
}
