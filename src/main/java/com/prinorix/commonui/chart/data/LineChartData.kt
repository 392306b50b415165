package com.prinorix.commonui.chart.data

import com.github.mikephil.charting.data.Entry

/**
 * Points of one day. [time] (seconds) is a moment of that day; each entry's x is its minute of
 * the day (0..1439).
 */
data class LineChartData(val time: Long, val list: List<Entry>)
