/*
 * Declares the firmware-update contract supplied through ARouter. It has separate start methods
 * for general, SiChe and C18 devices, along with progress and installing-state queries. Listeners
 * are typed as Object.
 */
package com.prinorix.commponent.module.device;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DeviceOtaService extends IProvider {

    void registerDfuLocalBroadCast(Context context);

    void unRegisterLocalBroadCastReceiver(Context context);

    void start(String deviceAddress, String deviceName, String fileUrl, Object listener);

    void startSiChe(Context context, String deviceAddress, String fileUrl);

    Object getObject();

    int getProgress();

    boolean isInstalling();

    boolean isInstalling(int othersNeedOta);

    void startC18(String macAddress, Object listener);

    String getC18Version();

}
