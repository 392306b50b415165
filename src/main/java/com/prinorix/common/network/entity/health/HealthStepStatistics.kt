/*
 * Step summary with totals and an average. Every field is nullable, and each Item holds one value.
 */
package com.prinorix.common.network.entity.health

/**
 * 步数统计
 */
data class HealthStepStatistics(
    val countStep: Int? = null,
    val countKcal: Int? = null,
    val countDistance: Int? = null,
    val avgStep: Int? = null,
    val list: List<Item> = emptyList()
) {
    data class Item(val x: Long = 0, val y: Int? = null)
}
