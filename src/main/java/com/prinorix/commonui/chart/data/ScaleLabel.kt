package com.prinorix.commonui.chart.data

/**
 * A value marked on a chart's value axis, drawn as a grid line with the value as its text.
 */
class ScaleLabel(val value: Float)
