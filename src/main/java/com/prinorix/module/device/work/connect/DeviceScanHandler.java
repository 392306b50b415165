/*
 * Runs a device scan for the UI. Each hit with a name and a mac is passed to an optional
 * DeviceScanCallback, but only if its name appears in a whitelist set by the caller. Scan start
 * moves the service into the searching state. The overall end of the scan is reported as onScanEnd
 * when anything at all was found, and as onScanFail when nothing was found or the scan could not
 * start. Call setBleNameList and setCallback before scanning; otherwise hits are dropped or go
 * unreported.
 */
package com.prinorix.module.device.work.connect;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.ScanDevice;
import com.prinorix.module.device.lib.callback.BleScanCallback;
import com.prinorix.module.device.work.DeviceService;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanHandler extends BleScanCallback {
    private static final String TAG = "Ble_Log";

    /**
     * Exact advertised names to report. While this list is empty, onScanning reports nothing.
     */
    private final List<String> mBleNameList = new ArrayList<>();

    private final DeviceService mService;
    /**
     * Optional and replaceable; every use checks it for null first.
     */
    private DeviceScanCallback mCallback;

    public DeviceScanHandler(DeviceService service) {
        this.mService = service;
    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.i(TAG, "scanDevice start："+success);
        // The searching state is set even when the scan failed to start, and the callback is told
        // about the failure afterwards.
        mService.stateChange(DeviceState.create(DeviceState.STATE_SEARCHING));
        if (mCallback != null && !success) {
            mCallback.onScanFail();
        }
    }

    @Override
    public void onScanning(BleDevice result) {
        // Hits with no name or no mac are dropped before the name check.
        if (TextUtils.isEmpty(result.getName()) || TextUtils.isEmpty(result.getMac())) return;
        // Matching uses List.contains, so names must match exactly, including case.
        if (!mBleNameList.contains(result.getName())) return;

        if (mCallback != null)
            mCallback.onScanIng(new ScanDevice(result.getMac(), result.getName(), result.getRssi()));
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LogUtils.i(TAG, "scanDevice finish size: " + (CollectionUtils.isEmpty(scanResultList) ? 0 : scanResultList.size()));
        // The final list is not filtered by the name whitelist. Any device at all, even one that
        // was never reported in onScanning, leads to onScanEnd; a null or empty list leads to
        // onScanFail.
        if (CollectionUtils.isEmpty(scanResultList)) {
            LogUtils.w(TAG, "无法搜索到任何设备并且当前没有连接设备，请求打开重启蓝牙弹窗");
            if (mCallback != null)
                mCallback.onScanFail();
        } else {
            if (mCallback != null)
                mCallback.onScanEnd();
        }
    }

    public void setCallback(DeviceScanCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The names are copied into this handler's own list, so later changes to the caller's list
     * have no effect. A null argument makes addAll throw.
     */
    public void setBleNameList(List<String> bleNameList) {
        mBleNameList.clear();
        mBleNameList.addAll(bleNameList);
    }
}
