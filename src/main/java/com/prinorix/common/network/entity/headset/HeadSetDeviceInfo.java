package com.prinorix.common.network.entity.headset;

/**
 * 耳机设备信息
 */
public class HeadSetDeviceInfo {
}
