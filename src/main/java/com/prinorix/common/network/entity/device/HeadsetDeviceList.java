package com.prinorix.common.network.entity.device;

/**
 * 耳机设备型号
 */
public class HeadsetDeviceList {
}
