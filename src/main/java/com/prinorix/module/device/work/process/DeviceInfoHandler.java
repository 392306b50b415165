package com.prinorix.module.device.work.process;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.module.device.work.DeviceService;

/**
 * Applies device info read from the watch to the connection it came from.
 */
public class DeviceInfoHandler {
    private static final String TAG = "DeviceInfoHandler";

    private DeviceInfoHandler() {
    }

    /**
     * A watch counts as connected once its device info has been read (a headset once its notify
     * is on), so this reports STATE_CONNECTED with the mac. Info of a device that is no longer
     * connected is ignored.
     */
    public static void handleDeviceInfo(DeviceService service, DeviceInfoModel deviceInfoModel) {
        BleDevice connectedDevice = service.getConnectedDevice();
        if (connectedDevice == null || !connectedDevice.getMac().equals(deviceInfoModel.getMac())) {
            LogUtils.w(TAG, "handleDeviceInfo device not connected: " + deviceInfoModel.getMac());
            return;
        }
        LogUtils.i(TAG, "handleDeviceInfo connected: " + deviceInfoModel.getMac());
        // A watch not stored yet is kept as temporary until DeviceBindHelper binds it.
        if (DeviceDao.getDevice(deviceInfoModel.getMac()) == null) {
            DeviceDao.addDevice(DeviceModel.temp(deviceInfoModel.getMac(), connectedDevice.getName(),
                    deviceInfoModel.getEquipmentCode(), deviceInfoModel.getOtaVersionCode()));
            DeviceDao.saveLastDeviceMac(deviceInfoModel.getMac());
        }
        service.stateChange(DeviceState.create(DeviceState.STATE_CONNECTED).setData(deviceInfoModel.getMac()));
    }
}
