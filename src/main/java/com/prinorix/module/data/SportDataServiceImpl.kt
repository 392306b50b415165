package com.prinorix.module.data

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.commponent.constant.SPORT_DATA_SERVICE
import com.prinorix.commponent.module.data.SportData
import com.prinorix.commponent.module.data.service.SportDataService
import com.prinorix.module.data.dao.SportDataDao
import com.prinorix.module.data.entity.SportEntity
import com.prinorix.module.data.sync.SportUploadManager

@Route(path = SPORT_DATA_SERVICE, name = "运动数据服务")
class SportDataServiceImpl : SportDataService {
    val TAG = "SportDataServiceImpl"
    /**
     * Stays 0 until setUid is called, so records saved earlier are stored and checked under uid 0.
     */
    var mUid: Int = 0
    private val sportDao: SportDataDao by lazy {
        DatabaseManager.getInstance().getSportDao()
    }


    override fun init(context: Context?) {
    }

    override fun setUid(uid: Int) {
        mUid = uid
    }

    /**
     * A record matching an existing row on uid, mac, type and time is logged and skipped, so
     * repeated syncs do not add duplicates.
     */
    override suspend fun save(data: SportData) {
        val hasData = sportDao.hasData(
            uid = mUid,
            mac = data.mac,
            type = data.type,
            time = data.time
        )
        if (CollectionUtils.isNotEmpty(hasData)) {
            LogUtils.i(TAG, "save data is have data: $data")
            return
        }
        sportDao.save(convert(data))
    }


    /**
     * Uses whatever uid is current at call time.
     */
    override suspend fun uploadDevice() {
        SportUploadManager.execUpload(mUid)
    }


    /**
     * Only summary fields are copied. The altitude, pace, heart rate, location and step frequency
     * arrays and the second, course and expand objects keep their empty defaults.
     */
    private fun convert(data: SportData): SportEntity {
        // New rows start with syncState 0. The update time is whole seconds, for example
        // 1700000000123 ms becomes 1700000000.
        return SportEntity(
            id = 0L,
            uid = mUid,
            mac = data.mac,
            time = data.time,
            type = data.type,
            distance = data.distance,
            step = data.step,
            duration = data.duration,
            kcal = data.kcal.toFloat(),
            syncState = 0,
            updateTime = System.currentTimeMillis() / 1000
        )
    }

}
