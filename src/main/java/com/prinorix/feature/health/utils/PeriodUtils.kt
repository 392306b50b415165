package com.prinorix.feature.health.utils

import android.content.Context
import android.text.format.DateUtils
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.feature.health.R

/**
 * The periods the health pages page through: 0 a day, 1 a week from Monday, 2 a month, 3 a year.
 * Times are in seconds; bar slots count from 1 (weekday, day of month, month).
 */
object PeriodUtils {

    fun range(type: Int, time: Long): Pair<Long, Long> = when (type) {
        1 -> DateUtil.getFirstDayOfWeekFromMonDay(time) to DateUtil.getEndDayOfWeekFromMonDay(time)
        2 -> DateUtil.getFirstDayOfMonth(time) to DateUtil.getEndDayOfMonth(time)
        3 -> DateUtil.getFirstDayOfYear(time) to DateUtil.getEndDayOfYear(time)
        else -> DateUtil.getDayStartTime(time) to DateUtil.getDayEndTime(time)
    }

    /** time moved by step periods */
    fun shift(type: Int, time: Long, step: Int): Long = when (type) {
        1 -> DateUtil.addWeek(time * 1000, step) / 1000
        2 -> DateUtil.addMonth(time * 1000, step) / 1000
        3 -> DateUtil.addYear(time * 1000, step) / 1000
        else -> DateUtil.addDay(time * 1000, step) / 1000
    }

    /** Whether the period of time is the current one, past which there is nothing to page to. */
    fun isCurrent(type: Int, time: Long): Boolean = when (type) {
        1 -> HealthUtils.isThisWeek(time)
        2 -> HealthUtils.isThisMonth(time)
        3 -> HealthUtils.isThisYear(time)
        else -> HealthUtils.isThisDay(time)
    }

    fun title(context: Context, type: Int, time: Long): String = when (type) {
        1 -> {
            val (start, end) = range(type, time)
            DateUtils.formatDateRange(context, start * 1000, end * 1000, DateUtils.FORMAT_ABBREV_TIME)
        }
        2 -> DateUtils.formatDateTime(context, time * 1000, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY)
        3 -> DateUtil.toString(time * 1000, "yyyy") + context.getString(R.string.year)
        else -> DateUtils.formatDateTime(context, time * 1000, DateUtils.FORMAT_SHOW_DATE)
    }

    /** The bar slot time falls in. */
    fun index(type: Int, time: Long): Int = when (type) {
        1 -> ChartUtils.timeToIndexFromWeek(time)
        2 -> ChartUtils.timeToIndexFromMonth(time)
        else -> ChartUtils.timeToIndexFromYear(time)
    }

    /** The period's last bar slot: 7, the month's day count or 12. */
    fun lastIndex(type: Int, time: Long): Int = when (type) {
        1 -> 7
        2 -> ChartUtils.getDayCount(time)
        else -> 12
    }

    fun indexLabel(context: Context, type: Int, time: Long, index: Int): String = when (type) {
        1 -> DateUtils.formatDateTime(context, DateUtil.getTimeByWeekIndex(time, index) * 1000,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
        2 -> DateUtils.formatDateTime(context, DateUtil.getTimeByMonthIndex(time, index) * 1000,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
        else -> index.toString() + context.getString(R.string.month)
    }
}
