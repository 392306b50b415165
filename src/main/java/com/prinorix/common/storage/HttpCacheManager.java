package com.prinorix.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.network.entity.QrCodeModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.network.entity.user.GradeModel;
import com.prinorix.common.utils.SystemUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 本地数据存储 的 接口数据缓存
 * Answers of requests, as JSON keyed by request path, kept together in one map.
 */
public class HttpCacheManager {

    private static final String CACHE_KEY = "CACHE_HTTP";

    private static final Gson GSON = new Gson();

    public static synchronized void saveHttpCache(String path, String json) {
        Map<String, String> map = getMap();
        map.put(path, json);
        CacheManager.INSTANCE.saveString(CACHE_KEY, GSON.toJson(map));
    }

    /** The cached grade of user/auth/grade/getgradeInfo/{type}; null when none. */
    public static GradeModel getGradeModel(int type) {
        return get("user/auth/grade/getgradeInfo/" + type, GradeModel.class);
    }

    /** The cached answer of user/auth/qrcode; null when none. */
    public static QrCodeModel getQrCodeModel() {
        return get("user/auth/qrcode", QrCodeModel.class);
    }

    /** The cached dials shown for this firmware version and watch, in the current language. */
    public static List<DialModel> getDialShow(String bandVersionCode, String bluetoothName) {
        String language = SystemUtils.getLanguage().getLanguage();
        return get("auth/infoGround/getdialshow/" + language + "/" + bandVersionCode + "/" + bluetoothName,
                new TypeToken<List<DialModel>>() {
                }.getType());
    }

    public static synchronized void removeAll() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    private static synchronized <T> T get(String path, Type type) {
        String json = getMap().get(path);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    private static Map<String, String> getMap() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
