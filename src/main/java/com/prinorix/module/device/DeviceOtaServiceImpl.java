/*
 * Implements DeviceOtaService and registers it with ARouter under DEVICE_OTA_SERVICE so callers
 * can look it up by path. Every method except the empty init passes its arguments unchanged to the
 * object OTAUtil.getInstance() returns and hands back that result, so any update state lives in
 * OTAUtil, not here.
 */
package com.prinorix.module.device;

import android.content.Context;

import com.prinorix.commponent.module.device.DeviceOtaService;
import com.prinorix.module.device.work.nordicsemi.OTAUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinorix.commponent.constant.ServicePathKt;

@Route(path = ServicePathKt.DEVICE_OTA_SERVICE)
public class DeviceOtaServiceImpl implements DeviceOtaService {

    /**
     * Left empty, so this class keeps no state of its own to set up.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void startSiChe(Context context, String deviceAddress, String fileUrl) {
        OTAUtil.getInstance().startSiChe(context, deviceAddress, fileUrl);
    }

    @Override
    public boolean isInstalling() {
        return OTAUtil.getInstance().isInstalling();
    }

    /**
     * Passes the caller's state type to OTAUtil's matching overload instead of the no-argument
     * check.
     */
    @Override
    public boolean isInstalling(int stateType) {
        return OTAUtil.getInstance().isInstalling(stateType);
    }

    @Override
    public int getProgress() {
        return OTAUtil.getInstance().getProgress();
    }

    @Override
    public String getC18Version() {
        return OTAUtil.getInstance().getC18Version();
    }

    /**
     * Result is typed only as Object, so callers cast it themselves.
     */
    @Override
    public Object getObject() {
        return OTAUtil.getInstance().getObject();
    }

    @Override
    public void registerDfuLocalBroadCast(Context context) {
        OTAUtil.getInstance().registerDfuLocalBroadCast(context);
    }

    @Override
    public void unRegisterLocalBroadCastReceiver(Context context) {
        OTAUtil.getInstance().unRegisterLocalBroadCastReceiver(context);
    }

    @Override
    public void start(String deviceMac, String fileName, String filePath, Object o) {
        OTAUtil.getInstance().start(deviceMac, fileName, filePath, o);
    }

    @Override
    public void startC18(String filePath, Object object) {
        OTAUtil.getInstance().startC18(filePath, object);
    }
}
