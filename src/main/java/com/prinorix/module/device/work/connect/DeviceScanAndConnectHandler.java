/*
 * Drives a scan-then-connect attempt and reports every way it can end to DeviceService. If the
 * scan fails to start, or finishes with no result, it reports a connect failure with a null mac.
 * Once a connection to the scanned device begins, the auto-connect strategy is switched off. A
 * connect success, failure or disconnect is then forwarded with the device. A success with an
 * empty name also logs the device's raw scan record.
 */
package com.prinorix.module.device.work.connect;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.callback.BleScanAndConnectCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.AutoConnect;
import com.prinorix.module.device.work.DeviceService;

public class DeviceScanAndConnectHandler extends BleScanAndConnectCallback {
    private static final String TAG = "Ble_Log";

    private final DeviceService mService;

    public DeviceScanAndConnectHandler(DeviceService service) {
        this.mService = service;
    }

    @Override
    public void onScanStarted(boolean success) {
        // A successful start triggers no action; only a start failure ends the attempt here.
        if (!success) {
            LogUtils.i(TAG, "scan and connectDevice scan start fail");
            // A null mac tells the service that the failure happened before any device was picked.
            mService.onConnectFail(null);
        }
    }

    @Override
    public void onScanFinished(BleDevice scanResult) {
        // A non-null result is ignored here, because the connect callbacks that follow carry that
        // device.
        if (scanResult == null) {
            LogUtils.i(TAG, "scan and connectDevice scan fail result is null");
            mService.onConnectFail(null);
        }
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        LogUtils.i(TAG, "scan and connectDevice scan success start connect");
        // 扫描连接成功，不开启自动重连
        AutoConnect.getInstance().setOpenStrategy(false);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // This failure path reads the device directly, so it expects a device once the connect
        // stage has been reached.
        String device = String.format("{name: %s, mac: %s}", bleDevice.getName(), bleDevice.getMac());
        LogUtils.i(TAG, "scan and connectDevice fail: " + device, "  msg: " + exception.toString());
        mService.onConnectFail(bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        String name = bleDevice.getName();
        String device = String.format("{name: %s, mac: %s}", name, bleDevice.getMac());
        LogUtils.i(TAG, "scan and connectDevice connect success: " + device);

        // An empty name is logged as a warning together with the hex scan record, but the success
        // is still forwarded.
        if (TextUtils.isEmpty(name))
            LogUtils.w(TAG, "bleName is empty data: " + ByteUtils.bytesToHexStr(bleDevice.getScanRecord()));
        mService.onConnectSuccess(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice
            , BluetoothGatt gatt, int status) {
        String device = String.format("{name: %s, mac: %s}", bleDevice.getName(), bleDevice.getMac());
        LogUtils.i(TAG, "scan and connectDevice connect disConnected: " + device);
        mService.onDisConnected(bleDevice);
    }

    /**
     * Individual scan results are ignored; only the final scan outcome counts.
     */
    @Override
    public void onScanning(BleDevice result) {
    }
}
