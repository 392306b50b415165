/*
 * Forwards health and sport data calls to the two services from ServiceManager, looking each one
 * up on first use. Suspend methods run in the caller's coroutine. The callback form of queryData
 * and saveSportData start their own GlobalScope coroutines, so they return at once. setUid hands
 * the same user id to both services.
 */
package com.prinorix.commponent.module.data

import com.prinorix.common.base.BaseCallback
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.constant.HEALTH_DATA_SERVICE
import com.prinorix.commponent.constant.SPORT_DATA_SERVICE
import com.prinorix.commponent.module.data.service.HealthDataService
import com.prinorix.commponent.module.data.service.SportDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 健康与运动数据的统一入口，实际存取由 HealthDataService / SportDataService 完成
 */
object HiDataManager {

    private val healthService: HealthDataService by lazy {
        ServiceManager.getService<HealthDataService>(HEALTH_DATA_SERVICE)
    }

    private val sportService: SportDataService by lazy {
        ServiceManager.getService<SportDataService>(SPORT_DATA_SERVICE)
    }

    fun setUid(uid: Int) {
        healthService.setUid(uid)
        sportService.setUid(uid)
    }

    fun saveData(vararg datas: HealthData) {
        // The spread operator passes the array on as separate varargs.
        healthService.saveData(*datas)
    }

    fun saveData(dataList: List<HealthData>) {
        healthService.saveData(dataList)
    }

    suspend fun queryData(config: HealthConfig): List<HealthData> = healthService.queryData(config)

    /**
     * 查询在 IO 线程执行，结果在主线程回调，code 为 0
     */
    fun queryData(config: HealthConfig, callback: BaseCallback<List<HealthData>>) {
        // Launched on Main so the callback runs there, while withContext moves the query itself
        // onto IO.
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { healthService.queryData(config) }
            // The code is always 0; no failure path leads to the callback.
            callback.callback(0, list)
        }
    }

    suspend fun queryDataDay(type: Int, time: Long, mac: String?): List<Long> =
        healthService.queryDataDay(type, time, mac)

    suspend fun queryDataMonth(type: Int, time: Long, mac: String?): List<Long> =
        healthService.queryDataMonth(type, time, mac)

    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        healthService.downloadOssData(startTime, endTime, healthType)
    }

    fun startUpload(mac: String) {
        healthService.startUpload(mac)
    }

    fun saveSportData(data: SportData) {
        // Fire-and-forget on IO: the caller gets no signal when the save ends.
        GlobalScope.launch(Dispatchers.IO) {
            sportService.save(data)
        }
    }

    suspend fun execUploadDeviceSportData() {
        sportService.uploadDevice()
    }
}
