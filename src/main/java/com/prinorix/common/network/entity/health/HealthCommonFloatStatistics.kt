/*
 * Float version of HealthCommonStatistics, for values that keep their decimals.
 */
package com.prinorix.common.network.entity.health

/**
 * 通用浮点统计（体温）
 */
data class HealthCommonFloatStatistics(
    val average: Float? = null,
    val maximum: Float? = null,
    val minimum: Float? = null,
    val recently: Float? = null,
    val list: List<Item> = emptyList()
) {
    /**
     * maxY comes before minY here, unlike glucose Item, so positional arguments must follow this
     * order.
     */
    data class Item(val x: Long = 0, val maxY: Float? = null, val minY: Float? = null)
}
