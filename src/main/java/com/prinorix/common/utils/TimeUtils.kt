/*
 * Kotlin wrappers that hand millisecond times and patterns straight to DateUtil's formatting, with
 * a default full date-and-time pattern.
 */
package com.prinorix.common.utils

import java.util.Date

/**
 * Time texts; times are in milliseconds.
 */
object TimeUtils {

    fun toTimeString(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        DateUtil.toString(millis, pattern)

    fun toString(date: Date, pattern: String): String = DateUtil.toString(date, pattern)
}
