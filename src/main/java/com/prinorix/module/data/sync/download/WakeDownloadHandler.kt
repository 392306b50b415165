/*
 * Converts the server's health statistics responses into HealthData objects, one function per
 * statistic type. Each function copies the summary fields into a statistics JSONObject under fixed
 * keys. It then wraps each chart point as a HealthItem made of its x and a JSONObject of that
 * point's y values. The result takes dateTime from config.startTime, type from config.type, an
 * empty string as the third argument and dataSource 2. Only dealWakeMetData can return null, and
 * it does so when its three totals are all zero. The JSON key names are the values that readers of
 * HealthData must look up.
 */
package com.prinorix.module.data.sync.download

import com.prinorix.common.network.entity.health.HealthBloodGlucoseStatistics
import com.prinorix.common.network.entity.health.HealthBloodPressureStatistics
import com.prinorix.common.network.entity.health.HealthCommonFloatStatistics
import com.prinorix.common.network.entity.health.HealthCommonStatistics
import com.prinorix.common.network.entity.health.HealthMetStatistics
import com.prinorix.common.network.entity.health.HealthSleepStatistics
import com.prinorix.common.network.entity.health.HealthStepStatistics
import com.prinorix.common.network.entity.health.HealthWeightStatistics
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HealthItem
import org.json.JSONObject

object WakeDownloadHandler {

    /**
     * 处理步数数据
     */
    fun dealWakeStepData(config: HealthConfig, data: HealthStepStatistics): HealthData {
        val statistics = JSONObject()
        statistics.put("countStep", data.countStep)
        statistics.put("countKcal", data.countKcal)
        statistics.put("countDistance", data.countDistance)
        statistics.put("avgStep", data.avgStep)

        val healthItemList = arrayListOf<HealthItem>()
        // One HealthItem per point, in server order; an empty list still yields HealthData
        // carrying the statistics and an empty item list.
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("y", it.y)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        // The unnamed "" fills HealthData's third parameter; Kotlin accepts it because the named
        // arguments before it are in their own positions. The date comes from the request config,
        // not from the response.
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理睡眠数据
     */
    fun dealWakeSleepData(config: HealthConfig, data: HealthSleepStatistics): HealthData {
        val statistics = JSONObject()
        statistics.put("awakeRatio", data.awakeRatio)
        statistics.put("deepRatio", data.deepRatio)
        statistics.put("shallowRatio", data.shallowRatio)
        statistics.put("sumDuration", data.sumDuration)

        val healthItemList = arrayListOf<HealthItem>()
        // Each point carries its awake, shallow and deep values side by side, so one HealthItem
        // holds all three stages for its x.
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("awakeY", it.awakeY)
            itemObj.put("shallowY", it.shallowY)
            itemObj.put("deepY", it.deepY)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理血压数据
     */
    fun dealWakeBloodPressureData(config: HealthConfig, data: HealthBloodPressureStatistics): HealthData {
        val statistics = JSONObject()
        statistics.put("averageDiastolic", data.averageDiastolic)
        statistics.put("averageSystolic", data.averageSystolic)
        statistics.put("averagePulse", data.averagePulse)

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            // The two pressure values use the Y-suffixed keys, but the pulse is stored under the
            // plain key "pulse".
            itemObj.put("averageDiastolicY", it.averageDiastolicY)
            itemObj.put("averageSystolicY", it.averageSystolicY)
            itemObj.put("pulse", it.pulse)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理MEt数据
     */
    fun dealWakeMetData(config: HealthConfig, data: HealthMetStatistics): HealthData? {
        val statistics = JSONObject()
        statistics.put("avgMet", data.avgMet)
        statistics.put("goalMet", data.goalMet)
        statistics.put("sumMet", data.sumMet)
        // The check runs after the statistics object is built, so that object is discarded when
        // null is returned. Any single non-zero total keeps the result: avgMet 0, goalMet 0 and
        // sumMet 5 still return HealthData.
        if (data.avgMet == 0 && data.goalMet == 0 && data.sumMet == 0)
            return null

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("y", it.y)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理通用数据
     */
    fun dealWakeCommonData(config: HealthConfig, data: HealthCommonStatistics): HealthData {
        val statistics = JSONObject()
        statistics.put("average", data.average)
        statistics.put("maximum", data.maximum)
        statistics.put("minimum", data.minimum)
        statistics.put("recently", data.recently)

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            // Each point stores only its maximum and minimum; average and recent values exist only
            // in the summary statistics.
            itemObj.put("maxY", it.maxY)
            itemObj.put("minY", it.minY)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理通用浮点数据数据
     */
    fun dealWakeCommonFloatData(config: HealthConfig, data: HealthCommonFloatStatistics): HealthData {
        // Writes the same summary and point keys as dealWakeCommonData, so a reader can parse both
        // results the same way; only the input type differs.
        val statistics = JSONObject()
        statistics.put("average", data.average)
        statistics.put("maximum", data.maximum)
        statistics.put("minimum", data.minimum)
        statistics.put("recently", data.recently)

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("maxY", it.maxY)
            itemObj.put("minY", it.minY)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理体重数据
     */
    fun dealWakeWeightData(config: HealthConfig, data: HealthWeightStatistics): HealthData {
        val statistics = JSONObject()
        statistics.put("avgWeight", data.avgWeight)
        // The key is "bmi" although the value comes from avgBmi, so readers must ask for "bmi".
        statistics.put("bmi", data.avgBmi)
        statistics.put("lastWeight", data.lastWeight)
        // Both lastWeight and weight are stored, under separate keys.
        statistics.put("weight", data.weight)

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("y", it.y)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }

    /**
     * 处理血糖数据
     */
    fun dealWakeBloodSugarData(config: HealthConfig, data: HealthBloodGlucoseStatistics ): HealthData {
        val statistics = JSONObject()
        // Uses the same four summary keys as the common data functions.
        statistics.put("average", data.average)
        statistics.put("maximum", data.maximum)
        statistics.put("minimum", data.minimum)
        statistics.put("recently", data.recently)

        val healthItemList = arrayListOf<HealthItem>()
        data.list.forEach {
            val itemObj = JSONObject()
            itemObj.put("minY", it.minY)
            itemObj.put("maxY", it.maxY)
            // The type fields are renamed to bs_max_type and bs_min_type, and these prefixed keys
            // are the ones readers must use; they sit next to the plain minY and maxY values of
            // the same point.
            itemObj.put("bs_max_type", it.maxType)
            itemObj.put("bs_min_type", it.minType)
            healthItemList.add(HealthItem(it.x, itemObj))
        }
        return HealthData(
            dateTime = config.startTime,
            type = config.type,
            "",
            statistics = statistics,
            dataSource = 2,
            list = healthItemList
        )
    }
}
