/*
 * Blood glucose summary. Its values are nullable Floats, so a missing value stays null rather than
 * 0, and every parameter has a default.
 */
package com.prinorix.common.network.entity.health

/**
 * 血糖统计
 */
data class HealthBloodGlucoseStatistics(
    val average: Float? = null,
    val maximum: Float? = null,
    val minimum: Float? = null,
    val recently: Float? = null,
    val list: List<Item> = emptyList()
) {
    /**
     * Each point has nullable min and max bounds plus Int type codes.
     */
    data class Item(
        val x: Long = 0,
        val minY: Float? = null,
        val maxY: Float? = null,
        val maxType: Int? = null,
        val minType: Int? = null
    )
}
