/*
 * Event pairing a mac string with a DeviceUpdataModel, both set by the constructor.
 */
package com.prinorix.micfit.model.event;

import com.prinorix.common.network.entity.other.DeviceUpdataModel;

public class UpDeviceEvent {
    private String mac;
    /**
     * Accessed through getDeviceModel and setDeviceModel, without the m prefix that the field
     * uses.
     */
    private DeviceUpdataModel mDeviceModel;

    public UpDeviceEvent(String mac, DeviceUpdataModel mDeviceModel) {
        this.mac = mac;
        this.mDeviceModel = mDeviceModel;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public DeviceUpdataModel getDeviceModel() {
        return mDeviceModel;
    }

    public void setDeviceModel(DeviceUpdataModel deviceModel) {
        this.mDeviceModel = deviceModel;
    }
}
