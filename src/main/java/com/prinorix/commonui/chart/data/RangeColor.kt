package com.prinorix.commonui.chart.data

/**
 * Colour of the bars whose value lies above [min] and up to [max]. A selected bar in the range
 * takes [highlightColor]; 0 keeps [color].
 */
class RangeColor(val min: Float, val max: Float, val color: Int, val highlightColor: Int)
