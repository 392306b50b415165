/*
 * Holds step, distance and calorie totals and maxima with a time value.
 */
package com.prinorix.common.network.entity.health

data class StepInfoDesc(
    val countStep: Int,
    val countDistance: Int,
    val countKcal: Int,
    val maxStep: Int,
    val maxDistance: Int,
    val maxKcal: Int,
    val appTime: Long
)
