/*
 * Blood pressure summary with nullable Int averages. Each Item holds nullable diastolic, systolic
 * and pulse values for one point.
 */
package com.prinorix.common.network.entity.health

/**
 * 血压统计
 */
data class HealthBloodPressureStatistics(
    val averageDiastolic: Int? = null,
    val averageSystolic: Int? = null,
    val averagePulse: Int? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(
        val x: Long = 0,
        val averageDiastolicY: Int? = null,
        val averageSystolicY: Int? = null,
        val pulse: Int? = null
    )
}
