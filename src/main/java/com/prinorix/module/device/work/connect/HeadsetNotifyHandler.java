/*
 * Handles notifications for a headset connection. A successful subscription marks the device as
 * connected in the service. Each changed characteristic is printed, then passed to the
 * ReceiveCommand singleton along with the current device mac. A failed subscription is only
 * logged.
 */
package com.prinorix.module.device.work.connect;

import android.text.TextUtils;

import com.prinorix.common.log.LogUtils;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.headset.ReceiveCommand;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.lib.callback.BleNotifyCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.OrderPrint;

public class HeadsetNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";

    private final DeviceService mService;

    public HeadsetNotifyHandler(DeviceService service) {
        this.mService = service;
    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.i(TAG, "headset onNotifySuccess isAutoConnect: ", mService.isAutoConnect);
        // For headsets, the connected state is reached only once notifications are on, not when
        // the GATT link comes up.
        mService.stateChange(DeviceState.create(DeviceState.STATE_CONNECTED));
    }

    @Override
    public void onNotifyFailure(String mac, BleException exception) {
        LogUtils.i(TAG, "headset onNotifyFailure: " + exception.getDescription());
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // Printing happens before the null check, so a null payload is printed too.
        OrderPrint.printReceive(data);
        if (data == null) return;

        // The mac comes from BleManager's current device, not from the notification. With no
        // current device, the data is dropped.
        String mac = BleManager.getInstance().getCurrentDeviceMac();
        if (TextUtils.isEmpty(mac)) return;

        ReceiveCommand.getInstance().receiveData(mac, data);
    }

}
