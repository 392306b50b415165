/*
 * Keys a mutable health record by time, type and device mac, and keeps its readings in two JSON
 * objects instead of fixed fields. The primary constructor builds records for saving. The
 * secondary one builds statistics records, with sync state 0 and a dataSource. value and valueF
 * read the "value" key, and the keyed getters and setters reach any other key. The companion's
 * factories build single-value, blood-pressure, step and sleep records, each with its own key
 * names.
 */
package com.prinorix.commponent.module.data

import org.json.JSONObject

/**
 * 健康数据：values 存数据值（单值在 "value" 下），otherValues 存附加信息；
 * 服务器统计数据把统计值放进 values，各点放进 detailList。
 */
class HealthData(
    var time: Long,
    var type: Int,
    var mac: String,
    var values: JSONObject,
    var otherValues: JSONObject,
    var syncState: Int,
    var detailList: List<HealthItem> = emptyList()
) {
    /**
     * Only the statistics constructor sets this; records from the primary constructor keep 0.
     */
    var dataSource: Int = 0
        private set

    constructor(
        dateTime: Long,
        type: Int,
        mac: String,
        statistics: JSONObject,
        dataSource: Int,
        list: List<HealthItem>
    ) : this(dateTime, type, mac, statistics, JSONObject(), 0, list) {
        this.dataSource = dataSource
    }

    /**
     * optInt gives 0 for a missing or non-numeric entry and truncates fractions, so 36.6 reads as
     * 36.
     */
    var value: Int
        get() = values.optInt(KEY_VALUE)
        set(value) {
            values.put(KEY_VALUE, value)
        }

    /**
     * Same key as value but as a float, so 36.6 stays 36.6; 0 when absent.
     */
    val valueF: Float
        get() = values.optDouble(KEY_VALUE, 0.0).toFloat()

    fun getValue(key: String): Int = values.optInt(key)

    fun getValueF(key: String): Float = values.optDouble(key, 0.0).toFloat()

    fun setValue(key: String, value: Int) {
        values.put(key, value)
    }

    fun getOtherValue(key: String): Int = otherValues.optInt(key)

    fun setOtherValue(key: String, value: Int) {
        otherValues.put(key, value)
    }

    fun getOtherValueString(key: String): String = otherValues.optString(key)

    companion object {
        private const val KEY_VALUE = "value"
        private const val KEY_DEVICE_NAME = "device_name"

        // Single-value records: create(type, t, mac, 36.5) stores {"value":36.5} with empty
        // otherValues and sync state 0.
        fun create(type: Int, time: Long, mac: String, value: Number): HealthData =
            HealthData(time, type, mac, JSONObject().put(KEY_VALUE, value), JSONObject(), 0)

        /**
         * 体温（10007）
         */
        fun createTem(time: Long, value: Number, mac: String): HealthData = create(10007, time, mac, value)

        // The three readings use their own keys, not "value", so value reads 0 on these records.
        fun createBP(type: Int, time: Long, mac: String, diastolic: Int, systolic: Int, pulse: Int): HealthData {
            val values = JSONObject()
                .put("value_diastolic", diastolic)
                .put("value_systolic", systolic)
                .put("value_pulse", pulse)
            return HealthData(time, type, mac, values, JSONObject(), 0)
        }

        // The device name goes into otherValues and is read back with
        // getOtherValueString("device_name").
        fun createStep(type: Int, time: Long, mac: String, deviceName: String, step: Int, kcal: Int): HealthData {
            val values = JSONObject().put("value_step_total", step).put("value_step_kcal", kcal)
            return HealthData(time, type, mac, values, JSONObject().put(KEY_DEVICE_NAME, deviceName), 0)
        }

        fun createSleep(type: Int, time: Long, mac: String, deviceName: String, sleepType: Int, duration: Int): HealthData {
            val values = JSONObject().put("value_sleep_type", sleepType).put("value_duration", duration)
            return HealthData(time, type, mac, values, JSONObject().put(KEY_DEVICE_NAME, deviceName), 0)
        }
    }
}
