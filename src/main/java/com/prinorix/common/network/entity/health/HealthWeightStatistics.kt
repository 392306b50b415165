/*
 * Weight summary with Float averages, last weight and current weight. Each Item holds one nullable
 * Float.
 */
package com.prinorix.common.network.entity.health

/**
 * 体重统计
 */
data class HealthWeightStatistics(
    val avgWeight: Float? = null,
    val avgBmi: Float? = null,
    val lastWeight: Float? = null,
    val weight: Float? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(val x: Long = 0, val y: Float? = null)
}
