package com.prinorix.common.storage

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.blankj.utilcode.util.SPUtils
import com.prinorix.common.log.LogUtils

/**
 * MMKV 封装
 */
object CacheManager {

    private val TAG: String = "CacheManager"

    //kv缓存: SharedPreferences through SPUtils (MMKV's native library is built only for Android devices)
    val kv by lazy { SPUtils.getInstance("mmkv") }

    val gson: Gson = GsonFactory.getSingletonGson()

    /**
     * 获取缓存数据
     */
    fun <T> getData(key: String, clazz: Class<T>): T? {
        // A missing key decodes to "", which Gson turns into null rather than throwing. Malformed
        // JSON is logged and also returns null.
        val json = kv.getString(key, "")
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getData error: ${e.message}")
            null
        }
    }

    /**
     * 保存数据
     */
    fun saveData(key: String, value: Any) {
        kv.put(key, gson.toJson(value))
    }

    fun getString(key: String): String {
        // The "" default means a missing key returns "", so the !! only matters if the store itself
        // yields null.
        return kv.getString(key, "")!!
    }

    fun saveString(key: String, value: String) {
        kv.put(key, value)
    }

    fun saveLong(key: String, value: Long) {
        kv.put(key, value);
    }

    fun getLong(key: String): Long {
        return kv.getLong(key, 0)
    }

    fun saveInt(key: String, value: Int) {
        kv.put(key, value);
    }

    fun getInt(key: String): Int {
        return kv.getInt(key, 0)
    }

    fun saveBoolean(key: String, value: Boolean) {
        kv.put(key, value);
    }

    fun getBoolean(key: String): Boolean {
        return kv.getBoolean(key, false)
    }

    /**
     * 移除数据
     */
    fun remove(key: String) {
        kv.remove(key);
    }

}
