package com.prinorix.common.storage

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.tencent.mmkv.MMKV
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils

/**
 * MMKV 封装
 */
object CacheManager {

    private val TAG: String = "CacheManager"

    //kv缓存
    val kv by lazy { MMKV.defaultMMKV() }

    val gson: Gson = GsonFactory.getSingletonGson()

    init {
        // MMKV must be initialized before defaultMMKV() is called. Because kv is lazy, its first
        // use always comes after this init block.
        MMKV.initialize(BaseApplication.getContext())
    }

    /**
     * 获取缓存数据
     */
    fun <T> getData(key: String, clazz: Class<T>): T? {
        // A missing key decodes to "", which Gson turns into null rather than throwing. Malformed
        // JSON is logged and also returns null.
        val json = kv.decodeString(key, "")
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
        kv.encode(key, gson.toJson(value))
    }

    fun getString(key: String): String {
        // The "" default means a missing key returns "", so the !! only matters if MMKV itself
        // yields null.
        return kv.decodeString(key, "")!!
    }

    fun saveString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun saveLong(key: String, value: Long) {
        kv.encode(key, value);
    }

    fun getLong(key: String): Long {
        return kv.decodeLong(key, 0)
    }

    fun saveInt(key: String, value: Int) {
        kv.encode(key, value);
    }

    fun getInt(key: String): Int {
        return kv.decodeInt(key, 0)
    }

    fun saveBoolean(key: String, value: Boolean) {
        kv.encode(key, value);
    }

    fun getBoolean(key: String): Boolean {
        return kv.decodeBool(key, false)
    }

    /**
     * 移除数据
     */
    fun remove(key: String) {
        kv.remove(key);
    }

}
