/*
 * position is the x value as a float; getValueY reads one Y key from values and gives 0 when it is
 * absent.
 */
package com.prinorix.commponent.module.data

import org.json.JSONObject

/**
 * 统计数据中的一个点：x 为横轴位置，values 存该点的各个 Y 值
 */
class HealthItem(x: Long, private val values: JSONObject) {
    val position: Float = x.toFloat()

    fun getValueY(key: String): Float = values.optDouble(key, 0.0).toFloat()
}
