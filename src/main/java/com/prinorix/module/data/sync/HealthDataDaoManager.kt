/*
 * Wraps the Room health DAO for the signed-in user: both queries pass the current uid, the suspend
 * functions run on the IO dispatcher, and getValue and setValue read or change a record's value
 * JSON in place.
 */
package com.prinorix.module.data.sync

import com.prinorix.common.storage.UserDao
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.module.data.DatabaseManager
import com.prinorix.module.data.dao.SqlHelper
import com.prinorix.module.data.entity.HealthEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 当前用户的健康数据读写，以及数据值的读取
 */
object HealthDataDaoManager {

    private val healthDao by lazy { DatabaseManager.getInstance().getHealthDao() }

    /**
     * 0 when no user is stored, so queries then match uid 0.
     */
    private fun uid(): Int = UserDao.getUser()?.uid ?: 0

    /**
     * 数据值中 key 对应的整数，缺少时为 0
     */
    fun getValue(entity: HealthEntity, key: String = "value"): Int = entity.value.optInt(key)

    /**
     * 数据值中 "value" 对应的小数，缺少时为 0
     */
    fun getValueF(entity: HealthEntity): Double = entity.value.optDouble("value", 0.0)

    fun setValue(entity: HealthEntity, key: String, value: Int) {
        // Changes the entity's JSON only; the change reaches the database when the entity is saved
        // again.
        entity.value.put(key, value)
    }

    /**
     * 写入完成后才返回
     */
    suspend fun saveHealthData(vararg data: HealthEntity) = withContext(Dispatchers.IO) {
        // The spread passes the array's items on as the DAO's vararg.
        healthDao.saveHealth(*data)
    }

    /**
     * 在调用线程上直接写入
     */
    fun saveHealthDataSync(vararg data: HealthEntity) {
        healthDao.saveHealth(*data)
    }

    /**
     * syncState 中 syncState 的位没有全部置位的数据，按时间升序；mac 为 null 时不限设备
     */
    suspend fun queryNoUploadHealthData(type: Int, syncState: Int, mac: String?): List<HealthEntity> =
        withContext(Dispatchers.IO) {
            healthDao.queryNoUpload(uid(), type, syncState, mac)
        }

    /**
     * 时间段（秒）内的数据；mac 为空时不限设备，limit 为 0 时不限条数
     */
    suspend fun queryHealthData(
        type: Int, startTime: Long, endTime: Long, mac: String?, isDesc: Boolean, limit: Int
    ): MutableList<HealthEntity> = withContext(Dispatchers.IO) {
        // A null mac is passed as the empty string, the any-device case.
        val config = HealthConfig.Builder(type, startTime, endTime)
            .setMac(mac ?: "")
            .setIsDesc(isDesc)
            .setLimit(limit)
            .build()
        // Copied into a new mutable list the caller may change.
        healthDao.query(SqlHelper.createQuerySql(uid(), config)).toMutableList()
    }
}
