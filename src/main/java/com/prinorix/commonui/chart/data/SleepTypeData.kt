/*
 * Holds one sleep segment: a type code from the companion constants, a duration and a sleep time,
 * all serializable.
 */
package com.prinorix.commonui.chart.data

import java.io.Serializable

/**
[type] 1 浅睡 2 深睡 3 清醒
[duration] 时间
 */
data class  SleepTypeData(val type:Int,val duration:Int,val sleepTime:Long):Serializable {
        companion object{
            const val SLEEP_TYPE_AWAKE = 3
            const val SLEEP_TYPE_SHALLOW = 1
            const val SLEEP_TYPE_DEEP = 2
        }
}
