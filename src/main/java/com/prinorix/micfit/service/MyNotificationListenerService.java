/*
 * Forwards other apps' notifications to the connected wearable over BLE, as one "title:text"
 * string tagged with a numeric type. onNotificationPosted runs a filter chain in order: cleared or
 * ongoing notifications, empty title or text, device and master-switch state, a 3-second duplicate
 * check, the SMS app, and the per-app switch. Only then does it send. The type comes from the
 * device's app notice map, or 33 for packages in otherPackageName, which onCreate loads.
 * smsPackageName and mMap are filled lazily and kept for the service's lifetime.
 */
package com.prinorix.micfit.service;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.utils.IOUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.micfit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyNotificationListenerService extends NotificationListenerService {

    public static String TAG = MyNotificationListenerService.class.getSimpleName();
    /**
     * Public lifecycle flag, set true in onCreate and false in onDestroy.
     */
    public static boolean isCreate = false;
    /**
     * Empty means not yet resolved; it is resolved on the first notification that reaches the SMS
     * check and then reused.
     */
    private String smsPackageName = "";
    /**
     * Packages that get the fallback type 33 when the app notice map has no entry for them; filled
     * once in onCreate.
     */
    private final List<String> otherPackageName = new ArrayList<>();
    /**
     * MD5 of content mapped to the last time it was seen; created on first use in checkRepeat.
     */
    private Map<String, Long> mMap = null;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG, "onCreate");
        isCreate = true;
        initOtherPackage();
    }

    @Override
    public void onListenerConnected() {
        LogUtils.i(TAG, "onListenerConnected");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        // Any exception in the chain, such as a failing settings lookup or JSON read, is logged
        // and that notification is dropped.
        try {
            Notification notification = sbn.getNotification();
            String notificationPkg = sbn.getPackageName();

            Bundle extras = notification.extras;
            // A null title or text becomes "", so the emptiness check below rejects it instead of
            // throwing.
            String notificationTitle = extras.getCharSequence(Notification.EXTRA_TITLE) == null ? "" : extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            String notificationText = extras.getCharSequence(Notification.EXTRA_TEXT) == null ? "" : extras.getCharSequence(Notification.EXTRA_TEXT).toString();

            boolean isClear = extras.getBoolean("isClear", false);
            // Checked before the log line, so ongoing notifications such as progress or media ones
            // are skipped silently.
            if (isClear || sbn.isOngoing()) {
                return;
            }
            LogUtils.i(TAG, "onNotificationPosted 包名:" + notificationPkg);
            if (TextUtils.isEmpty(notificationTitle) || TextUtils.isEmpty(notificationText)) {
                return;
            }

            // Settings are keyed by the current device MAC and may be null; isSettingOpen rejects
            // null before any later dereference.
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());

            if (!isSettingOpen(deviceSettingModel)) {
                return;
            }
            // For example, title "Meeting" and text "at 3pm" give "Meeting:at 3pm". The repeat
            // check runs before the package filters, so content from a disabled app still
            // refreshes its timestamp.
            String content = notificationTitle + ":" + notificationText;
            if (checkRepeat(content)) {
                return;
            }

            // This app's own notifications skip the SMS and per-app checks and always go out with
            // type 34.
            if (getPackageName().equals(notificationPkg)) {
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(34, 2, content));
                return;
            }
            // Finds the default SMS app as whichever activity handles ACTION_SENDTO for an smsto
            // URI, falling back to a fixed package name if none resolves.
            if (TextUtils.isEmpty(smsPackageName)) {
                Uri uri = Uri.parse("smsto:10086");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
                if (info != null) {
                    smsPackageName = info.activityInfo.packageName;
                    LogUtils.i(TAG, "隐式包名 = " + smsPackageName);
                } else {
                    smsPackageName = "com.android.mms";
                    LogUtils.i(TAG, "固定包名 = " + smsPackageName);
                }
            }
            if (!TextUtils.isEmpty(smsPackageName) && notificationPkg.equals(smsPackageName)) {
                return;
            }
            // isOpen falls back to true when the notice JSON can't be read, so a notification can
            // still be sent if the settings are damaged.
            if (!isOpen(notificationPkg, deviceSettingModel)) {
                return;
            }
            // A package in neither the map nor otherPackageName passes every filter but nothing is
            // sent.
            Map<String, Integer> map = DeviceDao.getAppNoticeMap(deviceSettingModel.getMac());
            if (map.containsKey(notificationPkg)) {
                int type = map.get(notificationPkg);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(type, 2, content));
            } else if (otherPackageName.contains(notificationPkg)) {
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(33, 2, content));
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "读取通知消息错误：" + e.getMessage());
        }
    }

    /**
     * 判断是否需要重复通知
     */
    private boolean checkRepeat(String content) {
        // Returns true when the same content was seen within the last 3000 ms, and also moves the
        // stored time forward. With notifications at t=0 s (sent), 2 s (suppressed), 4.5 s
        // (suppressed, 2.5 s after the refreshed time) and 8 s (sent), a steady stream keeps being
        // held back.
        String key = CommonUtil.md5(content);
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        if (mMap.containsKey(key)) {
            Long time = mMap.get(key);
            if (time != null) {
                Long newTime = System.currentTimeMillis();
                if (newTime - time <= 3 * 1000) {
                    mMap.put(key, newTime);
                    return true;
                }
            }
        }
        mMap.put(key, System.currentTimeMillis());
        return false;
    }

    /**
     * 是否满足 可以去解析发送给手环
     */
    private boolean isSettingOpen(DeviceSettingModel deviceSettingModel) {

        // The checks run in this order: connection, then null settings, then the master switch.
        // Each failure logs its own reason.
        if (!ServiceManager.getDeviceService().isConnected()) {
            LogUtils.e(TAG, "没连接设备");
            return false;
        }
        if (deviceSettingModel == null) {
            LogUtils.e(TAG, "没发现设置信息");
            return false;
        }
        if (!deviceSettingModel.isNoticeControl()) {
            LogUtils.e(TAG, "没有打开总开关");
            return false;
        }
        return true;
    }

    /**
     * 判断消息通知是否打开
     */
    private boolean isOpen(String packageName, DeviceSettingModel deviceSettingModel) {
        // Parses the notice JSON into per-app entries. An exact package match decides the result,
        // and if several entries match, the last one wins. Without a match, the entry named
        // "Other" decides; with neither, the result is true. An exception while parsing or looping
        // also yields true.
        try {
            Gson gson = new Gson();
            List<AppMessageModel> list = gson.fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            boolean isOpen = true;
            AppMessageModel appMessageModel = null;
            AppMessageModel otherModel = null;
            for (AppMessageModel model : list) {
                String currentPackageName = model.getPackageName();
                if (currentPackageName.equals(packageName)) {
                    isOpen = model.isOpen();
                    appMessageModel = model;
                }
                if (currentPackageName.equals("Other")) {
                    otherModel = model;
                }
            }
            if (appMessageModel == null && otherModel != null) {
                isOpen = otherModel.isOpen();
            }
            if (!isOpen) {
                LogUtils.e(TAG, "没打开通知:" + packageName);
            }
            return isOpen;
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
        }
        return true;
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    /**
     * 初始化 未知通知
     */
    private void initOtherPackage() {
        // A cached JSON string array takes priority. If it is empty or missing, the bundled raw
        // resource is read instead.
        String fileStr = CacheManager.INSTANCE.getString("notify_other_package_name_list");
        if (TextUtils.isEmpty(fileStr)) {
            fileStr = IOUtils.streamToString(getResources().openRawResource(R.raw.other_package_name));
        }
        Gson gson = new Gson();
        List<String> mList = gson.fromJson(fileStr, new TypeToken<List<String>>() {
        }.getType());
        otherPackageName.addAll(mList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        isCreate = false;
    }
}
