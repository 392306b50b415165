package com.prinorix.common.storage.model

/**
 * The user's menstrual cycle: start of the last period (seconds), how many days it lasts, the
 * cycle length in days, and when it was saved (seconds).
 */
data class MenstrualEntity(
    val startTime: Long,
    val severalDay: Int,
    val intervalDay: Int,
    val updateTime: Long
)
