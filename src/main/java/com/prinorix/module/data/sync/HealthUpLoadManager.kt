/*
 * Uploads locally stored health records that are not yet fully synced in two ways: to the app
 * server as one summary per day, and to OSS as one JSON file per day. startUpload starts one IO
 * coroutine that handles each data type in turn. For each type, sortListHealthData groups the
 * pending records by day and runs the server pass before the OSS pass. Before building a day, it
 * fetches that day's OSS data when the local cache file is missing, then re-reads the whole day
 * from the database. dealServerUpload and doAsyncServer reduce a day to one summary, and
 * uploadToServer sends all days of a type in one request. dealOssUpload and doAsyncOss turn each
 * record into a bean, and uploadToOss writes and uploads the file. Progress lives in each record's
 * syncState: a successful server upload adds the value-2 bit and a successful OSS upload adds the
 * value-1 bit, while a failed pass leaves its bit clear.
 */
package com.prinorix.module.data.sync

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.FileUtils
import com.prinorix.common.utils.HealthUtils
import com.prinorix.common.utils.NumberUtils
import com.prinorix.module.data.entity.HealthDataCounter
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.entity.HealthOssUploadBean
import com.prinorix.module.data.handler.SleepHandler
import com.prinorix.module.data.handler.StepHandler
import com.prinorix.module.data.sync.upload.WakeUploadHandler
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps no state besides the log tag. Every pass builds its own lists, so separate calls share
 * only the database and the cache files.
 */
class HealthUpLoadManager {
    private val TAG = "HealthUpLoadManager"

    fun startUpload(mac: String) {
        LogUtils.e(TAG, "上传数据用户的UID" + UserDao.getUid())
        // Uploads every type listed in HealthDataConstant.dataTypeMap. The uid is only logged
        // here.
        startUpload(mac, *HealthDataConstant.dataTypeMap.toIntArray())
    }

