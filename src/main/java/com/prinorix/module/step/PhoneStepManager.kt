/*
 * Counts the phone's own steps for the current day from the step counter sensor and saves them
 * through HiDataManager. startRecordStep registers this object once; each event derives today's
 * steps from a day and base reading kept in CacheManager and saves a step record, at most once a
 * minute.
 */
package com.prinorix.module.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import kotlin.math.roundToInt

/**
 * 手机计步：用计步传感器记录当天的累计步数，以 mac "Phone" 存为步数数据（10000）
 */
object PhoneStepManager : SensorEventListener {

    private const val TAG = "PhoneStepManager"
    private const val KEY_STEP_DAY = "phone_step_day"
    private const val KEY_STEP_BASE = "phone_step_base"

    /** 两次保存的最小间隔，毫秒 */
    private const val SAVE_INTERVAL = 60 * 1000L

    private var isRecording = false
    private var lastSaveTime = 0L

    fun startRecordStep() {
        if (isRecording) {
            return
        }
        val sensorManager = BaseApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null) {
            LogUtils.e(TAG, "startRecordStep step counter sensor is null")
            return
        }
        // isRecording takes the registration result, so a failed registration lets a later call
        // try again.
        isRecording = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        LogUtils.i(TAG, "startRecordStep registerListener isSuccess: $isRecording")
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) {
            return
        }
        // 传感器给出开机以来的总步数：每天第一次读数（或手机重启后读数变小时）作为当天的起点
        val sensorStep = event.values[0].toInt()
        val dayStart = DateUtil.getDayStartTime()
        // Example: the first reading today, 5000, becomes the base, so a later 5800 gives 800
        // steps; after a reboot a reading of 120 is below 5000, so 120 becomes the new base and
        // that event gives 0.
        if (CacheManager.getLong(KEY_STEP_DAY) != dayStart || sensorStep < CacheManager.getInt(KEY_STEP_BASE)) {
            CacheManager.saveLong(KEY_STEP_DAY, dayStart)
            CacheManager.saveInt(KEY_STEP_BASE, sensorStep)
        }
        val step = sensorStep - CacheManager.getInt(KEY_STEP_BASE)
        val now = System.currentTimeMillis()
        // Zero steps and events within 60 s of the last save are dropped; the first event after
        // the interval saves the latest total.
        if (step <= 0 || now - lastSaveTime < SAVE_INTERVAL) {
            return
        }
        lastSaveTime = now
        // Time is passed in seconds, and calories are HealthUtils.getKcal rounded to an int.
        HiDataManager.saveData(
            HealthData.createStep(10000, now / 1000, "Phone", "Phone", step, HealthUtils.getKcal(step).roundToInt())
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
