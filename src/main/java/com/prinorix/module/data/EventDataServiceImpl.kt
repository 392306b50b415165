/*
 * Stores and reads event records through the Room event DAO, copying each field between the shared
 * EventData model and the EventEntity row. Save, delete and delete-all return at once: each one
 * launches a GlobalScope coroutine on the IO dispatcher, so a query made right afterwards may not
 * see the change yet. The query is a suspend function that runs in the caller's coroutine context
 * and can cap how many rows it returns.
 */
package com.prinorix.module.data

import android.content.Context

import com.prinorix.commponent.module.data.EventData
import com.prinorix.commponent.module.data.service.EventDataService
import com.prinorix.module.data.dao.EventDataDao
import com.prinorix.module.data.entity.EventEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.EVENT_DATA_SERVICE

/**
 * Registered under the EVENT_DATA_SERVICE path so ARouter can find and build it by that path.
 */
@Route(path = EVENT_DATA_SERVICE)
class EventDataServiceImpl : EventDataService {
    val TAG = "EventServiceImpl"

    /**
     * Resolved on the first DAO call, so getInstance() opens the shared database only when an
     * event operation actually runs.
     */
    private val eventDataDao: EventDataDao by lazy {
        DatabaseManager.getInstance().getEventDao()
    }


    override fun init(context: Context?) {
    }

    override fun saveEventData(vararg dataArray: EventData) {
        operationEventData(dataArray, true)
    }

    /**
     * A limit of zero or less means no cap. For example, limit 20 calls query(20), while limit 0
     * or -1 calls the no-argument query().
     */
    override suspend fun queryEventData(limit: Int): List<EventData> {
        val list: MutableList<EventEntity> = ArrayList<EventEntity>()
        if (limit > 0) {
            list.addAll(eventDataDao.query(limit))
        } else {
            list.addAll(eventDataDao.query())
        }

        // The list is never null here, so this only checks for an empty result. No rows gives a
        // new empty list.
        return if (!list.isNullOrEmpty()) {
            list.map {
                EventData(
                    id = it.id,
                    brand = it.brand,
                    model = it.model,
                    versionSdk = it.versionSdk,
                    optKey = it.optKey,
                    optType = it.optType,
                    otherValue = it.otherValue,
                    timeStamp = it.timeStamp,
                    create_time = it.create_time,
                    userId = it.userId,
                    userName = it.userName,
                    cityName = it.cityName,
                    provinceName = it.provinceName,
                    deviceNumber = it.deviceNumber,
                    remainIntegral = it.remainIntegral,
                    residenceTime = it.residenceTime,
                    app_version = it.app_version,
                    os_type = it.os_type,
                    areaType = it.areaType,
                    countryName = it.countryName,
                    countryCode = it.countryCode,
                    provinceCode = it.provinceCode,
                    cityCode = it.cityCode,
                    defaultValue = it.defaultValue
                )
            }
        } else {
            listOf()
        }
    }

    /**
     * Goes through the same entity conversion as saving. The false flag selects the DAO delete
     * call.
     */
    override fun deleteEventData(vararg dataArray: EventData) {
        operationEventData(dataArray, false)
    }

    /**
     * Fire-and-forget like the other writes. Nothing is returned to tell the caller when the rows
     * are gone or whether the delete failed.
     */
    override fun deleteAllEventData() {
        GlobalScope.launch(Dispatchers.IO) {
            eventDataDao.deleteAllEvent()
        }
    }

    /**
     * The array is read inside the coroutine after this method has returned, so the conversion
     * sees the elements as they are when the IO work starts.
     */
    private fun operationEventData(dataArray: Array<out EventData>, isSave: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            // Each field is copied one to one, including id. A field added to both types must be
            // added here and in queryEventData, or it silently keeps its default.
            val data = dataArray.map {
                EventEntity(
                    id = it.id,
                    brand = it.brand,
                    model = it.model,
                    deviceNumber = it.deviceNumber,
                    versionSdk = it.versionSdk,
                    optKey = it.optKey,
                    optType = it.optType,
                    otherValue = it.otherValue,
                    timeStamp = it.timeStamp,
                    create_time = it.create_time,
                    userId = it.userId,
                    userName = it.userName,
                    cityName = it.cityName,
                    provinceName = it.provinceName,
                    remainIntegral = it.remainIntegral,
                    residenceTime = it.residenceTime,
                    app_version = it.app_version,
                    os_type = it.os_type,
                    areaType = it.areaType,
                    countryName = it.countryName,
                    countryCode = it.countryCode,
                    provinceCode = it.provinceCode,
                    cityCode = it.cityCode,
                    defaultValue = it.defaultValue
                )
            }


            // An empty array still reaches the DAO, with zero entities.
            if (isSave) {
                eventDataDao.saveEvent(*data.toTypedArray())
            } else {
                eventDataDao.deleteEvent(*data.toTypedArray())
            }
        }
    }
}
