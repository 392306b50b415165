/*
 * Builds one entry per health type in a fixed order, read on a background thread and handed to the
 * caller on the main thread. queryData walks healthReportMap and calls initData for each type.
 * initData reads the last seven days of records from HiDataManager and turns the newest one into a
 * HealthCheckTime, with a value string that depends on the type. No state is kept between calls.
 */
package com.prinorix.micfit.util

import com.prinorix.common.base.BaseCallback
import com.prinorix.common.network.entity.BasicRequest.HealthCheckTime
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HealthReportUtils {
    /**
     * Sets the order of the result list, because queryData adds entries in this order. Every type
     * here has a branch in initData's when, so each call gives exactly 11 entries.
     */
    private val healthReportMap = arrayListOf(
        10005,
        10001,
        10002,
        10003,
        10004,
        10009,
        10007,
        10006,
        10011,
        10010,
        10008
    )

    /**
     * Runs on Dispatchers.IO and then sends the list to callBack on Dispatchers.Main with code 0.
     */
    fun queryData(callBack: BaseCallback<ArrayList<HealthCheckTime>>) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = arrayListOf<HealthCheckTime>()
            for (i in healthReportMap) {
                result.addAll(initData(i))
            }
            withContext(Dispatchers.Main) {
                callBack.callback(0, result)
            }

        }
    }


    /**
     * Always returns a list with exactly one element. Times are in seconds, since they are
     * multiplied by 1000 before DateUtil.addDay and divided back after.
     */
    private suspend fun initData(type: Int): ArrayList<HealthCheckTime> {
        val result = arrayListOf<HealthCheckTime>()
        var startTime = DateUtil.getDayStartTime()
        val endTime: Long
        // type 10005 is checked from noon of the previous day to noon of today
        if (type == 10005) {
            // With day start S, the window becomes S−43200 to S+43200, which is 12 hours on each
            // side of midnight.
            startTime -= 12 * 60 * 60
            endTime = DateUtil.getDayStartTime() + 12 * 60 * 60
        } else {
            endTime = DateUtil.getDayEndTime()
        }
        // The query covers from seven days before today's start to today's end, newest first, so
        // data[0] is the most recent record.
        val data = HiDataManager.queryData(
            HealthConfig.Builder(
                type,
                DateUtil.addDay(DateUtil.getDayStartTime() * 1000, -7) / 1000,
                DateUtil.getDayEndTime()
            )
                .setIsDesc(true)
                .setLimitDay(1)
                .setStatistics(false)
                .build()
        )
        // A null or empty result gives a placeholder with time 0, value "0,0" and both flags
        // false.
        if (data.isNullOrEmpty()) {
            result.add(HealthCheckTime(type, 0L, "0,0", false, false))
        } else {
            // This is true only when both the newest and the oldest returned record fall inside
            // today's window.
            val first = (data[0].time in startTime..endTime
                    && data[data.size - 1].time in startTime..endTime)
            when (type) {
                // These types report the integer value.
                10001, 10003, 10006, 10008, 10009 -> {
                    result.add(
                        HealthCheckTime(
                            type,
                            data[0].time,
                            data[0].value.toString(),
                            first,
                            true
                        )
                    )
                }
                // These types report the float value, so the string keeps a decimal part, such as
                // "36.5".
                10004, 10007, 10010, 10011 -> {
                    result.add(
                        HealthCheckTime(
                            type,
                            data[0].time,
                            data[0].valueF.toString(),
                            first,
                            true
                        )
                    )
                }
                // The two values are joined with a comma. For example, 120 and 80 give "120,80".
                10002 -> {
                    result.add(
                        HealthCheckTime(
                            type,
                            data[0].time,
                            "${data[0].getValue("value_systolic")},${data[0].getValue("value_diastolic")}",
                            first,
                            true
                        )
                    )
                }
                10005 -> {
                    // The durations of all returned records are added as an Int, not only the
                    // newest one.
                    var sum = 0
                    for (datum in data) {
                        sum += (datum.getValue("value_duration"))
                    }
                    // A newest record at hour 00–12 is dated to its own day, and any other hour to
                    // the next day. For example, 23:00 on the 4th counts for the 5th.
                    result.add(
                        HealthCheckTime(
                            type,
                            DateUtil.getDayStartTime(
                                DateUtil.addDay(
                                    data[0].time * 1000,
                                    if (DateUtil.toString(
                                            data[0].time * 1000,
                                            "HH"
                                        ).toInt() in 0..12
                                    ) 0 else 1
                                ) / 1000
                            ),
                            sum.toString(),
                            first,
                            true
                        )
                    )

                }
            }
        }
        return result
    }
}
