/*
 * Pairs a BluetoothDevice with the RSSI and scan record given at construction, all held in final
 * fields. getName and getMac ask the system device each time. The one-argument constructor stores
 * RSSI 0 and a null record.
 */
package com.prinorix.commponent.module.device;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙设备：系统 BluetoothDevice 加上扫描时得到的信号强度与广播数据
 */
public class BleDevice {
    private final BluetoothDevice mDevice;
    private final int mRssi;
    private final byte[] mScanRecord;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.mDevice = device;
        this.mRssi = rssi;
        this.mScanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getName() {
        return mDevice.getName();
    }

    public String getMac() {
        return mDevice.getAddress();
    }

    public int getRssi() {
        return mRssi;
    }

    /**
     * Returns the stored array itself, not a copy, so callers share it.
     */
    public byte[] getScanRecord() {
        return mScanRecord;
    }
}
