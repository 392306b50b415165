/*
 * Mutable holder of a user's latest health values, with a min/max or diastolic/systolic pair and
 * an Unusually field per metric, plus step.
 */
package com.prinorix.common.network.entity.health

/**
 * 用户最近的健康数据。各项为空表示没有该项数据。
 */
class HealthUserCalculateDataBean {
    /**
     * This is a non-null Long, so a missing time reads as 0. Multiply by 1000 for milliseconds.
     */
    var appTime: Long = 0 //最近更新时间，单位秒
    var heartbeatMin: Int? = null
    var heartbeatMax: Int? = null
    var heartbeatUnusually: Int? = null
    var blutdruckDiastolic: Int? = null
    var blutdruckSystolic: Int? = null
    var blutdruckUnusually: Int? = null
    var oxygenMin: Int? = null
    var oxygenMax: Int? = null
    var oxygenUnusually: Int? = null
    var stressMin: Int? = null
    var stressMax: Int? = null
    var stressUnusually: Int? = null
    var breatheMin: Int? = null
    var breatheMax: Int? = null
    var breatheUnusually: Int? = null
    /**
     * Glucose values are Floats, while every other metric here uses Int.
     */
    var glucoseMin: Float? = null
    var glucoseMax: Float? = null
    var glucoseUnusually: Int? = null
    var step: Int? = null
}
