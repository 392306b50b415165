package com.prinorix.commonui.chart.data

import com.github.mikephil.charting.data.BarEntry

/**
 * Bars of one period. [time] (seconds) is a moment inside the period; each entry's x is its slot
 * in the period (day of week or month, month of year), from 1.
 */
data class BarChartData(val time: Long, val list: List<BarEntry>)
