/*
 * Reads health records for display. requestHealthData maps derived and abnormal types onto the
 * stored type they come from, can first fill days missing locally from OSS, queries the database,
 * then reshapes each day through the step, sleep or abnormal handlers. On the OSS path
 * downloadOssData walks day by day and startOssDownload fetches and parses one day's file, keeps
 * only records the database lacks, and those are saved. requestHealthStatisticsData instead asks
 * the server API for aggregated data and wraps one result in a list.
 */
package com.prinorix.module.data.sync

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.entity.HealthOssUploadBean
import com.prinorix.module.data.handler.AbnormalDataHandler
import com.prinorix.module.data.handler.SleepHandler
import com.prinorix.module.data.handler.StepHandler
import com.prinorix.module.data.sync.download.WakeDownloadHandler
import com.prinorix.module.data.sync.upload.OssUploadHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 健康数据的读取：本地数据库（缺少的天先从 OSS 补齐）和服务器统计数据
 */
object HealthDownloadManager {

    private const val TAG = "HealthDownloadManager"

    /**
     * 与 HealthUpLoadManager 写入的文件同名：本地有这个文件，说明这一天已上传或已下载过
     */
    private fun ossFilePath(healthType: Int, dayStartTime: Long): String =
        AppPath.getAppCache() + OssManager.typeToOssFolder(healthType) + UserDao.getUid() + "-" + dayStartTime + ".json"

