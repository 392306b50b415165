/*
 * ARouter provider for stored analytics records: save and delete take any number of records,
 * queryEventData suspends and takes a limit, and deleteAllEventData clears them.
 */
package com.prinorix.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.prinorix.commponent.module.data.EventData

/**
 * 埋点事件存储服务，ARouter 路径 EVENT_DATA_SERVICE
 */
interface EventDataService : IProvider {

    fun saveEventData(vararg dataArray: EventData)

    suspend fun queryEventData(limit: Int): List<EventData>

    fun deleteEventData(vararg dataArray: EventData)

    fun deleteAllEventData()
}
