/*
 * ARouter provider behind HiDataManager's health calls. It takes the user id and saves or replaces
 * HealthData. Its suspend queries work by HealthConfig, or by day and month for a type and an
 * optional mac. It starts uploads for one device, optionally only for given data types.
 */
package com.prinorix.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData

/**
 * 健康数据服务，ARouter 路径 HEALTH_DATA_SERVICE；时间均为秒
 */
interface HealthDataService : IProvider {

    fun setUid(uid: Int)

    fun saveData(vararg datas: HealthData)

    fun saveData(dataList: List<HealthData>)

    fun replaceData(oldData: HealthData, newData: HealthData)

    suspend fun queryData(config: HealthConfig?): List<HealthData>

    suspend fun queryDataDay(type: Int, time: Long, mac: String?): List<Long>

    suspend fun queryDataMonth(type: Int, time: Long, mac: String?): List<Long>

    fun startUpload(mac: String)

    fun startUpload(mac: String, vararg dataType: Int)

    fun deleteAllData()

    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int)
}
