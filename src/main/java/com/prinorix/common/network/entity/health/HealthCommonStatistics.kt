/*
 * Int summary shared by several metrics. Nullable fields keep a missing value distinct from zero,
 * and each Item holds a max and a min.
 */
package com.prinorix.common.network.entity.health

/**
 * 通用统计（心率、血氧、呼吸、压力、免疫力）
 */
data class HealthCommonStatistics(
    val average: Int? = null,
    val maximum: Int? = null,
    val minimum: Int? = null,
    val recently: Int? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(val x: Long = 0, val maxY: Int? = null, val minY: Int? = null)
}
