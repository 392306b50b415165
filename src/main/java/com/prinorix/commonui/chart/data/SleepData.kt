package com.prinorix.commonui.chart.data

import java.io.Serializable

/**
 * [dataList] 睡眠数据
 */
data class SleepData(val startTime:Long,val endTime:Long,val dataList:MutableList<SleepTypeData>):Serializable
