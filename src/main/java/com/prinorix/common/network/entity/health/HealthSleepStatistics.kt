/*
 * Sleep summary made of three stage ratios as Floats and a total duration. Each Item splits one
 * point into awake, shallow and deep values.
 */
package com.prinorix.common.network.entity.health

/**
 * 睡眠统计
 */
data class HealthSleepStatistics(
    val awakeRatio: Float? = null,
    val deepRatio: Float? = null,
    val shallowRatio: Float? = null,
    val sumDuration: Int? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(
        val x: Long = 0,
        val awakeY: Int? = null,
        val shallowY: Int? = null,
        val deepY: Int? = null
    )
}
