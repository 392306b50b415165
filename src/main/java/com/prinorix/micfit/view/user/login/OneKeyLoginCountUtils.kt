/*
 * Keeps one JSON record of a day-start timestamp and a count in CacheManager under a single key.
 * addCount rewrites the record, restarting at 1 whenever it is absent, parses to null or belongs
 * to another day; getCount reports 0 in those same cases.
 */
package com.prinorix.micfit.view.user.login

import android.text.TextUtils

import com.google.gson.Gson
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.utils.DateUtil

/**
 * Counts one-key logins made on the current day.
 */
object OneKeyLoginCountUtils {

    private val gson = Gson()

    private const val CACHE_KEY = "ONE_KEY_LOGIN_COUNT_KEY"

    fun addCount() {
        val dayStartTime: Long = DateUtil.getDayStartTime()
        val json: String = CacheManager.getString(CACHE_KEY)

        if (TextUtils.isEmpty(json)) {
            CacheManager.saveString(CACHE_KEY, gson.toJson(Bean(dayStartTime, 1)))
            return
        }

        val bean: Bean? = gson.fromJson(json, Bean::class.java)


        if (bean == null) {
            CacheManager.saveString(CACHE_KEY, gson.toJson(Bean(dayStartTime, 1)))
            return
        }

        // Example: a record of yesterday's start time with count 4 is replaced by today's start
        // time with count 1.
        if (dayStartTime != bean.time) {
            CacheManager.saveString(CACHE_KEY, gson.toJson(Bean(dayStartTime, 1)))
            return
        }

        bean.count += 1
        CacheManager.saveString(CACHE_KEY, gson.toJson(bean))
    }

    fun getCount(): Int {
        val dayStartTime: Long = DateUtil.getDayStartTime()
        val json: String = CacheManager.getString(CACHE_KEY)

        if (TextUtils.isEmpty(json)) {
            return 0
        }

        val bean: Bean? = gson.fromJson(json, Bean::class.java)

        if (bean == null) {
            return 0
        }

        // Stale records are not cleared here; a previous day's count just reads as 0.
        return if (dayStartTime == bean.time) bean.count else 0
    }

    private data class Bean(
            var time: Long,
            var count: Int
    )
}
