/*
 * Builds HiDataManager queries for the home health cards. loadHealthData first finds the latest
 * month, and then the latest day, that holds data for a health type. It derives a time window from
 * the card type, picks a HealthConfig builder for that card and runs it. For card 1 it then keeps
 * only the current device's records. loadStepData and downloadOssData are separate helpers.
 */
package com.prinorix.micfit.view.home.viewmodel

import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.SportCacheManager
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager

import org.json.JSONObject

class HomeProxy {

    /**
     * Covers only today's bounds from DateUtil, which are in seconds, with results in descending
     * order.
     */
    suspend fun loadStepData(): List<HealthData>{
        val builder = HealthConfig.Builder(10000)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()
        return HiDataManager.queryData(builder)
    }

    /**
     * Non-positive types are skipped. The start is six days before today's start, which gives
     * seven days including today; seconds become milliseconds for addDay and are turned back
     * afterwards.
     */
    suspend fun downloadOssData(healthType: Int){
        if(healthType > 0){
            HiDataManager.downloadOssData(DateUtil.addDay(DateUtil.getDayStartTime()*1000, -6)/1000,DateUtil.getDayEndTime(), healthType)
        }
    }

    /**
     * Only card 1 limits its queries to the current device MAC; every other card passes an empty
     * mac.
     */
    suspend fun loadHealthData(cardType:Int, healthType:Int): List<HealthData>{
        //1: 当前设备的数据
        val mac = if (cardType == 1) {
            DeviceDao.getCurrentDeviceMac()
        }else{
            ""
        }
        val list = mutableListOf<HealthData>()
        //时间处理特殊界面
        val findLastHealthDataTime = HiDataManager.queryDataMonth(
            healthType, DateUtil.getFirstDayOfYear(System.currentTimeMillis()/1000), mac)
            .filter {
                it <= DateUtil.getEndDayOfMonth(System.currentTimeMillis()/1000)
            }
            .maxOrNull() ?: DateUtil.getFirstDayOfMonth(System.currentTimeMillis()/1000)

        // Takes the latest month with data since the start of the year, ignoring months after this
        // one and falling back to this month's first day. Then narrows it to that month's latest
        // day with data, falling back to today's start.
        val findLastHealthDataTimeDay = HiDataManager.queryDataDay(
            healthType, findLastHealthDataTime, mac)
            .maxOrNull() ?: DateUtil.getDayStartTime()

        // Example: if that day is the 10th, card 1 spans the start of the 9th to the end of the
        // 11th. Card 11 covers the last seven days, cards 3 and 4 run from 0 to today's end, and
        // all others cover only the 10th.
        val startTime: Long = when (cardType) {
            1 -> {
                DateUtil.getDayStartTime(DateUtil.addDay(findLastHealthDataTimeDay*1000, -1)/1000)
            }
            //最近七天
            11 -> DateUtil.addDay(DateUtil.getDayStartTime()*1000, -6)/1000
            3, 4 -> 0L
            else -> {
                DateUtil.getDayStartTime(findLastHealthDataTimeDay)
            }
        }
        val endTime: Long = when (cardType) {
            1 -> {
                DateUtil.getDayEndTime(DateUtil.addDay(findLastHealthDataTimeDay*1000, 1)/1000)
            }
            11, 3, 4 -> DateUtil.getDayEndTime()
            else -> {
                DateUtil.getDayEndTime(findLastHealthDataTimeDay)
            }
        }
        //处理运动数据
        val isSport = cardType == 1
        val healthConfig = when (cardType) {
            0 -> {
                // Card 0 queries nothing. It adds one record built from the cached movement, if
                // there is one, and yields null so the query below is skipped.
                val requestMovementData: MovementModel? = SportCacheManager.requestMovementData()
                if (requestMovementData != null) {
                    val extra = JSONObject()
                    extra.put("type", requestMovementData.movementType)
                    extra.put("distance", requestMovementData.distance)
                    extra.put("time", requestMovementData.createTime.toInt())
                    extra.put("kcal", requestMovementData.consumeKcal)
                    list.add(HealthData(0L, 0, "", extra, JSONObject(), 0, mutableListOf()))
                }
                null
            }

            // Cards 1 to 10 use fixed builder arguments and never read healthType.
            1 ->
                HealthConfig.Builder(
                    10005
                ).setMac(mac).setLimitDay(1)

            2 -> HealthConfig.Builder(10001).setLimitDay(1)

            3 -> HealthConfig.Builder(10011).setLimit(3)

            4 -> HealthConfig.Builder(10002).setLimit(20)

            5 -> HealthConfig.Builder(10003).setLimitDay(1)

            6 -> HealthConfig.Builder(10004).setLimit(1)

            7 -> HealthConfig.Builder(10006).setLimitDay(1)

            8 -> HealthConfig.Builder(10007).setLimit(1)

            9 -> HealthConfig.Builder(10008).setLimitDay(1)

            10 -> HealthConfig.Builder(10009).setLimitDay(1)

            // Card 11 returns here, so it bypasses list, the OSS flag and the MAC filter; it is
            // the only card that builds from healthType.
            11 -> {
                return HiDataManager.queryData(
                    HealthConfig.Builder(healthType)
                        .setStartTime(
                            startTime
                        )
                        .setEndTime(
                            endTime
                        )
                        .setLimitDay(7)
                        .build()
                )
            }

            else -> HealthConfig.Builder(cardType)
        }
        // The shared window, and the OSS flag that is true only for card 1, are applied to
        // whichever builder was chosen above.
        if (healthConfig != null) {
            list.addAll(
                HiDataManager.queryData(
                    healthConfig
                        .setStartTime(startTime)
                        .setEndTime(endTime)
                        .setQueryOss(isSport)
                        .build()
                )
            )
        }
        //只保留当前设备的数据
        if (cardType == 1) {
            // Keeps only the group whose mac equals the current device MAC and replaces the list's
            // contents with it.
            val healthData = mutableListOf<HealthData>()
            list.groupBy {
                it.mac
            }.forEach { (k, v) ->
                if (mac == k) {
                    healthData.addAll(v)
                }
            }
            list.clear()
            list.addAll(healthData)
        }

        return list
    }
}
