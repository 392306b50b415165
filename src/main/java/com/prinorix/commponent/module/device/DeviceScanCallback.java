/*
 * Callbacks of a device scan: failure, each matching device found, and the end of the scan.
 */
package com.prinorix.commponent.module.device;

/**
 * 设备扫描回调
 */
public interface DeviceScanCallback {
    void onScanFail();

    /**
     * 扫描到一个符合条件的设备
     */
    void onScanIng(ScanDevice device);

    void onScanEnd();
}
