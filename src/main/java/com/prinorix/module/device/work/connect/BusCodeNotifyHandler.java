/*
 * Handles notifications on the bus-code link: a successful subscription starts initialization of
 * the AliIot service, and each changed characteristic's raw bytes go to that same service for
 * parsing. A failed subscription is only logged. The stored DeviceService is kept but not used by
 * these callbacks.
 */
package com.prinorix.module.device.work.connect;

import com.prinorix.common.log.LogUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.module.device.lib.callback.BleNotifyCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;

public class BusCodeNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "BusCode_Log";

    private final DeviceService mService;

    public BusCodeNotifyHandler(DeviceService service) {
        this.mService = service;
    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.i(TAG, "BusCode onNotifySuccess");
        // Initialization runs each time a notify registration succeeds, and it goes through the
        // global ServiceManager, not through the stored service.
        ServiceManager.getAliIotService().initAliiot();
    }

    @Override
    public void onNotifyFailure(String mac, BleException exception) {
        LogUtils.i(TAG, "BusCode onNotifyFailure" + exception.getDescription());
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        LogUtils.i(TAG, "BusCode onCharacteristicChanged");
        // The bytes are passed on unchecked, so a null or empty payload reaches parseDeviceData as
        // it is.
        ServiceManager.getAliIotService().parseDeviceData(data);
    }
}
