/*
 * Groups the daily summary shapes, one data class per measurement; every one carries appTime and
 * date, and the outer class holds nothing else.
 */
package com.prinorix.module.data.entity

/**
 * 上传到服务器的每日健康数据汇总。appTime 为当天第一条数据的时间（秒），date 为 yyyyMMdd
 */
class HealthDataCounter {

    /**
     * distance is the only fractional value here.
     */
    data class Step(val appTime: Long, val date: Long, val distance: Float, val kcal: Int, val step: Int)

    data class Met(val appTime: Long, val date: Long, val met: Int, val goalMet: Int)

    /**
     * unusually 为异常次数
     */
    data class HealthCommon(
        val appTime: Long, val average: Int, val date: Long, val maximum: Int, val minimum: Int,
        val recently: Int, val unusually: Int
    )

    /**
     * Same fields as HealthCommon with fractional readings; unusually stays an integer count.
     */
    data class HealthCommonFloat(
        val appTime: Long, val average: Float, val date: Long, val maximum: Float, val minimum: Float,
        val recently: Float, val unusually: Int
    )

    /**
     * The daily averages sit beside a single systolic and diastolic pair and a pulse.
     */
    data class BloodPressure(
        val appTime: Long, val averageDiastolic: Int, val averageSystolic: Int, val date: Long,
        val diastolic: Int, val systolic: Int, val unusually: Int, val pulse: Int
    )

    /**
     * minType / maxType 为最小值、最大值的测量时段
     */
    data class BloodGlucose(
        val appTime: Long, val average: Float, val date: Long, val maximum: Float, val minimum: Float,
        val recently: Float, val unusually: Int, val minType: Int, val maxType: Int
    )

    /**
     * 时长单位为分钟；sleepDuration 为深睡与浅睡之和
     */
    data class Sleep(
        val appTime: Long, val awakeDuration: Int, val date: Long, val shallowDuration: Int,
        val deepDuration: Int, val sleepDuration: Int
    )

    /**
     * The only summary that carries a uid; weight is a Double.
     */
    data class Weight(val appTime: Long, val date: Long, val uid: Int, val weight: Double)
}
