/*
 * Stores one DeviceInfoModel per MAC as a JSON list in the cache. save replaces the entry with the
 * same MAC in place or puts a new one at the front, and getDeviceInfoModel scans the list for a
 * MAC and returns null when none matches.
 */
package com.prinorix.common.storage;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.DeviceInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 本地数据存储 的 设备信息
 */
public class DeviceInfoDao {

    private static final String CACHE_DEVICE_INFO_LIST = "CACHE_DEVICE_INFO_LIST"; // 已经连接过的设备列表

    private static final Gson gson = new Gson();

    public static void save(DeviceInfoModel deviceEntity) {

        boolean isExist = false;
        // The list is read fresh from storage on each call, and the given object replaces the
        // stored one whole rather than being merged field by field.
        List<DeviceInfoModel> list = getList();
        for (DeviceInfoModel device : list) {
            if (device.getMac().equals(deviceEntity.getMac())) {
                isExist = true;
                list.set(list.indexOf(device), deviceEntity);
                break;
            }
        }
        if (!isExist) {
            list.add(0, deviceEntity);
        }
        saveList(list);
    }

    public static DeviceInfoModel getDeviceInfoModel(String mac) {
        List<DeviceInfoModel> list = getList();
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        for (DeviceInfoModel item : list) {
            if(item.getMac().equals(mac)){
                return item;
            }
        }
        return null;
    }
    private static List<DeviceInfoModel> getList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_DEVICE_INFO_LIST);
        // A missing or empty stored string makes Gson return null, which becomes a new empty list
        // here.
        List<DeviceInfoModel> list = gson.fromJson(localStr, new TypeToken<List<DeviceInfoModel>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    private static void saveList(List<DeviceInfoModel> list) {
        String listStr = gson.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_INFO_LIST, listStr);
    }

}
