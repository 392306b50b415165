/*
 * Builds SQL text and its argument list side by side, so each ? is appended together with its
 * value, in the same order. createQueryDay and createQueryMonth move the given time to the start
 * of its month or year and share createQueryDate for the rest.
 */
package com.prinorix.module.data.dao

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.prinorix.commponent.module.data.HealthConfig
import java.util.Calendar

/**
 * 拼接 health_data 表的查询语句，条件值全部作为绑定参数传入
 */
object SqlHelper {

    private const val TABLE = "health_data"

    /**
     * 按类型、时间段（秒）、mac 查询，按时间排序；endTime 为 0 时不限时间，limit 为 0 时不限条数
     */
    fun createQuerySql(uid: Int, config: HealthConfig): SimpleSQLiteQuery {
        val sql = StringBuilder("SELECT * FROM $TABLE WHERE uid = ? AND type = ?")
        val args = arrayListOf<Any>(uid, config.type)
        // startTime is used only when endTime is positive; both bounds are inclusive.
        if (config.endTime > 0) {
            sql.append(" AND time BETWEEN ? AND ?")
            args.add(config.startTime)
            args.add(config.endTime)
        }
        // A null or empty mac adds no device filter.
        if (!TextUtils.isEmpty(config.mac)) {
            sql.append(" AND mac = ?")
            args.add(config.mac)
        }
        sql.append(if (config.isDesc) " ORDER BY time DESC" else " ORDER BY time ASC")
        if (config.limit > 0) {
            sql.append(" LIMIT ?")
            args.add(config.limit)
        }
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }

    /**
     * time 所在月份中有数据的日期，格式 yyyy-MM-dd
     */
    fun createQueryDay(uid: Int, type: Int, time: Long, mac: String?): SimpleSQLiteQuery {
        // time is in seconds; Calendar works in milliseconds.
        val start = Calendar.getInstance().apply {
            timeInMillis = time * 1000
            set(Calendar.DAY_OF_MONTH, 1)
        }
        return createQueryDate(uid, type, mac, "%Y-%m-%d", start, Calendar.MONTH)
    }

    /**
     * time 所在年份中有数据的月份，格式 yyyy-MM
     */
    fun createQueryMonth(uid: Int, type: Int, time: Long, mac: String?): SimpleSQLiteQuery {
        val start = Calendar.getInstance().apply {
            timeInMillis = time * 1000
            set(Calendar.DAY_OF_YEAR, 1)
        }
        return createQueryDate(uid, type, mac, "%Y-%m", start, Calendar.YEAR)
    }

    private fun createQueryDate(
        uid: Int, type: Int, mac: String?, format: String, start: Calendar, rangeField: Int
    ): SimpleSQLiteQuery {
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        // From midnight on the first day, one month or year is added and a second taken off: a
        // time in mid-March gives 1 March 00:00:00 to 31 March 23:59:59 local time.
        val startTime = start.timeInMillis / 1000
        start.add(rangeField, 1)
        val endTime = start.timeInMillis / 1000 - 1
        // The format is bound as the first ?, so it comes first in args; localtime makes the
        // grouped dates follow the device's time zone.
        val sql = StringBuilder("SELECT DISTINCT strftime(?, time, 'unixepoch', 'localtime') AS date FROM $TABLE")
            .append(" WHERE uid = ? AND type = ? AND time BETWEEN ? AND ?")
        val args = arrayListOf<Any>(format, uid, type, startTime, endTime)
        if (!TextUtils.isEmpty(mac)) {
            sql.append(" AND mac = ?")
            args.add(mac!!)
        }
        sql.append(" ORDER BY date ASC")
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }
}
