/*
 * MET summary with an average, a goal and a sum, and one nullable value per list point.
 */
package com.prinorix.common.network.entity.health

/**
 * MET 统计
 */
data class HealthMetStatistics(
    val avgMet: Int? = null,
    val goalMet: Int? = null,
    val sumMet: Int? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(val x: Long = 0, val y: Int? = null)
}
