/*
 * Stores, fetches and syncs one user's health records. Saves run as coroutines on the IO
 * dispatcher. Each batch is held under a mutex, so its lookups and its write are not interleaved
 * with another batch. Each save checks the local database first, then writes the batch in one call
 * and tells HealthChangeManager which types changed. Record queries go to HealthDownloadManager,
 * while the "which days or months have data" lookups build SQL with SqlHelper. setUid must run
 * first: while mUid is 0, saves are dropped and queries return empty lists.
 */
package com.prinorix.module.data

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.log.LogUtils
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.service.HealthDataService
import com.prinorix.module.data.dao.SqlHelper
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.handler.StepHandler
import com.prinorix.module.data.sync.HealthDownloadManager
import com.prinorix.module.data.sync.HealthUpLoadManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.HEALTH_DATA_SERVICE

/**
 * Registered under HEALTH_DATA_SERVICE so ARouter can supply this class for HealthDataService;
 * every method reads mUid at the moment it runs.
 */
@Route(path = HEALTH_DATA_SERVICE)
class HealthDataServiceImpl : HealthDataService {

    val TAG = "DataServiceImpl"
    /**
     * Zero means no user is set; saveData, queryData, queryDataDay and queryDataMonth all stop on
     * it.
     */
    var mUid: Int = 0
    /**
     * Resolved on first use, so DatabaseManager is not touched until a save or query actually
     * runs.
     */
    private val dataDao by lazy {
        DatabaseManager.getInstance().getHealthDao()
    }
    /**
     * Only saveData locks this, so batches are saved strictly one after another.
     */
    private val mutex = Mutex()

    override fun init(context: Context) {
    }

    override fun setUid(uid: Int) {
        mUid = uid
    }

    override fun saveData(vararg datas: HealthData) {
        // Checked on the caller's thread before launching, so a rejected batch costs nothing but a
        // warning.
        if (!checkSaveData(*datas)) {
            LogUtils.w(TAG, "saveData check fail")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            mutex.withLock {
                //加锁，查询和保存串行执行；
                val entityList = ArrayList<HealthEntity>()

                datas.forEach { data ->
                    if (data.type == 10000) {
                        // Type 10000 is left wholly to StepHandler; a null result adds nothing,
                        // and return@forEach skips the duplicate lookup below.
                        StepHandler.handlerSaveData(mUid, data)?.let {
                            entityList.add(it)
                        }
                        return@forEach
                    }

                    // Only type 10005 narrows the lookup by device; for other types a row from any
                    // device at the same time counts as existing.
                    var mac = ""
                    if (data.type == 10005) {
                        mac = data.mac
                    }
                    //查询一下当前的数据库中是否存在，如果不存在就直接保存，如果存在，则根据设备对比；
                    val builder = HealthConfig.Builder(data.type).setStartTime(data.time)
                        .setEndTime(data.time)
                    if (!TextUtils.isEmpty(mac)) {
                        builder.setMac(mac)
                    }
                    val config = builder.build()
                    // Start and end are both data.time, so only rows at exactly that second and
                    // type match.
                    val query = SqlHelper.createQuerySql(mUid, config)
                    val resultDb = dataDao.query(query)
                    // A new row is built with id 0, while the overwrite branch keeps the id of the
                    // row it found.
                    if (resultDb.isEmpty()) {
                        entityList.add(
                            HealthEntity(
                                0, data.time, mUid, data.mac, data.type, data.values, data.otherValues,
                                data.syncState, System.currentTimeMillis() / 1000
                            )
                        )
                    } else {
                        //数据已存在时，只有手机来源的这几类数据做覆盖操作，其余不做处理；
                        if ((data.type == 10004 || data.type == 10002
                                    || data.type == 10011 || data.type == 10007)
                            && (data.mac == "Phone" || data.mac == "phone")
                        ) {
                            // Overwrites only types 10004, 10002, 10011 and 10007 whose mac is
                            // "Phone" or "phone", reusing the first matched id; any other record
                            // that already exists is left out of the batch.
                            entityList.add(
                                HealthEntity(
                                    resultDb[0].id, data.time, mUid, data.mac, data.type, data.values,
                                    data.otherValues, data.syncState, System.currentTimeMillis() / 1000
                                )
                            )
                        }
                    }
                }

                LogUtils.i(TAG, "entityList = $entityList")
                // The whole batch goes in one call; it still runs when every record was skipped.
                dataDao.saveHealth(*entityList.toTypedArray())
                // Listeners are notified once the rows are saved, so a reload finds them. A type is
                // announced once per entity, so it can be announced several times.
                entityList.forEach { data ->
                    HealthChangeManager.getInstance().sendDataChange(data.type)
                }
            }
        }


    }

    override fun saveData(dataList: List<HealthData>) {
        saveData(*dataList.toTypedArray())
    }

    /**
     * Finds the first stored row with oldData's type and time and rewrites it with newData under
     * the same id, so the type and time may change in place.
     */
    override fun replaceData(oldData: HealthData, newData: HealthData) {
        GlobalScope.launch(Dispatchers.IO) {
            val builder = HealthConfig.Builder(oldData.type).setStartTime(oldData.time)
                .setEndTime(oldData.time)
            val config = builder.build()
            val query = SqlHelper.createQuerySql(mUid, config)
            val resultDb = dataDao.query(query)
            // With no match nothing is saved and no change is sent.
            if (CollectionUtils.isEmpty(resultDb)) {
                LogUtils.e(TAG, "replaceData error")
            } else {
                val healthEntity = HealthEntity(
                    resultDb[0].id, newData.time, mUid, newData.mac, newData.type, newData.values,
                    newData.otherValues, newData.syncState, System.currentTimeMillis() / 1000
                )
                dataDao.saveHealth(healthEntity)
                HealthChangeManager.getInstance().sendDataChange(healthEntity.type)
            }
        }
    }

