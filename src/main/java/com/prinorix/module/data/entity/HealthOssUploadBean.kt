/*
 * Holds one health record as it is laid out in an OSS JSON file and turns it back into a
 * HealthEntity. Each nested class reads its own keys from the entity's value JSON when built from
 * an entity, and values() writes the same keys back, so the two key lists must change together.
 * HealthDownloadManager picks the class by type, lets Gson fill its fields from the file and then
 * calls toEntity, so the field names are the keys of the file.
 */
package com.prinorix.module.data.entity

import org.json.JSONObject

/**
 * OSS 文件中的一条健康数据，按类型保存各自的数据值；toEntity 把它还原为数据库记录
 */
abstract class HealthOssUploadBean(entity: HealthEntity) {
    var time: Long = entity.time
    var mac: String = entity.mac
    /**
     * Kept as a JSON string and parsed again by toEntity, so each rebuilt entity gets its own
     * object.
     */
    var otherValue: String = entity.otherValue.toString()

    /**
     * Returns a new object holding only the subclass's own keys; any other key of the original
     * value is dropped.
     */
    protected abstract fun values(): JSONObject

    /**
     * 来自 OSS 的数据已上传过，syncState 记为 3
     */
    fun toEntity(uid: Int, type: Int): HealthEntity =
        HealthEntity(0, time, uid, mac, type, values(), JSONObject(otherValue), 3, System.currentTimeMillis() / 1000)

    class Step(entity: HealthEntity) : HealthOssUploadBean(entity) {
        // optInt gives 0 for a missing key: a value holding only value_step_total 1200 gives step
        // 1200 and kcal 0, and values() writes both keys back.
        var step = entity.value.optInt("value_step_total")
        var kcal = entity.value.optInt("value_step_kcal")
        override fun values(): JSONObject = JSONObject().put("value_step_total", step).put("value_step_kcal", kcal)
    }

    class Heart(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optInt("value")
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class BloodPressure(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var systolic = entity.value.optInt("value_systolic")
        var diastolic = entity.value.optInt("value_diastolic")
        var pulse = entity.value.optInt("value_pulse")
        override fun values(): JSONObject = JSONObject().put("value_systolic", systolic)
            .put("value_diastolic", diastolic).put("value_pulse", pulse)
    }

    class BloodOxygen(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optInt("value")
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class BloodGlucose(entity: HealthEntity) : HealthOssUploadBean(entity) {
        /**
         * Glucose, temperature and weight use optDouble so fractions survive; the optInt classes
         * truncate a fractional value.
         */
        var value = entity.value.optDouble("value", 0.0)
        var timeType = entity.value.optInt("value_bs_time_type")
        override fun values(): JSONObject = JSONObject().put("value", value).put("value_bs_time_type", timeType)
    }

    class Sleep(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var sleepType = entity.value.optInt("value_sleep_type")
        var duration = entity.value.optInt("value_duration")
        override fun values(): JSONObject = JSONObject().put("value_sleep_type", sleepType).put("value_duration", duration)
    }

    class Fatigue(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optInt("value")
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class Temperature(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optDouble("value", 0.0)
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class Immunity(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optInt("value")
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class Weight(entity: HealthEntity) : HealthOssUploadBean(entity) {
        var value = entity.value.optDouble("value", 0.0)
        override fun values(): JSONObject = JSONObject().put("value", value)
    }

    class HeartWarning(entity: HealthEntity) : HealthOssUploadBean(entity) {
        /**
         * Serves both 10012 and 10013, which ossBeanClass maps to this one class.
         */
        var value = entity.value.optInt("value")
        override fun values(): JSONObject = JSONObject().put("value", value)
    }
}
