/*
 * Rebuilds one day's sleep records into a timeline of segments, and groups records into days
 * around a noon cut-off. handlerSleepGroupData expands each sleep-type-1 record: it splits the
 * record around every record starting inside it and fills the gaps with type-1 pieces. It then
 * adds a type-3 piece up to the next type-1 record and sorts the result by time. Times are in
 * seconds and durations in minutes.
 */
package com.prinorix.module.data.handler

import com.prinorix.common.utils.DateUtil
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.sync.HealthDataDaoManager
import org.json.JSONObject

/**
 * 睡眠数据加工
 */
object SleepHandler {

    /**
     * @param list 一天的睡眠数据
     */
    fun handlerSleepGroupData(list: List<HealthEntity>, isDesc: Boolean): List<HealthEntity> {
        val resultList = ArrayList<HealthEntity>()
        // Sorting first keeps the next-block search and the nested pieces in time order; records
        // whose type isn't 1 appear only as nested pieces.
        val processSources = list.sortedBy { it.time }
        val size: Int = processSources.size
        for (i in 0 until size) {
            val dataBean: HealthEntity = processSources[i]
            val sleepType = HealthDataDaoManager.getValue(dataBean, "value_sleep_type")
            if (sleepType != 1) {
                continue
            }
            var startTime = dataBean.time
            var sleepDuration = HealthDataDaoManager.getValue(dataBean, "value_duration")
            // Duration is in minutes, so a record at 1000 lasting 60 ends at 4600.
            var endTime = dataBean.time + sleepDuration * 60
            var wildSleepTime: Long = 0 //清醒时间
            val sleepList = processSources
            // The start of the next type-1 block marks the end of the awake gap added below; if
            // there is none, or it starts where this block ends, no gap is added.
            for (item in sleepList) {
                if (item.time>startTime) {
                    if (HealthDataDaoManager.getValue(item, "value_sleep_type") == 1) {
                        wildSleepTime = item.time
                        break
                    }
                }
            }
            val shallowList = combinationShallowList(processSources, startTime, endTime)
            if (shallowList.isNotEmpty()) {
                for (j in 0 until shallowList.size) {
                    val shallowDataBean = shallowList[j]
                    val shallowSleepType = HealthDataDaoManager.getValue(shallowDataBean, "value_sleep_type")
                    val shallowDuration = HealthDataDaoManager.getValue(shallowDataBean, "value_duration")
                    var shallowStartTime = shallowDataBean.time
                    var shallowEndTime = shallowDataBean.time + 60 * shallowDuration
                    // startTime advances to each piece's end, so a gap is measured from the
                    // previous piece. E.g. block 1000–4600 with one piece at 2000 for 10 minutes
                    // yields 16 minutes of type 1, then the piece, then 33 minutes of type 1; the
                    // division drops leftover seconds.
                    val beforeDiffTime = shallowStartTime - startTime
                    if (beforeDiffTime > 0) {
                        resultList.add(combinationHealthEntity(startTime, 1, (beforeDiffTime / 60).toInt(), dataBean))
                    }
                    resultList.add(combinationHealthEntity(shallowDataBean.time, shallowSleepType, shallowDuration, dataBean))
                    if (j == shallowList.size - 1) {
                        if ((endTime - shallowEndTime) > 0) {
                            resultList.add(combinationHealthEntity(shallowEndTime, 1, ((endTime - shallowEndTime) / 60).toInt(), dataBean))
                        }
                    }
                    startTime = shallowEndTime
                }
            } else {
                resultList.add(combinationHealthEntity(startTime, sleepType, sleepDuration, dataBean))
            }
            // The gap starts at the block's own end, not at the last nested piece's end.
            if (wildSleepTime > endTime) {
                resultList.add(combinationHealthEntity(endTime, 3, ((wildSleepTime - endTime) / 60).toInt(), dataBean))
            }
        }
        if (resultList.isNotEmpty()) {
            if (isDesc) {
                if (resultList.size > 1) resultList.sortByDescending { it.time }
            } else {
                if (resultList.size > 1) resultList.sortBy { it.time }
            }
        }
        return resultList
    }

    /**
     * Each segment keeps the parent's id, uid, mac, type, otherValue, syncState and updateTime;
     * only the time and the value JSON differ.
     */
    private fun combinationHealthEntity(startTime: Long, type: Int, duration: Int, dataBean: HealthEntity): HealthEntity = HealthEntity(dataBean.id, startTime, dataBean.uid, dataBean.mac, dataBean.type, JSONObject().put("value_sleep_type", type).put("value_duration", duration), dataBean.otherValue, dataBean.syncState, dataBean.updateTime)
    
    /**
     * 组合浅睡眠
     */
    private fun combinationShallowList(dataList: List<HealthEntity>, dataStartTime: Long, dataEndTime: Long): List<HealthEntity> {
        val list = ArrayList<HealthEntity>()
        val sleepList = dataList
        for (item in sleepList) {
            // Both ends are exclusive, so a record starting exactly at the block's start or end is
            // not nested.
            val isValid = item.time in (dataStartTime + 1) until dataEndTime
            if (isValid) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * 把凌晨跨天的数据分组起来
     */
    fun dayGroup(list: List<HealthEntity>): Map<Long, List<HealthEntity>> {
        return list.groupBy {
            // Records before noon key to their own day's start, and records from noon on key to
            // the next day's start, so an evening and the following morning share one key.
            if (DateUtil.getHour(it.time) < 12) {
                DateUtil.getDayStartTime(it.time)
            } else {
                val dayStartTime = DateUtil.getDayStartTime(it.time)
                // getDayStartTime yields seconds while addDay takes milliseconds, hence the
                // conversion both ways.
                DateUtil.addDay(dayStartTime * 1000L, 1) / 1000L
            }
        }
    }

}
