/*
 * Totals steps by grouping readings by hour and summing each hour's largest step value, then
 * derives calories and distance from that total.
 */
package com.prinorix.commponent.module.health

import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.UserDataCalculate
import com.prinorix.commponent.module.data.HealthData
import kotlin.math.roundToInt

object StepHelp {

    fun getStepAllData(list: List<HealthData>): Triple<Int, Int, Float> {
        val map = list.groupBy<HealthData, Int> {
            DateUtil.getHour(it.time)
        }
        var step = 0
        for ((_, value) in map) {
            // For example, hour 9 with 100 and 250 plus hour 10 with 80 gives 250 + 80 = 330
            // steps.
            step += value.maxOf {
                it.getValue("value_step_shallow")
            }

        }
        val cal = UserDataCalculate.getKcal(step).roundToInt()
        val km = UserDataCalculate.getMoveDistance(step)
        return Triple(step, cal, km)
    }
}
