/*
 * onPageStart records a start time per page id. onPageEnd takes that time out and saves the
 * elapsed seconds as a page record, while onEventMessage saves an event record with zero stay.
 * Both go through save, which fills in device, app, user and time fields and passes the record to
 * the event-data service from ServiceManager. Only the start-time map is shared state; the
 * instance lock guards it.
 */
package com.prinorix.commponent.module.bi

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.constant.EVENT_DATA_SERVICE
import com.prinorix.commponent.module.data.EventData
import com.prinorix.commponent.module.data.service.EventDataService

/**
 * 埋点：页面停留（onPageStart / onPageEnd 成对调用）和事件，记录交给 EventDataService 保存
 */
class PageEventManager private constructor() {

    /**
     * Looked up on the first save, not when the singleton is built.
     */
    private val eventService: EventDataService by lazy {
        ServiceManager.getService<EventDataService>(EVENT_DATA_SERVICE)
    }

    // 页面ID -> 开始时间（毫秒）
    private val pageStartTimes = HashMap<String, Long>()

    @Synchronized
    fun onPageStart(pageId: String) {
        // Starting the same page again overwrites the earlier time, so only the latest start
        // counts.
        pageStartTimes[pageId] = System.currentTimeMillis()
    }

    /**
     * 没有对应的 onPageStart 时不记录
     */
    @Synchronized
    fun onPageEnd(pageId: String) {
        // remove both reads and clears the start, so a second onPageEnd for one start finds
        // nothing and returns.
        val startTime = pageStartTimes.remove(pageId) ?: return
        // Whole seconds by integer division: a stay of 2999 ms is saved as 2.
        save(pageId, TYPE_PAGE, "", (System.currentTimeMillis() - startTime) / 1000)
    }

    @JvmOverloads
    fun onEventMessage(eventId: String, value: String = "") {
        save(eventId, TYPE_EVENT, value, 0)
    }

    private fun save(optKey: String, optType: Int, otherValue: String, residenceTime: Long) {
        // One clock reading feeds both the seconds timestamp and create_time, so the two always
        // agree.
        val now = System.currentTimeMillis()
        eventService.saveEventData(
            EventData(
                brand = Build.BRAND,
                model = Build.MODEL,
                versionSdk = Build.VERSION.SDK_INT.toString(),
                optKey = optKey,
                optType = optType,
                otherValue = otherValue,
                timeStamp = now / 1000,
                create_time = DateUtil.toString(now, "yyyy-MM-dd HH:mm:ss"),
                userId = UserDao.getUid(),
                residenceTime = residenceTime,
                app_version = AppUtils.getAppVersionName().orEmpty(),
                os_type = "android"
            )
        )
    }

    companion object {
        /**
         * optType values written by save: 1 for page stays, 2 for events.
         */
        private const val TYPE_PAGE = 1
        private const val TYPE_EVENT = 2

        /**
         * Built on the first get(); Kotlin's default lazy is synchronized, so every caller gets
         * the same instance.
         */
        private val instance by lazy { PageEventManager() }

        @JvmStatic
        fun get(): PageEventManager = instance
    }
}
