/*
 * Turns step readings into rows for the health table. handlerSaveData merges an incoming reading
 * with what dataDao already holds for the same device, then returns an entity for the caller to
 * persist, or null when nothing should change. handlerCalculateStepData turns cumulative hourly
 * totals into per-hour steps stored under value_step_shallow. handleStepToMetData reads that key,
 * so it expects entities that have already been through handlerCalculateStepData.
 */
package com.prinorix.module.data.handler

import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.module.data.DatabaseManager
import com.prinorix.module.data.dao.SqlHelper
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager
import org.json.JSONObject

/**
 * @Description: 处理步数统计
 */
object StepHandler {
    /**
     * Resolved on first use, so DatabaseManager must be ready before the first save.
     */
    private val dataDao by lazy { DatabaseManager.getInstance().getHealthDao() }


    suspend fun handlerSaveData(uid: Int, data: HealthData): HealthEntity? {
        val timeHourSection = DateUtil.timeHourSection(data.time)
        // The caller's HealthData is changed in place and keeps the hour-rounded time afterwards.
        data.time= timeHourSection
        // Only the exact mac string "Phone" takes the merging path below.
        val isPhone = data.mac == "Phone" //是否是手机上传的
        // Phone readings are looked up from the start of their day up to their hour, while other
        // devices are looked up only in that hour; both lookups are filtered by mac.
        val queryEntity = dataDao.query(SqlHelper.createQuerySql(uid, HealthConfig.Builder(data.type,
            if (isPhone) DateUtil.getDayStartTime(timeHourSection) else timeHourSection, timeHourSection).setMac(data.mac).build())) as List<HealthEntity>
        if (CollectionUtils.isEmpty(queryEntity)) {
            // With no stored row, a new entity with id 0 is returned.
            return convert(0, uid, data) as HealthEntity
        } else {
            val newTotal = data.getValue("value_step_total") as Int
            // Only the first returned row is compared and reused.
            val healthEntity = queryEntity!![0]
            //旧数据
            val healthData = HealthData(healthEntity.time, healthEntity.type, healthEntity.mac, healthEntity.value, healthEntity.otherValue, healthEntity.syncState)
            if (isPhone) {
                //手机数据：旧步数大于新步数时累加，否则取新值
                val oldStep = healthData.getValue("value_step_total")
                val oldKcal = healthData.getValue("value_step_kcal")
                val newStep = data.getValue("value_step_total")
                val newKcal = data.getValue("value_step_kcal")
                // Steps are merged by comparison. Old 500 with new 300 gives 800, and old 200 with
                // new 300 gives 300. Kcal follows the step comparison, not its own values.
                data.setValue("value_step_total", if (oldStep > newStep) oldStep + newStep else newStep)
                data.setValue("value_step_kcal", if (oldStep > newStep) oldKcal + newKcal else newKcal)
                //如果数据的小时点在数据中已经存在，则更新之前的数据。不存在，新插入数据
                val hasSameTimeData = queryEntity.any { timeHourSection==DateUtil.timeHourSection(it.time) }

                // The stored row's id is reused only when some row of the day falls in the same
                // hour; otherwise id 0 is used.
                return convert(if(hasSameTimeData)  healthEntity.id else 0, uid, data) as HealthEntity
            }
            // For other devices, a reading replaces the stored row only when its total grows; an
            // equal or smaller total returns null.
            if (newTotal > healthData.getValue("value_step_total")) {
                return convert(healthEntity.id, uid, data) as HealthEntity
            }
        }
        return null
    }


    /**
     * 步数计算：
     *    1.按设备分组，按时间倒序排列。
     *    2.每个小时取总步数最大的一条数据，与上一个小时的总步数相减得到本小时的步数。
     */


