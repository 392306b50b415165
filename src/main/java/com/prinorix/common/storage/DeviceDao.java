/*
 * Persists the list of known devices as one JSON string in the cache, plus two separate MAC
 * strings for the last and the current device. Writers read the whole list, change it and save it
 * back while holding the class lock, and newly added devices go to the front, so the first entry
 * is the most recently added new one. getCurrentDevice and isSupport build on that list, and
 * getAppNoticeMap turns a device's app list into a map from package name to message id.
 */
package com.prinorix.common.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.MessageAppEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description: 本地数据存储 的 设备信息
 */
public class DeviceDao {

    public static final String CACHE_LAST_DEVICE_MAC = "CACHE_LAST_DEVICE_MAC"; //  上次连接的设备 该设备对APP是唯一的，所以不需要和设备mac相关

    public static final String CACHE_CURRENT_DEVICE_MAC = "CACHE_CURRENT_DEVICE_MAC"; //  当前正在连接第设备 用来切换设备显示

    private static final String CACHE_DEVICE_LIST = "CACHE_DEVICE_LIST"; // 已经连接过的设备列表

    private static final Gson gson = new Gson();

    public static DeviceModel getCurrentDevice() {
        // Looks up by the last-device MAC, not the current-device MAC; if that MAC is empty or no
        // longer listed, falls back to the first listed device, and returns null only when the
        // list is empty.
        String mac = getLastDeviceMac();
        DeviceModel entity = null;
        if (!TextUtils.isEmpty(mac)) {
            entity = getDevice(mac);
        }
        if (entity == null) {
            List<DeviceModel> list = getDeviceList();
            if (!list.isEmpty()) {
                entity = list.get(0);
            }
        }
        return entity;
    }

    public static boolean isSupport(int support) {
        return isSupport(getCurrentDevice(), support);
    }

    public static boolean isSupport(DeviceModel subDevice, int support) {
        // A null device or an empty supports string counts as supporting every feature; otherwise
        // the code must appear in the device's support list.
        if (subDevice == null || TextUtils.isEmpty(subDevice.getSupports())) return true;
        for (Integer code : subDevice.getSupportList()) {
            if (code.equals(support)) return true;
        }
        return false;
    }

    public static DeviceModel getDevice(String mac) {
        // A null MAC returns null without reading storage; other MACs are matched by exact string
        // equality.
        if (mac == null) return null;
        List<DeviceModel> list = getDeviceList();
        for (DeviceModel deviceEntity : list) {
            if (deviceEntity.getMac().equals(mac)) {
                return deviceEntity;
            }
        }
        return null;
    }

    public synchronized static void addDevice(List<DeviceModel> list) {
        // Devices not flagged temp are cleared first, so temp entries survive and the rest are
        // replaced by the given list.
        DeviceDao.removeCommonDevice();
        for (DeviceModel device : list) {
            // Each call inserts a new MAC at index 0, so input [A, B] into an empty list is stored
            // as [B, A].
            DeviceDao.addDevice(device);
        }
    }

    public synchronized static void addDevice(DeviceModel deviceEntity) {
        boolean isExist = false;
        List<DeviceModel> list = getDeviceList();
        for (DeviceModel device : list) {
            if (device.getMac().equals(deviceEntity.getMac())) {
                isExist = true;
                // An existing MAC is replaced in place and keeps its position; only a new MAC
                // moves to the front.
                list.set(list.indexOf(device), deviceEntity);
                break;
            }
        }
        if (!isExist) {
            list.add(0, deviceEntity);
        }
        saveList(list);
    }


    public synchronized static void removeDevice(String mac) {
        List<DeviceModel> list = getDeviceList();
        Iterator<DeviceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            DeviceModel item = iterator.next();
            if (item.getMac().equals(mac)) {
                iterator.remove();
            }
        }
        saveList(list);
    }

    public synchronized static void removeCommonDevice() {
        List<DeviceModel> list = getDeviceList();
        Iterator<DeviceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            DeviceModel item = iterator.next();
            if (!item.isTemp()) {
                iterator.remove();
            }
        }
        saveList(list);
    }


    public synchronized static void removeAllDevice() {
        // Drops the whole list key, temp devices included, unlike removeCommonDevice.
        CacheManager.INSTANCE.remove(CACHE_DEVICE_LIST);
    }

    public synchronized static List<DeviceModel> getDeviceList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_DEVICE_LIST);
        // Gson yields null for a missing or empty stored string, which the check below turns into
        // a new empty list.
        List<DeviceModel> list = gson.fromJson(localStr, new TypeToken<List<DeviceModel>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    public static Map<String, Integer> getAppNoticeMap(String deviceMac) {
        Map<String, Integer> map = new HashMap<>();
        DeviceModel device = getDevice(deviceMac);
        List<MessageAppEntity> packageNames = new ArrayList<>();
        if (device != null) {
            packageNames = device.getMessageAppList();
        }
        // A device with no app list, or a MAC with no stored device, gets the fixed default table
        // below instead.
        if (!CollectionUtils.isEmpty(packageNames)) {
            for (MessageAppEntity item : packageNames) {
                // A package listed twice keeps the message id of its last entry.
                map.put(item.getPackageName(), item.getMessageId());
            }
        } else {
            map.put("Call", 1);
            map.put("Messages", 3);
            map.put("Mail", 4);
            map.put("com.tencent.mobileqq", 7);
            map.put("com.tencent.tim", 7);
            map.put("com.skype.raider", 8);
            map.put("com.tencent.mm", 9);
            map.put("com.whatsapp", 10);
            map.put("jp.naver.line.android", 14);
            map.put("com.twitter.android", 15);
            map.put("com.facebook.katana", 16);
            map.put("com.facebook.orca", 17);
            map.put("com.instagram.android", 18);
            map.put("com.sina.weibo", 19);
            map.put("com.kakao.talk", 20);
            map.put("com.viber.voip", 22);
            map.put("com.nazmiev.radik.vkclient", 23);
            map.put("org.telegram.messenger", 24);
            map.put("com.snapchat.android", 25);
            map.put("com.alibaba.android.rimet", 27);
            map.put("com.eg.android.AlipayGphone", 28);
            map.put("com.linkedin.android", 29);
            map.put("com.zhiliaoapp.musically", 30);
            map.put("com.zing.zalo", 31);
            map.put("com.whatsapp.w4b", 32);
            map.put("Other", 33);
            map.put("com.prinorix.micfit", 34);
        }
        return map;
    }

    private synchronized static void saveList(List<DeviceModel> list) {
        String listStr = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_LIST, listStr);
    }

    public static String getLastDeviceMac() {
        return CacheManager.INSTANCE.getString(CACHE_LAST_DEVICE_MAC);
    }

    public static String getCurrentDeviceMac() {
        return CacheManager.INSTANCE.getString(CACHE_CURRENT_DEVICE_MAC);
    }

    public static void saveLastDeviceMac(String mac) {
        CacheManager.INSTANCE.saveString(CACHE_LAST_DEVICE_MAC, mac);
        // Both keys get the same MAC, but clearLastMac removes only the last-device key, leaving
        // the current-device MAC in place.
        CacheManager.INSTANCE.saveString(CACHE_CURRENT_DEVICE_MAC, mac);
    }

    public static void clearLastMac() {
        CacheManager.INSTANCE.remove(CACHE_LAST_DEVICE_MAC);
    }
}
