/*
 * Turns GATT connection callbacks for a direct connect by mac into calls on DeviceService. It logs
 * the device name and mac, then forwards the failure, success or disconnect. Only the failure path
 * allows a missing device.
 */
package com.prinorix.module.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.prinorix.common.log.LogUtils;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.callback.BleGattCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;

public class DeviceConnectHandler extends BleGattCallback {
    private static final String TAG = "Ble_Log";

    private final DeviceService mService;

    public DeviceConnectHandler(DeviceService service) {
        this.mService = service;
    }

    /**
     * A connect attempt that starts triggers no action here.
     */
    @Override
    public void onStartConnect(BleDevice bleDevice) {
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // No device is given when the connect could not begin (no adapter, or an invalid mac).
        String mac = bleDevice == null ? null : bleDevice.getMac();
        // With no device, both fields format as null, giving "{name: null, mac: null}".
        String device = String.format("{name: %s, mac: %s}", bleDevice == null ? null : bleDevice.getName(), mac);
        LogUtils.i(TAG, "connectDevice fail: " + device, "  msg: " + exception.toString());
        // The mac handed to the service can be null, so its failure handling has to accept that.
        mService.onConnectFail(mac);
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // The success and disconnect paths read the device directly and expect it to be non-null.
        String device = String.format("{name: %s, mac: %s}", bleDevice.getName(), bleDevice.getMac());
        LogUtils.i(TAG, "connectDevice connect success: " + device);
        mService.onConnectSuccess(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice
            , BluetoothGatt gatt, int status) {
        String device = String.format("{name: %s, mac: %s}", bleDevice.getName(), bleDevice.getMac());
        LogUtils.i(TAG, "connectDevice connect disConnected: " + device);
        // The isActiveDisConnected flag and the status code are not passed on; the service only
        // receives the device.
        mService.onDisConnected(bleDevice);
    }
}