    fun handlerCalculateStepData(list: List<HealthEntity>):MutableList<HealthEntity>{
        //按设备分组处理，结果合并在一起
        val mutableListOf = mutableListOf<HealthEntity>()


        val warpData = mutableMapOf<String,MutableList<HealthEntity>>()
        // Grouping by mac keeps one device's totals from being subtracted from another's.
        list.forEach { warpData.getOrPut(it.mac){ mutableListOf() }.add(it) }

        warpData.entries.forEach{
            //按照时间点排序。最新的放最前面
            val sortedData = it.value.sortedWith(compareByDescending { healthData: HealthEntity -> healthData.time })


            // mutableMapOf keeps insertion order and entries arrive newest first, so hours stay in
            // descending time and index + 1 is always the earlier hour.
            val eachHourStepData = mutableMapOf<Long,MutableList<HealthEntity>>()
            sortedData.forEach { entity->
                //将数组按照每1小时分组
                val timeHourSection = DateUtil.timeHourSection(entity.time)
                eachHourStepData.getOrPut(timeHourSection){ mutableListOf() }.add(entity)
            }
            //根据分次的数据找到每个小时内步数最多的数据
            val conclusionData = eachHourStepData.entries.map {
                // Each group holds at least one entity, so maxByOrNull finds a value and the
                // fallback is not reached.
                val maxBy = it.value.maxByOrNull { data -> HealthDataDaoManager.getValue(data,"value_step_total") }
                maxBy ?: it.value[0]
            }.toMutableList()


            //每小时步数计算方法  【最晚的上传时间值】 - 【上个小时已经上传的总值】 = 当前小时点 的 步数

            //遍历每个小时最大的步数，然后根据算法计算
            conclusionData.forEachIndexed { index,data->
                if (index == conclusionData.size - 1) {
                    //最早的一个小时直接取总步数作为本小时的浅睡眠步数
                    HealthDataDaoManager.setValue(data, "value_step_shallow", HealthDataDaoManager.getValue(data, "value_step_total"))
                } else {
                    val preValue = HealthDataDaoManager.getValue(conclusionData[index + 1], "value_step_total") //上一个点的值
                    val totalValue = HealthDataDaoManager.getValue(data, "value_step_total") //最新的数据
                    // With totals 1200, 800 and 500, newest first, the hours get 400 and 300, and
                    // the earliest hour keeps 500.
                    val difference = totalValue - preValue //两个小时的差值就是最新的小时的步数
                    // A total lower than the earlier hour's is recorded as 0 rather than a
                    // negative count.
                    if (difference <= 0) {//差值小于等于0时记为0
                        HealthDataDaoManager.setValue(data, "value_step_shallow", 0)
                    } else {
                        HealthDataDaoManager.setValue(data, "value_step_shallow", difference)
                    }
                }
            }
            // Results from every device are appended in map order.
            mutableListOf.addAll(conclusionData)
        }
        return mutableListOf
    }


    /**
     * @description 获取步数折合的指标数据
     * @param list 步数数据
     * @param isDesc 是否是降序的
     *
     */
    fun handleStepToMetData(list: MutableList<HealthEntity> , isDesc:Boolean) :MutableList<HealthEntity> {
        val newModels = mutableListOf<HealthEntity>()
        if (list.isNotEmpty()) {
            //按小时分组
            var sumStep = 0
            val mapHour = mutableMapOf<Int, MutableList<HealthEntity>>()
            list.forEach { data ->
                val hour = DateUtil.getHour(data.time)
                mapHour.getOrPut(hour) { mutableListOf() }.add(data)
            }
            mapHour.entries.forEach { entry ->
                //每个小时取浅睡眠步数的最大值，再累加
                val shallowStep =  entry.value.map { HealthDataDaoManager.getValue(it,"value_step_shallow") }.reduce { acc, next -> if (acc<next) next else acc }
                sumStep += shallowStep
            }


            //最新的或者最早的一个数据
            val model = if (isDesc) list[0] else list[list.lastIndex]

            val result = JSONObject()

            // For example, 1000 steps gives 10.71, truncated to 10. Any sum under 93.34 gives 0,
            // and the returned list stays empty.
            val stepValueI = (sumStep / 93.34f).toInt() //步数折算为指标值
            if (stepValueI>0){
                result.put("value", stepValueI)
                // The new entity copies id, time, uid, mac, sync state and update time from the
                // chosen model, with type 10010 and empty other values.
                val entity = HealthEntity(model.id,model.time, model.uid, model.mac, 10010, result, JSONObject(), model.syncState, model.updateTime)
                newModels.add(entity)
            }
        }
        return newModels
    }


    /**
     * @description: 转化成数据，关联数据库
     */
    private fun convert(id: Long, uid: Int, data: HealthData): HealthEntity {
        // The update time is taken in seconds at the moment of conversion.
        return HealthEntity(id, data.time, uid, data.mac, data.type, data.values, data.otherValues, data.syncState, System.currentTimeMillis() / 1000)
    }


    /**
     * @description: 按照天分组数据
     */
    fun dayGroup(list: List<HealthEntity>): MutableMap<Long, MutableList<HealthEntity>> {
        val dayMap = mutableMapOf<Long, MutableList<HealthEntity>>()
        list.forEach { healthEntity ->
            val dayStartTime = DateUtil.getDayStartTime(healthEntity.time)
            // A day's list is created when the first entity of that day appears; the map keeps
            // days in first-seen order.
            dayMap[dayStartTime] = dayMap[dayStartTime] ?: mutableListOf()
            dayMap[dayStartTime]!!.add(healthEntity)
        }

        return dayMap
    }
}