    /**
     * 时间段（秒）内本地还没有 OSS 文件的每一天，下载并把本地没有的记录存入数据库。
     * startTime 为 0（不限开始时间）时不下载
     */
    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        // A negative start returns here too, so the day loop never begins at or before the epoch.
        if (startTime <= 0) return
        // Aligned to the day start, so a start at 15:00 still covers that whole day's file.
        var day = DateUtil.getDayStartTime(startTime)
        while (day <= endTime) {
            // The cached file acts as the done-marker: a day whose file exists is skipped without
            // contacting OSS.
            if (!File(ossFilePath(healthType, day)).exists()) {
                val list = startOssDownload(healthType, day)
                if (list.isNotEmpty()) {
                    HealthDataDaoManager.saveHealthData(*list.toTypedArray())
                }
            }
            // DateUtil.addDay works in milliseconds, hence the conversion from and back to seconds
            // around it.
            day = DateUtil.addDay(day * 1000, 1) / 1000
        }
    }

    /**
     * 下载一天的 OSS 文件（睡眠为前一天 12 点到当天 12 点）
     * @return 文件中本地数据库还没有的记录（按时间比对）
     */
    suspend fun startOssDownload(healthType: Int, dayStartTime: Long): List<HealthEntity> = withContext(Dispatchers.IO) {
        // Types without a bean class, such as 10010 or 10008, return empty before any network
        // call.
        val beanClass = ossBeanClass(healthType) ?: return@withContext emptyList()
        val filePath = ossFilePath(healthType, dayStartTime)
        val objectName = OssManager.typeToOssFolder(healthType) + "/" + UserDao.getUid() + "-" + dayStartTime + ".json"
        // A missing object and a failed download both end here with an empty list.
        if (!OssManager.downloadOssFile(objectName, filePath)) {
            return@withContext emptyList()
        }
        val uid = UserDao.getUser()?.uid ?: 0
        val ossList = try {
            val gson = Gson()
            JsonParser.parseString(File(filePath).readText()).asJsonArray.map {
                gson.fromJson(it, beanClass).toEntity(uid, healthType)
            }.toMutableList()
        } catch (e: Exception) {
            LogUtils.e(TAG, "parse oss file $filePath error: ${e.message}")
            return@withContext emptyList()
        }
        // Sleep files run noon to noon, so the database window moves back 43200 s: for a day
        // starting at t, records from t−43200 to dayEnd−43200 are compared.
        val halfDay = if (healthType == 10005) 3600 * 12 else 0
        val daoList = HealthDataDaoManager.queryHealthData(
            healthType, dayStartTime - halfDay, DateUtil.getDayEndTime(dayStartTime) - halfDay, null, true, 0
        )
        val newList = mutableListOf<HealthEntity>()
        OssUploadHandler.handlerOssAndDaoIntegration(ossList, daoList, healthType, newList)
        newList
    }

    /**
     * Gson target per type; 10012 and 10013 share one class, and a type missing here cannot be
     * downloaded.
     */
    private fun ossBeanClass(healthType: Int): Class<out HealthOssUploadBean>? = when (healthType) {
        10000 -> HealthOssUploadBean.Step::class.java
        10001 -> HealthOssUploadBean.Heart::class.java
        10002 -> HealthOssUploadBean.BloodPressure::class.java
        10003 -> HealthOssUploadBean.BloodOxygen::class.java
        10004 -> HealthOssUploadBean.BloodGlucose::class.java
        10005 -> HealthOssUploadBean.Sleep::class.java
        10006 -> HealthOssUploadBean.Fatigue::class.java
        10007 -> HealthOssUploadBean.Temperature::class.java
        10009 -> HealthOssUploadBean.Immunity::class.java
        10011 -> HealthOssUploadBean.Weight::class.java
        10012, 10013 -> HealthOssUploadBean.HeartWarning::class.java
        else -> null
    }

    /**
     * 按 config 读取本地数据。运动量(10010)由步数、呼吸率(10008)由心率记录得出，20002..20012 为对应数据中的异常值。
     * 步数按小时计算每小时步数，睡眠按夜拼接；limitDay 大于 0 时只取排序方向上最先的 limitDay 天
     */
    suspend fun requestHealthData(config: HealthConfig): List<HealthEntity> {
        val type = config.type
        // Derived and abnormal types read the stored type they are computed from, e.g. 20006 reads
        // 10003 records.
        val queryType = when (type) {
            10010 -> 10000
            10008, 20003, 20009, 20010 -> 10001
            20002 -> 10002
            20004, 20005 -> 10004
            20006 -> 10003
            20007, 20008 -> 10007
            20011, 20012 -> 10011
            else -> type
        }
        if (config.isQueryOss) {
            downloadOssData(config.startTime, config.endTime, queryType)
        }
        // limit cuts records before day grouping, so with both limit and limitDay fewer days than
        // limitDay can come back.
        val list = HealthDataDaoManager.queryHealthData(
            queryType, config.startTime, config.endTime, config.mac, config.isDesc, config.limit
        )
        val dayGroup = if (queryType == 10005) SleepHandler.dayGroup(list) else StepHandler.dayGroup(list)
        // Days are ordered in the query direction before limitDay takes from the front, so a
        // descending query keeps the latest days.
        var days = if (config.isDesc) dayGroup.keys.sortedDescending() else dayGroup.keys.sorted()
        if (config.limitDay > 0) {
            days = days.take(config.limitDay)
        }
        val result = days.flatMap { day ->
            val dayList = dayGroup.getValue(day)
            when (type) {
                10000 -> StepHandler.handlerCalculateStepData(dayList)
                10010 -> StepHandler.handleStepToMetData(StepHandler.handlerCalculateStepData(dayList), true)
                10005 -> SleepHandler.handlerSleepGroupData(dayList, config.isDesc)
                in 20002..20012 -> AbnormalDataHandler.dealAbnormalDataList(type, dayList)
                else -> dayList
            }
        }
        // Final sort across all days in the query direction, whatever order the handlers returned.
        return if (config.isDesc) result.sortedByDescending { it.time } else result.sortedBy { it.time }
    }

    /**
     * 从服务器读取 config 时间段的统计数据；统计周期按时间段长度取周(1)、月(2)、年(3)
     */
    suspend fun requestHealthStatisticsData(config: HealthConfig): List<HealthData> {
        val begin = config.startTime
        val end = config.endTime
        // Inclusive day count: a range of 6 days and 86399 s gives 6+1=7, a week (1); 8 to 31 days
        // give a month (2); 32 or more a year (3).
        val days = (end - begin) / (24 * 3600) + 1
        val period = if (days <= 7) 1 else if (days <= 31) 2 else 3
        val api = RetrofitManager.getInstance().apiHealth()
        // Each type has its own endpoint; five types share the common integer handler and 10007
        // uses the float one.
        val data: HealthData? = when (config.type) {
            10000 -> api.getStepList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeStepData(config, it) }
            10005 -> api.getSleepList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeSleepData(config, it) }
            10002 -> api.getBlutdruckList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeBloodPressureData(config, it) }
            10010 -> api.getMetList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeMetData(config, it) }
            10001 -> api.getHeartbeatList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10003 -> api.getOxygenList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10006 -> api.getStressList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10008 -> api.getBreatheList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10009 -> api.getImmunityList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonData(config, it) }
            10007 -> api.getTemperatureList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeCommonFloatData(config, it) }
            10004 -> api.getGlucoseList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeBloodSugarData(config, it) }
            10011 -> api.getWeightList(begin, end, period).data?.let { WakeDownloadHandler.dealWakeWeightData(config, it) }
            else -> null
        }
        // A null data field, or a type with no branch, gives an empty list.
        return if (data == null) emptyList() else listOf(data)
    }
}
