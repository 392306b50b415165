package com.prinorix.common.temp.event;

/**
 * 描述: 蓝牙拍照的回调事件
 */

public class DeviceTakePictureEvent {
}
