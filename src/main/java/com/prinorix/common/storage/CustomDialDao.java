/*
 * Keeps custom watch-face backgrounds for each device as one JSON list in the cache, each tagged
 * with a device MAC and an image file path. Reads filter by MAC, and select and remove change
 * entries in memory, then rewrite the whole list.
 */
package com.prinorix.common.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.CustomDialModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description: 本地数据存储 的 表盘数据存储
 */
public class CustomDialDao {

    private static final String CACHE_KEY = "CUSTOM_DIAL_CACHE_KEY";
    private static final Gson GSON = new Gson();

    public static List<CustomDialModel> getDialBgList(String mac) {
        // 返回 文件存在，且属于 该设备的 表盘
        List<CustomDialModel> dbList = getList();
        List<CustomDialModel> list = new ArrayList<>();
        for (CustomDialModel model: dbList) {
            // Entries whose file no longer exists are skipped here but stay in storage.
            if(model.getMac().equals(mac)&&FileUtils.isFileExists(model.getPath()))
                list.add(model);
        }
        return list;
    }

    public static void save(CustomDialModel model) {
        List<CustomDialModel> modelList = getList();
        // Appends without looking for an existing entry with the same MAC and path, so repeated
        // saves store repeated entries.
        modelList.add(model);
        saveList(modelList);
    }

    public static void select(String mac,String path) {
        List<CustomDialModel> modelList = getList();
        for (CustomDialModel dialModel : modelList) {
            if(dialModel.getMac().equals(mac)) {
                // Within the given device, only entries whose path equals the argument become
                // selected and the rest are cleared; entries of other devices are untouched.
                dialModel.setSelect(dialModel.getPath().equals(path));
            }
        }
        saveList(modelList);
    }

    public static void remove(String mDeviceMac, String path) {
        List<CustomDialModel> modelList = getList();
        Iterator<CustomDialModel> iterator = modelList.iterator();
        while (iterator.hasNext()){
            CustomDialModel item = iterator.next();
            // Every entry matching both MAC and path is removed, so repeated entries go together.
            if(item.getMac().equals(mDeviceMac)&&item.getPath().equals(path)){
                iterator.remove();
            }
        }
        saveList(modelList);
    }

    private static void saveList(List<CustomDialModel> list) {
        String listStr = GSON.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_KEY, listStr);
    }

    private static List<CustomDialModel> getList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_KEY);
        // Missing or empty text gives a new empty list instead of being passed to Gson.
        if (TextUtils.isEmpty(localStr)) {
            return new ArrayList<>();
        }
        return GSON.fromJson(localStr, new TypeToken<List<CustomDialModel>>() {
        }.getType());
    }
}
