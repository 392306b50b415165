package com.prinorix.module.device.work.temp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.UserDao;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.data.HiDataManager;

/**
 * Connectivity changes seen by DeviceService: once the network is back and a user is logged in,
 * the health records not yet uploaded are sent.
 */
public class NetWorkChangeBroadcast extends BroadcastReceiver {
    private static final String TAG = "NetWorkChangeBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isConnected() || !UserDao.hasLogin()) {
            return;
        }
        LogUtils.i(TAG, "network connected, upload health data");
        HiDataManager.INSTANCE.startUpload(ServiceManager.getDeviceService().getCurrentDeviceMac());
    }
}
