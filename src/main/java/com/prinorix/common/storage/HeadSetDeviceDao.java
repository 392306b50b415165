/*
 * Keeps headset devices in their own JSON list and their own last-MAC key in the cache, apart from
 * the keys DeviceDao uses. The current headset is found by reading the last MAC and scanning the
 * list for it, while add, remove and clear rewrite or drop the whole stored list.
 */
package com.prinorix.common.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.HeadSetDeviceModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HeadSetDeviceDao {
    private static final Gson gson = new Gson();
    public static final String CACHE_LAST_DEVICE_MAC = "CACHE_LAST_HEADSET_DEVICE_MAC"; //  上次连接的设备 该设备对APP是唯一的，所以不需要和设备mac相关

    private static final String CACHE_DEVICE_LIST = "CACHE_HEADSET_DEVICE_LIST"; // 已经连接过的设备列表

    public static HeadSetDeviceModel getCurrentHeadSetDevice() {
        String mac = getLastDeviceMac();
        if (!TextUtils.isEmpty(mac)) {
            // No fallback here: with no last MAC, or a MAC missing from the list, the result is
            // null.
            return queryHeadSetDeviceFormMac(mac);
        }

        return null;
    }

    public static void removeAllDevice() {
        CacheManager.INSTANCE.remove(CACHE_DEVICE_LIST);
    }

    public static void removeDevice(String mac) {
        List<HeadSetDeviceModel> list = getDeviceList();
        Iterator<HeadSetDeviceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            HeadSetDeviceModel item = iterator.next();
            // Every entry with this MAC is removed, and the list is saved even when none matched.
            if (item.getDeviceMac().equals(mac)) {
                iterator.remove();
            }
        }
        saveList(list);
    }

    public static void addHeadSetDevice(HeadSetDeviceModel model) {
        List<HeadSetDeviceModel> list = getDeviceList();
        boolean isExist = false;
        Iterator<HeadSetDeviceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            HeadSetDeviceModel item = iterator.next();
            // Only the MAC is compared; when it already exists the stored model is kept as it was
            // and the argument is not stored, unlike DeviceDao, which replaces it.
            if (item.getDeviceMac().equals(model.getDeviceMac())) {
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            list.add(0, model);
        }
        saveList(list);
    }

    public static HeadSetDeviceModel queryHeadSetDeviceFormMac(String mac) {
        List<HeadSetDeviceModel> list = getDeviceList();
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        for (HeadSetDeviceModel device : list) {
            // Calling equals on the argument means the MAC must not be null, while stored entries
            // with a null MAC are skipped.
            if (mac.equals(device.getDeviceMac())) {
                return device;
            }
        }
        return null;
    }

    public static List<HeadSetDeviceModel> getDeviceList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_DEVICE_LIST);
        // A missing or empty stored string makes Gson return null, which becomes a new empty list
        // below.
        List<HeadSetDeviceModel> list = gson.fromJson(localStr, new TypeToken<List<HeadSetDeviceModel>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    private static void saveList(List<HeadSetDeviceModel> list) {
        String listStr = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_LIST, listStr);
    }

    public static String getLastDeviceMac() {
        return CacheManager.INSTANCE.getString(CACHE_LAST_DEVICE_MAC);
    }

    public static void saveLastDeviceMac(String mac) {
        // Only the last-MAC key is written; headsets have no separate current-device key.
        CacheManager.INSTANCE.saveString(CACHE_LAST_DEVICE_MAC, mac);
    }
}
