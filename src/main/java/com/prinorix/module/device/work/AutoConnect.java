/*
 * Retries connecting to the paired device on a repeating Handler loop. startAutoConnect schedules
 * one shared runnable, and each run looks up the current device: a headset or a regular device,
 * depending on the app config. With no device it only reschedules. Otherwise a regular device may
 * trigger a weather refresh. The run then checks the canConnect gates and the strategy, and if
 * both pass it asks the device service to connect. Every path through a run reschedules it after 6
 * s, so once started the loop keeps going.
 */
package com.prinorix.module.device.work;

import android.os.Handler;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.permissions.PermissionGroup;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.HeadSetDeviceDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.HeadSetDeviceModel;
import com.prinorix.common.temp.event.WeatherEvent;
import com.prinorix.common.utils.BleUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.work.weather.WeatherManager;

import org.greenrobot.eventbus.EventBus;

public class AutoConnect {
    private static final String TAG = "AutoConnect";
    /**
     * Delay in milliseconds between runs; the first run after the public startAutoConnect() waits
     * 3000 ms instead.
     */
    private static final int INTERVAL = 6000;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AutoConnect instance;
    private final ScanAndConnectStrategy mStrategy = new ScanAndConnectStrategy();
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the singleton, and every
     * run executes there.
     */
    private final Handler handler = new Handler();
    /**
     * Set through setPauseAutoConnect; while it is true canConnect refuses every attempt, but the
     * loop still reschedules.
     */
    private Boolean isPause = false;

    private AutoConnect() {
    }

    public static AutoConnect getInstance() {
        if (instance == null) {
            synchronized (AutoConnect.class) {
                if (instance == null) {
                    instance = new AutoConnect();
                }
            }
        }
        return instance;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            String mConnectMac=null;
            if (AppConfigManager.isHeadset()) {
                HeadSetDeviceModel model = HeadSetDeviceDao.getCurrentHeadSetDevice();
                if (model==null){
                    LogUtils.i(TAG,"autoConnect return cause device is empty");
                    //如果没有配对设备，不扫描，不做其他事。
                    startAutoConnect(getIntervalTime());
                    return;
                }
                mConnectMac = model.getDeviceMac();

            }else {
                DeviceModel currentDevice = DeviceDao.getCurrentDevice();
                if (currentDevice == null) {
                    LogUtils.i(TAG,"autoConnect return cause device is empty");
                    //如果没有配对设备，不扫描，不做其他事。
                    startAutoConnect(getIntervalTime());
                    return;
                }
                //距上次发送天气数据超过一小时则重新发送
                if (System.currentTimeMillis() - WeatherManager.INSTANCE.getSendTime() >= 60 * 60 * 1000) {
                    EventBus.getDefault().post(new WeatherEvent());
                }
                mConnectMac=currentDevice.getMac();

            }

            // canConnect is evaluated first, so the strategy is consulted only after every gate
            // passes.
            if (canConnect()&&mStrategy.canStartConnect()) {
                LogUtils.i(TAG,"autoConnect start mac: "+mConnectMac);
                ServiceManager.getDeviceService().autoConnect(mConnectMac);
                startAutoConnect(getIntervalTime());
            } else {
                startAutoConnect(getIntervalTime());
            }
        }
    };


    /**
     * Checks gates in this order: pause, BleManager auto-connect state 1, 2 or 3, BLE permissions,
     * BLE support, adapter enabled. The first gate that fails is logged and returns false.
     */
    private boolean canConnect() {
        if (isPause) {
            LogUtils.i(TAG,"autoConnect return cause pause");
            return false;
        }
        int autoState = BleManager.getInstance().getAutoConnectSate();
        if (autoState == 1 || autoState == 2 || autoState == 3) {
            LogUtils.i(TAG,"autoConnect return cause state: "+BleManager.analysisAutoState(autoState));
            return false;
        }
        if (!PermissionsManager.checkPermission(PermissionGroup.BLE_PERMISSIONS)) {
            LogUtils.i(TAG,"autoConnect return cause is not permissions");
            return false;
        }
        if (!BleUtils.isSupportBle()) {
            LogUtils.i(TAG,"autoConnect return cause not supported ble");
            return false;
        }
        if (!BleUtils.isBlueEnable()) {
            LogUtils.i(TAG,"autoConnect return cause no open ble");
            return false;
        }
        return true;

    }

    public void startAutoConnect() {
        startAutoConnect(3000);
    }



    private void startAutoConnect(long time) {
        // Removing before posting keeps at most one pending run, so repeated calls restart the
        // countdown instead of stacking runs.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    /**
     * Passes the flag through to the strategy, whose canStartConnect gates each attempt.
     */
    public void setOpenStrategy(boolean isOpen) {
        mStrategy.setOpenStrategy(isOpen);
    }

    public void setPauseAutoConnect(boolean b) {
        isPause = b;
    }

    private long getIntervalTime(){
          return INTERVAL;
    }
}
