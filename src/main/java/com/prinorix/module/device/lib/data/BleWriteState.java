/*
 * Defines one integer flag, for writing data as a single packet.
 */
package com.prinorix.module.device.lib.data;

/**
 * WriteState标志状态机
 */
 public class BleWriteState {
    public static final int DATA_WRITE_SINGLE = 0x01;    //单包数据写
}
