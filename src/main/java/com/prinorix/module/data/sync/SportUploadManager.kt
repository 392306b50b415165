/*
 * Uploads a user's locally stored sport records to the server and marks the uploaded rows as
 * synced. execUpload reads the rows from sportDao and hands them to startUpload, which converts
 * each row to an HttpSportModel, caches it locally, posts the batch with a seconds timestamp and,
 * on success, sets bit 1 of each row's syncState and saves the rows back. The isUploading and
 * hashNext fields are shared between calls: a call that arrives during a pass only sets hashNext,
 * and the running pass then starts one more pass for its own uid.
 */
package com.prinorix.module.data.sync

import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.sport.HttpSportModel
import com.prinorix.common.storage.SportCacheManager
import com.prinorix.common.utils.NumberUtils
import com.prinorix.module.data.DatabaseManager
import com.prinorix.module.data.dao.SportDataDao
import com.prinorix.module.data.entity.SportEntity

object SportUploadManager {

    private const val TAG = "SportUploadManager"

    private val sportDao: SportDataDao by lazy {
        DatabaseManager.getInstance().getSportDao()
    }

    private var isUploading = false
    /**
     * Set by an execUpload call that arrives while a pass is running; after the pass finishes it
     * triggers exactly one more pass, however many calls arrived.
     */
    private var hashNext = false

    /**
     * 上传运动数据
     */
    private suspend fun startUpload(list: List<SportEntity>) {
        if (CollectionUtils.isEmpty(list)) {
            LogUtils.i(TAG, "startUpload list is empty")
            return
        }
        val sportList = arrayListOf<HttpSportModel>()
        list.forEach {
            val httpSportModel = HttpSportModel()
            httpSportModel.movementType = it.type
            httpSportModel.createTime = it.time
            httpSportModel.motionDuration = it.duration.toInt()
            httpSportModel.stepCount = it.step
            httpSportModel.consumeKcal = it.kcal.toInt()
            // Divides by 1000 and keeps two decimals, so a distance of 1234 becomes 1.234 before
            // formatting to two places.
            httpSportModel.distance = NumberUtils.formatNumber(it.distance / 1000f, 2)
            httpSportModel.fromType = "2"

            //保存到本地数据记录
            SportCacheManager.saveMovementData(httpSportModel)
            sportList.add(httpSportModel)
        }
        try {
            val apiService = RetrofitManager.getInstance().apiWake()
            // Seconds since the epoch, as a string: 1700000000123 ms gives "1700000000".
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            val response = apiService.uploadDeviceSportData(timestamp, sportList)
            if (response.isSuccess) {
                LogUtils.i(TAG, "upload device SportData success")
                list.forEach {
                    // Bitwise or keeps the other flag bits: a state of 2 becomes 3, and a state of
                    // 1 stays 1.
                    it.syncState = it.syncState.or(1)
                }
                sportDao.save(*list.toTypedArray())
            } else {
                LogUtils.w(TAG, "upload device SportData fail: code: ${response.code} , msg: ${response.msg}")
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, and syncState stays unchanged.
            LogUtils.e(TAG, "upload device SportData error: ${e.message}")
        }
    }

    suspend fun execUpload(uid: Int) {
        LogUtils.i(TAG, "exec upload device SportData start")
        if (isUploading) {
            hashNext = true
            LogUtils.i(TAG, "exec upload device SportData isUploading")
            return
        }
        isUploading = true
        val list = sportDao.queryDeviceNoUpload(uid)
        if (CollectionUtils.isEmpty(list)) {
            LogUtils.i(TAG, "exec device SportData list is empty")
            // Clearing the flag here means an empty query ends the chain without another pass.
            hashNext = false
        } else {
            LogUtils.i(TAG, "exec device SportData list size: ${list.size}")
            startUpload(list)
        }
        // Reset before the rerun check so the recursive call below is not treated as a busy call.
        isUploading = false
        if (hashNext) {
            hashNext = false
            execUpload(uid)
        }
    }
}
