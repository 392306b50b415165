/*
 * Keeps one latest movement record per user, stored through CacheManager under keys prefixed with
 * the user's uid, plus a status string under a second key. requestMovementData reads the status
 * first: "2" returns the cached record, "1" returns null with no request, and any other value
 * calls the server, caching the first result or marking "1" when the list is empty. The two
 * saveMovementData overloads accept only a record from the current calendar month that is newer
 * than the cached one. Every write goes through saveSportDataSP, which sets status "2", stores the
 * JSON and posts the record to a global LiveData.
 */
package com.prinorix.common.storage

import com.google.gson.Gson
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.network.entity.sport.HttpSportModel
import com.prinorix.common.utils.DateUtil

/**
 * 运动数据缓存
 */
object SportCacheManager {

    private const val SPORT_DATA_STATUS = "sport_data_status"
    private const val SPORT_DATA = "sport_data"

    suspend fun requestMovementData(): MovementModel? {
        try {
            val uid = UserDao.getUser().uid;
            //没有数据的状态
            val dataStatus = CacheManager.getString("${uid}_$SPORT_DATA_STATUS")
            //状态：1：代表没有请求到数据，2:已经成功请求过数据；
            if (dataStatus == "1" || dataStatus == "2") {
                //如果状态是1,不走请求;如果状态是2，走本地数据;
                if (dataStatus ==  "2") {
                    return CacheManager.getData("${uid}_$SPORT_DATA",MovementModel::class.java)
                }
            } else {
                //如果数据状态是0或者null，去请求数据；
                val apiWake = RetrofitManager.getInstance().apiWake()
                // Passes "0" and the start of the current day as strings; both come from the
                // request itself, not from the cache.
                val sportResult = apiWake.movementRecord(
                    "0", DateUtil.getDayStartTime().toString()
                )
                if (sportResult.isSuccess) { //数据请求成功
                    sportResult.apply {
                        // An empty or null list writes status "1", so later calls return null
                        // without requesting until a save sets "2"; an unsuccessful response
                        // writes nothing, so the next call requests again.
                        if (data !=null && data.isNotEmpty()) {
                            //数据请求成功，将第一条运动数据存入sp;
                            val listObject = sportResult.data[0]
                            // Sets status "2", so the next call reads this record from the cache
                            // instead of the network.
                            saveSportDataSP(uid,listObject)
                            return listObject
                        } else {
                            //如果没有数据，标记为状态为1：代表没有请求到数据；并且直接进入后续流程;
                            CacheManager.saveString("${uid}_${SPORT_DATA_STATUS}","1")
                        }
                    }
                }
            }

            // Reached for status "1" and for a failed or empty response; any exception, including
            // from the uid lookup, also ends in null.
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 保存最近的1条运动数据
     */
    fun saveMovementData(model: HttpSportModel){
        try {
            val uid = UserDao.getUser().uid
            // createTime is multiplied by 1000, so it is read as seconds: 1700000000 becomes
            // 1700000000000 ms. Comparing "yyyy-MM" strings drops any record from an earlier
            // month, even when nothing is cached.
            val monthDate = DateUtil.toString(model.createTime * 1000, "yyyy-MM")
            val currentMonthDate = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM")
            val cacheMovementData =  CacheManager.getData("${uid}_$SPORT_DATA",MovementModel::class.java)
            LogUtils.i("MotionRecordViewModel","monthDate = $monthDate ; currentMonthDate = $currentMonthDate");
            if (monthDate == currentMonthDate) {
                // Copies the server model into a MovementModel, converting consumeKcal to Float
                // and motionDuration to Long.
                val movementModel = MovementModel()
                movementModel.createTime = model.createTime
                movementModel.consumeKcal = model.consumeKcal.toFloat()
                movementModel.distance = model.distance
                movementModel.motionDuration = model.motionDuration.toLong()
                movementModel.movementType = model.movementType
                movementModel.fromType = model.fromType
                if (cacheMovementData != null) {
                    //查找sp中存储的最近的一条运动数据；并和服务器获取到的最新的一条数据比较；如果时间大于缓存中的数据，就进行替换;否则保持缓存数据;
                    if (cacheMovementData.createTime < movementModel.createTime) {
                        saveSportDataSP(uid,movementModel)
                    }
                } else {
                    //如果缓存没有，就直接缓存;
                    saveSportDataSP(uid,movementModel)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存最近一条运动数据;
     */
    fun saveMovementData(model: MovementModel) {
        try {
            val uid = UserDao.getUser().uid
            val monthDate = DateUtil.toString(model.createTime * 1000, "yyyy-MM")
            val currentMonthDate = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM")
            val cacheMovementData =  CacheManager.getData("${uid}_$SPORT_DATA",MovementModel::class.java)
            LogUtils.i("MotionRecordViewModel","monthDate = $monthDate ; currentMonthDate = $currentMonthDate");
            //如果获取到的数据是当月的数据可以进行存取
            if (monthDate == currentMonthDate) {
                // Same month and newer-than-cache rules as the other overload, but the given model
                // is stored and posted as it is.
                if (cacheMovementData != null) {
                    //查找sp中存储的最近的一条运动数据；并和服务器获取到的最新的一条数据比较；如果时间大于缓存中的数据，就进行替换;否则保持缓存数据;
                    if (cacheMovementData.createTime < model.createTime) {
                        saveSportDataSP(uid,model)
                    }
                } else {
                    //如果缓存没有，就直接缓存;
                    saveSportDataSP(uid,model)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the status before the JSON and then posts to the LiveData; postValue lets callers run
     * off the main thread.
     */
    private fun saveSportDataSP(uid: Int, movementModel: MovementModel) {
        CacheManager.saveString("${uid}_$SPORT_DATA_STATUS", "2")
        CacheManager.saveString("${uid}_$SPORT_DATA", Gson().toJson(movementModel))
        //保存完数据到sp后，同时把数据抛到全局livedata中;通知APP内所有观察的地方更新;
        GlobalLiveDataManager.getInstance().motionRecordLiveData.postValue(movementModel)
    }
}