    /**
     * Returns true only when a uid is set and at least one record was given.
     */
    private fun checkSaveData(vararg datas: HealthData): Boolean {
        if (mUid == 0) {
            return false
        }

        if (datas == null || datas.isEmpty()) {
            return false
        }

        return true
    }


    /**
     * Exceptions from queryStatistics are logged and turned into an empty list, but exceptions
     * from queryDay reach the caller.
     */
    override suspend fun queryData(config: HealthConfig?): List<HealthData> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryData uid is empty")
            return ArrayList()
        }

        if (config == null) {
            LogUtils.w(TAG, "queryData config is null")
            return ArrayList()
        }

        return if (!config.isStatistics) {
            queryDay(config)
        } else {
            try {
                queryStatistics(config)
            } catch (e: Exception) {
                LogUtils.e(TAG, "queryStatistics error: ${e.message}")
                return emptyList()
            }
        }
    }


    /**
     * 查询有数据的日期
     * @param type 要查询的数据类型
     * @param time 查询时间，秒
     * @param mac 设备mac，可为空
     * @return 有数据的日期（秒），集合为空说明没有数据
     */
    override suspend fun queryDataDay(
        type: Int,
        time: Long,
        mac: String?
    ): List<Long> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryData uid is empty")
            return ArrayList()
        }
        // Types 10010 and 10008 are looked up under the stored types 10000 and 10001; for example,
        // asking about 10008 runs the day query for 10001.
        var mType = type
        if (type == 10010) {
            mType = 10000
        }
        if(type == 10008)  {
            mType = 10001
        }

        val query = SqlHelper.createQueryDay(mUid,  mType, time, mac)
        LogUtils.d(TAG, "queryDataDay sql: ", query.sql)
        val queryHaveDateDay = dataDao.queryHaveDateDay(query)
        return if (CollectionUtils.isEmpty(queryHaveDateDay)) {
            ArrayList()
        } else
            queryHaveDateDay.map {
                // The query yields "yyyy-MM-dd" strings; parseStrTime gives milliseconds, so
                // 86400000 becomes 86400 seconds.
                DateUtil.parseStrTime(it,  "yyyy-MM-dd") / 1000
            }
    }

    /**
     * 查询有数据的月份
     * @param type 要查询的数据类型
     * @param time 查询时间，秒
     * @param mac 设备mac，可为空
     * @return 有数据的月份（秒），集合为空说明没有数据
     */
    override suspend fun queryDataMonth(
        type: Int,
        time: Long,
        mac: String?
    ): List<Long> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryDataMonth uid is empty")
            return ArrayList()
        }
        var mType = type
        if (type == 10010) {
            mType = 10000
        }
        if(type == 10008)  {
            mType = 10001
        }
        val query = SqlHelper.createQueryMonth(mUid, mType, time, mac)
        LogUtils.d(TAG, "queryDataMonth sql: ", query.sql)
        val queryHaveDateDay = dataDao.queryHaveDateDay(query)
        val result: List<Long>
        if (CollectionUtils.isEmpty(queryHaveDateDay)) {
            result = ArrayList()
        } else
            result = queryHaveDateDay.map {
                // Same mapping and conversion as queryDataDay, but with month strings parsed by
                // the "yyyy-MM" pattern.
                DateUtil.parseStrTime(it, "yyyy-MM") / 1000
            }

        return result
    }


    override fun startUpload(mac: String) {
        // A fresh HealthUpLoadManager is made for each call, so nothing is kept between uploads.
        HealthUpLoadManager().startUpload(mac)
    }

    override fun startUpload(mac: String, vararg dataType: Int) {
        HealthUpLoadManager().startUpload(mac, *dataType)
    }

    override fun deleteAllData() {
        // Launched without waiting, and no change is sent to listeners afterwards.
        GlobalScope.launch(Dispatchers.IO) {
            dataDao.deleteAllData()
        }
    }

    override suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        HealthDownloadManager.downloadOssData(startTime, endTime, healthType)
    }

    private suspend fun queryDay(config: HealthConfig): List<HealthData> {
        val resultList = HealthDownloadManager.requestHealthData(config)

        // Maps each fetched entity to HealthData, giving every record an empty list in the last
        // argument.
        var healthDataList = resultList.map { entity ->
            HealthData(
                entity.time,
                entity.type,
                entity.mac,
                entity.value,
                entity.otherValue,
                entity.syncState,
                emptyList()
            )
        }

        // Results for a 10008 query are relabelled 10008, and each value is run through
        // HealthUtils.getBreathe.
        if (config.type == 10008) {
            healthDataList.forEach { data ->
                data.type = 10008
                data.value = HealthUtils.getBreathe(data.value)
            }
        }

        // A step record is kept only if value_step_total, value_step_shallow and value_step_kcal
        // are all zero or more; a kcal of -1 drops it.
        if (config.type == 10000) {
            //过滤掉步数相关数值为负的数据；
            healthDataList = healthDataList.filter { data ->
                data.getValue("value_step_total") >= 0
                        && data.getValue("value_step_shallow") >= 0 && data.getValue(
                    "value_step_kcal"
                ) >= 0
            }
        }

        return healthDataList
    }



    /**
     * Statistics come straight from HealthDownloadManager without any local mapping or filtering.
     */
    private suspend fun queryStatistics(config: HealthConfig): List<HealthData> {
        return HealthDownloadManager.requestHealthStatisticsData(config)
    }

}
