package com.prinorix.feature.health.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.common.utils.NumberUtils
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.feature.health.R
import com.prinorix.feature.health.bean.HealthTotalContentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The all-data list of one data type, read from the local records. Times are in seconds.
 */
class HealthTotalViewModel : BaseViewModel() {

    /** A moment of the year the next statistics request reads. */
    var requestTimeStamp = 0L

    /** (type, isLoadMore, the months of the year that have data) */
    val healthStatistLivaData = MutableLiveData<Triple<Int, Boolean, List<HealthTotalContentBean>>>()

    /** (type, position of the month's row, the month's days) */
    val healthStatistDetailLivaData = MutableLiveData<Triple<Int, Int, List<HealthTotalContentBean>>>()

    /** Every warning record of the type, one row each */
    val healthWarnStatistLivaData = MutableLiveData<List<HealthTotalContentBean>>()

    fun requestStatistLocalData(type: Int, yearStart: Long, isLoadMore: Boolean) {
        launchGo {
            val now = System.currentTimeMillis() / 1000
            val months = withContext(Dispatchers.IO) { HiDataManager.queryDataMonth(type, yearStart, "") }
            healthStatistLivaData.value = Triple(type, isLoadMore, months.filter { it <= now }.map { HealthTotalContentBean(it) })
        }
    }

    fun requestStatistDetailLocalData(context: Context, position: Int, type: Int, beginTime: Long, endTime: Long) {
        launchGo {
            val list = query(HealthConfig.Builder(type, beginTime, endTime).build())
            // A night belongs to the evening it began: its records are keyed like the sleep
            // handler's (the wake-up day) and moved one day back.
            val days = list.groupBy {
                if (type == SLEEP) DateUtil.addDay(sleepDay(it.time) * 1000, -1) / 1000 else DateUtil.getDayStartTime(it.time)
            }
            healthStatistDetailLivaData.value = Triple(type, position, days.map { (day, records) ->
                HealthTotalContentBean(day, if (type == SLEEP) records[0].mac else "", dayValue(context, type, records))
            })
        }
    }

    fun requestHealthWarnData(context: Context, type: Int) {
        launchGo {
            val list = query(HealthConfig.Builder(type, 0, DateUtil.getDayEndTime()).setQueryOss(false).build())
            healthWarnStatistLivaData.value = list.map { HealthTotalContentBean(it.time, it.mac, dayValue(context, type, listOf(it))) }
        }
    }

    private suspend fun query(config: HealthConfig) = withContext(Dispatchers.IO) { HiDataManager.queryData(config) }

    private fun sleepDay(time: Long): Long {
        val day = DateUtil.getDayStartTime(time)
        return if (DateUtil.getHour(time) < 12) day else DateUtil.addDay(day * 1000, 1) / 1000
    }

    /**
     * The text of one day's (or one record's) readings: steps and sleep add up, blood pressure
     * shows its latest reading, the others their range.
     */
    private fun dayValue(context: Context, type: Int, records: List<HealthData>): String = when (val base = baseType(type)) {
        STEP -> {
            // Totals are cumulative per device: each device's largest total, added up.
            val steps = records.groupBy { it.mac }.values.sumOf { device -> device.maxOf { it.getValue("value_step_total") } }
            "$steps ${context.getString(R.string.step)}"
        }
        SLEEP -> {
            val minutes = records.filter { it.getValue("value_sleep_type") != 3 }.sumOf { it.getValue("value_duration") }
            context.getString(R.string.hour_minute, minutes / 60, minutes % 60)
        }
        BLOOD_PRESSURE -> {
            val latest = records.maxByOrNull { it.time }!!
            "${latest.getValue("value_systolic")}/${latest.getValue("value_diastolic")} mmHg"
        }
        else -> {
            val values = records.map { displayValue(type, it.valueF) }
            val min = text(base, values.minOrNull()!!)
            val max = text(base, values.maxOrNull()!!)
            (if (min == max) min else "$min-$max") + unit(context, base)
        }
    }

    /** The data type whose readings an abnormal-data type (20002..20012) lists. */
    private fun baseType(type: Int): Int = when (type) {
        20002 -> BLOOD_PRESSURE
        20003, HEART_LOW, HEART_HIGH -> HEART
        20004, 20005 -> BLOOD_GLUCOSE
        20006 -> BLOOD_OXYGEN
        20007, 20008 -> TEMPERATURE
        20009, 20010 -> BREATHE
        20011, 20012 -> WEIGHT
        else -> type
    }

    /** Converts to the user's units; the breathing warnings hold heart rates. */
    private fun displayValue(type: Int, value: Float): Float = when (baseType(type)) {
        TEMPERATURE -> if (UserDao.getTemperatureUnit() == 1) UnitConvertUtils.cToF(value) else value
        WEIGHT -> if (UserDao.getUnit() == 2) UnitConvertUtils.kgToLb(value) else value
        BREATHE -> if (type != BREATHE) HealthUtils.getBreathe(value.toInt()).toFloat() else value
        else -> value
    }

    private fun text(type: Int, value: Float): String = when (type) {
        BLOOD_GLUCOSE, TEMPERATURE, WEIGHT -> NumberUtils.formatNumber(value, 1).toString()
        else -> value.toInt().toString()
    }

    private fun unit(context: Context, type: Int): String = when (type) {
        HEART -> " " + context.getString(R.string.heart_unit)
        BREATHE -> " " + context.getString(R.string.qinyou_cifenzhong)
        BLOOD_OXYGEN -> "%"
        BLOOD_GLUCOSE -> " mmol/L"
        TEMPERATURE -> if (UserDao.getTemperatureUnit() == 1) "℉" else "℃"
        WEIGHT -> if (UserDao.getUnit() == 2) " lb" else " kg"
        else -> ""
    }

    private companion object {
        const val STEP = 10000
        const val HEART = 10001
        const val BLOOD_PRESSURE = 10002
        const val BLOOD_OXYGEN = 10003
        const val BLOOD_GLUCOSE = 10004
        const val SLEEP = 10005
        const val TEMPERATURE = 10007
        const val BREATHE = 10008
        const val WEIGHT = 10011
        const val HEART_LOW = 10012
        const val HEART_HIGH = 10013
    }
}