    fun startUpload(mac: String, vararg dataArray: Int) {
        // Runs in GlobalScope on the IO dispatcher, so the call returns at once and the work is
        // not tied to any caller's lifecycle. Types are processed one after another inside this
        // single coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            dataArray.forEach {

                // Only sleep (10005) filters by the given mac; every other type passes null.
                val dataList =
                    HealthDataDaoManager.queryNoUploadHealthData(
                        it,
                        3,
                        if (it == 10005) mac else null
                    )
                LogUtils.i(TAG, "$it 所需要上传的数据条目 = ${dataList.size}")
                if (dataList.isNotEmpty()) {//有上传的数据
                    // The order 2 then 1 builds and sends each day's server summary before its OSS
                    // file, and both passes start from this same pending list.
                    sortListHealthData(mac, dataList, it, arrayListOf(2, 1))
                }
            }
        }
    }

    /**
     * 整理未上传的数据
     * 按照上传类型分2组进行上传 先服务器后OSS
     * 本地缺少缓存文件时从OSS拉取数据
     * 走睡眠的逻辑或者整理为1天一组的逻辑
     */
    private suspend fun sortListHealthData(
        connectMac: String?, list: List<HealthEntity>, dataType: Int,
        uploadTypeArray: MutableList<Int>
    ) {
        // Each pass rebuilds its day grouping and its lists. The OSS pass still works from the
        // original pending list, not from a fresh query after the server pass.
        uploadTypeArray.forEach { uploadType ->
            val netArray: ArrayList<Any> = ArrayList()
            val netArray2: ArrayList<Any> = ArrayList()
            val updateDbList: ArrayList<HealthEntity> = ArrayList()
            val daoListMap = mutableMapOf<Long, MutableList<HealthEntity>>()
            list.forEach {
                var currentTimeStamp: Long
                // Sleep is keyed to the night. A record before 12:00 goes to its own day's start,
                // and a record at or after 12:00 goes to the next day's start. For example,
                // records at 23:00 on one day and 06:00 on the next both get the second day's
                // start as their key. addDay works in milliseconds, hence the *1000 and /1000
                // around it.
                if (dataType == 10005) {
                    currentTimeStamp = if (DateUtil.getHour(it.time) < 12) DateUtil.getDayStartTime(
                        it.time
                    )
                    else DateUtil.addDay(DateUtil.getDayStartTime(it.time) * 1000, 1) / 1000
                } else {
                    currentTimeStamp = DateUtil.getDayStartTime(it.time)
                }
                var dayList = daoListMap[currentTimeStamp]
                if (dayList == null) {
                    dayList = mutableListOf(it)
                    daoListMap[currentTimeStamp] = dayList
                } else {
                    dayList.add(it)
                }
            }

            for ((currentTimeStamp, daoList) in daoListMap) {
                // Infix and binds tighter than !=, so this reads (syncState and uploadType) !=
                // uploadType. A day is skipped when every one of its pending records already has
                // this pass's bit. In the server pass, a day whose records all have syncState 2 or
                // 3 is skipped, but one record with syncState 1 keeps the day.
                if (!daoList.any { it.syncState and uploadType != uploadType }) {
                    continue
                }
                var beginTime: Long = -1
                var endTime: Long = -1
                // For sleep the window runs 12 hours either side of the key day's start, from noon
                // of the day before to noon of the key day, matching the keys built above. Other
                // types use the calendar day.
                if (dataType == 10005) {
                    endTime =
                        DateUtil.getDayStartTime(currentTimeStamp) + (3600 * 24 / 2)
                    beginTime =
                        DateUtil.getDayStartTime(currentTimeStamp) - (3600 * 24 / 2)
                } else {
                    endTime = DateUtil.getDayEndTime(currentTimeStamp)
                    beginTime = DateUtil.getDayStartTime(currentTimeStamp)
                }

                var healthType = dataType
                // Movement (10010) and breathing rate (10008) are read from step (10000) and heart
                // rate (10001) records, so the cache path and the query use the source type.
                healthType = when (dataType) {
                    10010 -> 10000//运动量
                    10008 -> 10001//呼吸率
                    else -> dataType
                }

                // This is the same path uploadToOss writes, so an existing file means this device
                // already wrote that day. When the file is missing, the day's records are fetched
                // through HealthDownloadManager and saved, so the re-read below includes them.
                var oosFilepath =
                    AppPath.getAppCache() + OssManager.typeToOssFolder(healthType) + UserDao.getUid() + "-" + currentTimeStamp + ".json"
                if (!File(oosFilepath).exists()) {
                    LogUtils.i(TAG, "startDownload oss file Path = $oosFilepath")
                    val dataList = HealthDownloadManager.startOssDownload(healthType, currentTimeStamp)
                    if (dataList.isNotEmpty()) {
                        HealthDataDaoManager.saveHealthData(*dataList.toTypedArray())
                    }
                }

                // The whole day is re-read, not just the pending records, because both the server
                // summary and the OSS file describe the full day.
                val allDataList: MutableList<HealthEntity> =
                    HealthDataDaoManager.queryHealthData(healthType, beginTime, endTime, null, true, 0)
                // Server pass: only records lacking the value-2 bit are queued for marking, but
                // the summary is built from all of the day's records. For steps and heart rate, a
                // second summary of the derived type is built from the same records and collected
                // separately.
                if (uploadType == 2) {
                    val ossUoloadStateList =
                        allDataList.filter { it.syncState and 2 != 2 }
                    updateDbList.addAll(ossUoloadStateList)
                    val netData = dealServerUpload(dataType, currentTimeStamp, allDataList, connectMac)
                    netData?.let { netArray.add(it) }
                    //步数额外上传运动量，心率额外上传呼吸率
                    if (dataType == 10000 || dataType == 10001) {
                        val data = dealServerUpload(
                            when (dataType) {
                                10000 -> 10010
                                else -> 10008
                            }, currentTimeStamp, allDataList, connectMac
                        )
                        data?.let { netArray2.add(it) }
                    }
                } else {
                    // OSS pass: the records lacking the value-1 bit are the ones marked once the
                    // day's file uploads. Unlike the server pass, each day is uploaded here right
                    // away instead of being batched.
                    val ossUoloadStateList =
                        allDataList.filter { it.syncState and 1 != 1 }.toMutableList()
                    dealOssUpload(currentTimeStamp, allDataList, dataType, ossUoloadStateList)
                }
            }
            // One request per type carries the summaries of all pending days. updateDbList holds
            // the pending records of all those days, so they are marked together or not at all.
            if (netArray.isNotEmpty()) {
                uploadToServer(dataType, netArray, updateDbList)
            }
            if (netArray2.isNotEmpty()) {
                // The derived summaries are sent with an empty list, so they change no record's
                // syncState.
                uploadToServer(if (dataType == 10000) 10010 else 10008, netArray2, mutableListOf())
            }
        }
    }

    /**
     * For step (10000) and movement (10010) data, the day's records are replaced in place by
     * StepHandler's result before beans are built. updateDbList is a separate list, so the records
     * marked after upload are still the original pending ones.
     */
    private fun dealOssUpload(
        currentTimeStamp: Long,
        allDataList: MutableList<HealthEntity>,
        dataType: Int, updateDbList: MutableList<HealthEntity>
    ) {
        var netDataList = allDataList
        if (dataType == 10000 || dataType == 10010) {
            netDataList = StepHandler.handlerCalculateStepData(netDataList)
            allDataList.clear()
            allDataList.addAll(netDataList)
        }
        doAsyncOss(
            currentTimeStamp,
            allDataList, dataType, updateDbList
        )
    }

    /**
     * Chooses the records that feed the day's summary. Steps and movement go through StepHandler,
     * sleep keeps only records from the connected mac, and other types use the day as read.
     * WakeUploadHandler.filterAbnormalData filters the result before doAsyncServer, and a null
     * return means nothing is sent for that day.
     */
    private fun dealServerUpload(
        dataType: Int, currentTimeStamp: Long, allDataList: MutableList<HealthEntity>,
        connectMac: String?
    ): Any? {
        val netDataList: MutableList<HealthEntity> = ArrayList()
        when (dataType) {
            10000 -> {
                netDataList.addAll(StepHandler.handlerCalculateStepData(allDataList))
            }
            10005 -> {
                allDataList.forEach {
                    if (it.mac == connectMac) netDataList.add(it)
                }
            }
            10010 -> {
                netDataList.addAll(StepHandler.handlerCalculateStepData(allDataList))
            }
            else -> {
                netDataList.addAll(allDataList)
            }
        }
        return doAsyncServer(
            currentTimeStamp, WakeUploadHandler.filterAbnormalData(netDataList, dataType),
            dataType
        )
    }

    private fun doAsyncOss(
        currentTimeStamp: Long,
        allDataList: MutableList<HealthEntity>,
        dataType: Int,
        updateDbList: MutableList<HealthEntity>
    ) {
        // An empty day returns before any file is written, so its pending records stay unmarked.
        if (allDataList.isEmpty()) {
            LogUtils.e(TAG, "OSS:$dataType 没有需要上传的数据")
            return
        }
        LogUtils.d(TAG, "OSS:$dataType data = $allDataList")
        val netArray: MutableList<Any> = ArrayList()

        // An exception stops bean building at the failing record. Nothing is uploaded for that
        // day then, so its records stay unmarked and are retried on a later run.
        try {
            // Each record becomes one bean of the matching HealthOssUploadBean type. A type with
            // no branch here adds nothing, so netArray stays empty and uploadToOss is not called.
            allDataList.forEach {
                when (dataType) {
                    // 步数
                    10000 -> {
                        netArray.add(
                            HealthOssUploadBean.Step(it)
                        )
                    }

                    //心率
                    10001 -> {
                        netArray.add(
                            HealthOssUploadBean.Heart(it)
                        )
                    }
                    //血压
                    10002 -> {
                        netArray.add(
                            HealthOssUploadBean.BloodPressure(it)
                        )
                    }
                    //血氧
                    10003 -> {
                        netArray.add(
                            HealthOssUploadBean.BloodOxygen(it)
                        )
                    }
                    //血糖
                    10004 -> {
                        netArray.add(
                            HealthOssUploadBean.BloodGlucose(it)
                        )
                    }
                    //睡眠
                    10005 -> {
                        netArray.add(
                            HealthOssUploadBean.Sleep(it)
                        )
                    }
                    //疲劳度
                    10006 -> {
                        netArray.add(
                            HealthOssUploadBean.Fatigue(it)
                        )
                    }
                    //体温
                    10007 -> {
                        netArray.add(
                            HealthOssUploadBean.Temperature(it)
                        )
                    }
                    //免疫力
                    10009 -> {
                        netArray.add(
                            HealthOssUploadBean.Immunity(it)
                        )
                    }
                    //体重
                    10011 -> {
                        netArray.add(
                            HealthOssUploadBean.Weight(it)
                        )
                    }
                    //心脏预警
                    10012,
                    10013 -> {
                        netArray.add(
                            HealthOssUploadBean.HeartWarning(it)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        if (netArray.size > 0) {
            uploadToOss(dataType, netArray, currentTimeStamp, updateDbList)
        }
    }

    private fun doAsyncServer(
        currentTimeStamp: Long,
        allDataList: List<HealthEntity>,
        dataType: Int,
    ): Any? {
        // Returning null leaves the day out of the server request.
        if (allDataList.isEmpty()) {
            LogUtils.e(TAG, "Server:$dataType 没有需要上传的数据")
            return null
        }
        // Each branch turns the day into one HealthDataCounter object. Its date field is the key
        // day written as an eight-digit yyyyMMdd number, and the emptiness check above guarantees
        // allDataList[0] exists.
        when (dataType) {
            10000, 10010 -> {
                // Steps are counted per hour: the largest value_step_shallow in each hour is taken
                // and the hourly maxima are summed. For example, hour 8 with 120 and 300 plus hour
                // 9 with 450 gives 300 + 450 = 750.
                val sumMovements = arrayListOf<Int>()
                allDataList.groupBy {
                    DateUtil.getHour(it.time)
                }.forEach {
                    sumMovements.add(
                        it.value.maxOf { data ->
                            HealthDataDaoManager.getValue(data, "value_step_shallow")
                        }
                    )
                }
                val jingzhiPaceStep = sumMovements.sum()
                // A zero total falls through to the final return null, so a day without steps
                // sends nothing. Movement is the total divided by 93.34 and truncated, so 750
                // gives 8.03, sent as 8.
                if (jingzhiPaceStep > 0) {
                    return if (dataType == 10000) {
                        HealthDataCounter.Step(
                            allDataList[0].time,
                            DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                            HealthUtils.getMoveDistance(jingzhiPaceStep),
                            HealthUtils.getKcal(jingzhiPaceStep).roundToInt(),
                            jingzhiPaceStep,
                        )
                    } else {
                        HealthDataCounter.Met(
                            allDataList[0].time,
                            DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                            (jingzhiPaceStep / 93.34f).toInt(),
                            0,
                        )
                    }
                }
            }

            10001, 10008,
            10006, 10003, 10009 -> {

                // Breathing rate is converted from each heart record's value by
                // HealthUtils.getBreathe. The summary holds the truncated average, max, min and
                // the first record's value, so 60, 75 and 90 give 75, 90 and 60.
                val dataArray = allDataList.map {
                    if (dataType == 10008) {
                        HealthUtils.getBreathe(HealthDataDaoManager.getValue(it))
                    } else {
                        HealthDataDaoManager.getValue(it)
                    }
                }
                val max = dataArray.maxOrNull() ?: 0
                val min = dataArray.minOrNull() ?: 0
                return HealthDataCounter.HealthCommon(
                    allDataList[0].time, dataArray.average().toInt(),
                    DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(), max, min,
                    if (dataType == 10008) {
                        HealthUtils.getBreathe(HealthDataDaoManager.getValue(allDataList[0]))
                    } else {
                        HealthDataDaoManager.getValue(allDataList[0])
                    },
                    WakeUploadHandler.getOtherAbnormal(allDataList, dataType)
                )
            }
            10002 -> {//sp
                // ssp collects diastolic values and szy systolic values; each list is averaged and
                // truncated to Int.
                val ssp: List<Int> = allDataList.map {
                    HealthDataDaoManager.getValue(it, "value_diastolic")
                }
                val szy: List<Int> = allDataList.map {
                    HealthDataDaoManager.getValue(it, "value_systolic")
                }
                var maiboNum: Float = 0f
                var xl = 0
                // Pulse is averaged only over readings above zero, so 70, 0 and 80 give 150 over 2
                // = 75 before NumberUtils.formatNumber. With no positive reading the pulse stays
                // 0.
                allDataList.forEach {
                    val value = HealthDataDaoManager.getValue(it, "value_pulse")
                    if (value > 0) {
                        maiboNum += value
                        xl++
                    }
                }
                if (xl > 0) {
                    maiboNum = NumberUtils.formatNumber(maiboNum / xl, 0).toFloat()
                }
                return HealthDataCounter.BloodPressure(
                    allDataList[0].time, ssp.average().toInt(), szy.average().toInt(),
                    DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                    HealthDataDaoManager.getValue(allDataList[0], "value_diastolic"),
                    HealthDataDaoManager.getValue(allDataList[0], "value_systolic"),
                    WakeUploadHandler.getOtherAbnormal(allDataList, dataType),
                    maiboNum.toInt()
                )
            }

            10004 -> {//血糖
                var maxValue = Double.MIN_VALUE
                var minValue = Double.MAX_VALUE
                var averageValue: Double = 0.0
                var maxBSType = 1
                var minBSType = 1
                // Max and min use strict comparisons, so on ties the earliest record's time type
                // is kept. A time type of 0 is counted as 1.
                allDataList.forEach {
                    val currentValue = HealthDataDaoManager.getValueF(it)
                    var currentType = HealthDataDaoManager.getValue(it, "value_bs_time_type")
                    if(currentType == 0){
                        currentType = 1
                    }
                    if (currentValue < minValue) {
                        minValue = currentValue
                        minBSType = currentType
                    }
                    if (currentValue > maxValue) {
                        maxValue = currentValue
                        maxBSType = currentType
                    }
                    averageValue += currentValue
                }
                // Size is at least 1 here because of the emptiness check at the top.
                averageValue /= allDataList.size
                return HealthDataCounter.BloodGlucose(
                    allDataList[0].time, averageValue.toFloat(),
                    DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                    maxValue.toFloat(), minValue.toFloat(), HealthDataDaoManager.getValueF(
                        allDataList[0]
                    ).toFloat(), WakeUploadHandler.getOtherAbnormal(allDataList, dataType),
                    minBSType,
                    maxBSType
                )
            }
            10005 -> {
                //按时间排序分组后统计不同睡眠状态的时长
                var deepSleepDuration = 0
                var shallowStateDuration = 0
                var generalDuration = 0
                // SleepHandler groups the time-sorted records. Each group's value_duration is
                // added by value_sleep_type: 1 goes to deep, 2 to shallow and any other value to
                // general. The total sent is deep plus shallow.
                SleepHandler.handlerSleepGroupData(allDataList.sortedBy { it.time }, false).forEach {
                    val sleepType = HealthDataDaoManager.getValue(it, "value_sleep_type")
                    val duration = HealthDataDaoManager.getValue(it, "value_duration")
                    when (sleepType) {
                        1 -> {
                            deepSleepDuration += duration
                        }

                        2 -> {
                            shallowStateDuration += duration
                        }

                        else -> {
                            generalDuration += duration
                        }
                    }
                }
                //如果最后一条数据在13点之前，则归为前一天的睡眠数据
                val sleepTime =
                    if (DateUtil.getHour(allDataList[allDataList.size - 1].time) in 0..12) {
                        // Uses the last element of allDataList in query order, not the sorted
                        // copy. A last record at 07:30 moves the date back one day, while one at
                        // 13:10 keeps its own day. Unlike the other types, this date comes from
                        // sleepTime rather than the day key.
                        DateUtil.addDay(allDataList[allDataList.size - 1].time * 1000, -1) / 1000
                    } else {
                        allDataList[allDataList.size - 1].time
                    }
                return HealthDataCounter.Sleep(
                    sleepTime, generalDuration,
                    DateUtil.toString(sleepTime * 1000, "yyyyMMdd").toLong(), shallowStateDuration,
                    deepSleepDuration, deepSleepDuration + shallowStateDuration
                )
            }

            10007 -> {//体温
                val cl = allDataList.map {
                    HealthDataDaoManager.getValueF(it)
                }
                // Works like the integer summary but with float values from getValueF.
                val max = cl.maxOrNull() ?: 0.0
                val min = cl.minOrNull() ?: 0.0
                return HealthDataCounter.HealthCommonFloat(
                    allDataList[0].time, cl.average().toFloat(),
                    DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                    max.toFloat(), min.toFloat(),
                    HealthDataDaoManager.getValueF(allDataList[0]).toFloat(),
                    WakeUploadHandler.getOtherAbnormal(allDataList, dataType)
                )
            }
            10011 -> {
                // Only the day's first record is sent, together with its uid and time.
                allDataList[0].let {
                    return HealthDataCounter.Weight(
                        it.time,
                        DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd").toLong(),
                        it.uid,
                        HealthDataDaoManager.getValueF(it)
                    )
                }
            }
            else -> {

            }
        }
        // Reached by types with no branch and by step or movement days whose total is zero.
        return null
    }

    /**
     * oss上传
     */
    private fun uploadToOss(
        dataType: Int,
        dataArray: List<*>,
        putTime: Long,
        uploadSqlStateData: MutableList<HealthEntity>
    ) {

        if (dataArray.isNotEmpty()) {
            // The cache file is written before the upload, so it stays on disk even when
            // uploadOssFile returns false, and sortListHealthData then skips the download for that
            // day. The object key is the type folder, a slash and the same uid-timestamp file
            // name.
            var oosFilepath =
                AppPath.getAppCache() + OssManager.typeToOssFolder(dataType) + UserDao.getUid() + "-" + putTime + ".json"
            //把当前数据写到文件
            FileUtils.saveFile(Gson().toJson(dataArray), oosFilepath, false)
            //上传到OSS云
            val objectName =
                OssManager.typeToOssFolder(dataType) + "/" + UserDao.getUid() + "-" + putTime + ".json"
            val isUpload = OssManager.uploadOssFile(objectName, oosFilepath)
            LogUtils.e(TAG, "OSS isUpload：$dataType 上传$isUpload $objectName")
            // The value-1 bit is added and the records saved only on success; a failure leaves
            // them pending for this pass.
            if (isUpload) {
                uploadSqlStateData.forEach {
                    it.syncState = it.syncState or 1
                }
                HealthDataDaoManager.saveHealthDataSync(*uploadSqlStateData.toTypedArray())
            }
        }

    }

    /**
     * 服务器上传
     */
    private suspend fun uploadToServer(
        dataType: Int,
        dataArray: List<Any>,
        uploadSqlStateData: MutableList<HealthEntity>
    ) {
        if (dataArray.isEmpty()) {
            LogUtils.e(TAG, "Server:$dataType 没有需要上传的数据")
            return
        }
        LogUtils.d(TAG, "Server:$dataType data = $dataArray")
        LogUtils.i(
            TAG,
            "Server $dataType 上传开始: ${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss:SSS"))}"
        )
        // Any exception from a request is printed and turns into null, so no record is marked and
        // the pending records keep their syncState.
        val baseResult: BaseResult<String>? = try {
            when (dataType) {
                //步数
                10000 -> {
                    RetrofitManager.getInstance().apiHealth().uploadStepData(dataArray)
                }
                //心率
                10001 -> {

                    RetrofitManager.getInstance().apiHealth().uploadHeartData(dataArray)
                }

                //血压
                10002 -> {

                    RetrofitManager.getInstance().apiHealth().uploadBloodPressureData(dataArray)
                }

                //血氧
                10003 -> {

                    RetrofitManager.getInstance().apiHealth().uploadBloodOxygenData(dataArray)
                }

                //血糖
                10004 -> {

                    RetrofitManager.getInstance().apiHealth().uploadBloodGlucoseData(dataArray)
                }

                //睡眠
                10005 -> {
                    RetrofitManager.getInstance().apiHealth().uploadSleepData(dataArray)
                }

                //体温
                10007 -> {
                    RetrofitManager.getInstance().apiHealth().uploadTemperatureData(dataArray)
                }

                //疲劳度
                10006 -> {
                    RetrofitManager.getInstance().apiHealth().uploadStressData(dataArray)
                }
                //呼吸率
                10008 -> {
                    RetrofitManager.getInstance().apiHealth().uploadBreatheData(dataArray)
                }

                //免疫力
                10009 -> {
                    RetrofitManager.getInstance().apiHealth().uploadImmunityData(dataArray)
                }
                //运动量
                10010 -> {
                    RetrofitManager.getInstance().apiHealth().uploadMetData(dataArray)
                }
                //体重
                10011 -> {
                    // Weight is sent one item per request. On success, only the pending records
                    // whose time falls in that item's day, taken from appTime, get the value-2
                    // bit. The block yields null, so the shared marking below is skipped for
                    // weight.
                    dataArray.forEach {
                        val response =
                            RetrofitManager.getInstance().apiHealth().uploadWeightData(it)
                        if (response.isSuccess) {
                            LogUtils.e(TAG, "$dataType uploadServerSuccess")
                            (it as HealthDataCounter.Weight).let {
                                val weightStartTime =
                                    DateUtil.getDayStartTime(it.appTime)
                                val weightEndTime =
                                    DateUtil.getDayEndTime(it.appTime)
                                val dayDataList = uploadSqlStateData.filter { data ->
                                    data.time in weightStartTime..weightEndTime
                                }
                                dayDataList.forEach { data ->
                                    data.syncState = data.syncState or 2
                                }
                                HealthDataDaoManager.saveHealthDataSync(*dayDataList.toTypedArray())
                            }
                        }
                    }
                    null
                }
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        baseResult?.let {
            if (it.isSuccess) {
                LogUtils.e(TAG, "$dataType uploadServerSuccess")
                // Breathing (10008) and movement (10010) never mark records here. Their source
                // step and heart records are marked by their own type's upload.
                if (dataType != 10008 && dataType != 10010) {
                    uploadSqlStateData.forEach { data ->
                        data.syncState = data.syncState or 2
                    }
                    HealthDataDaoManager.saveHealthDataSync(*uploadSqlStateData.toTypedArray())
                }

            } else {
                // A failed response only logs its message and leaves syncState unchanged.
                LogUtils.e(TAG, "$dataType uploadSeverFail: ${it.msg}")
            }
        }
    }
}
