/*
 * Room access to health_data: free-form reads built by SqlHelper, replace-on-conflict saves, the
 * pending-upload query and a full wipe.
 */
package com.prinorix.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.prinorix.module.data.entity.HealthEntity

@Dao
interface HealthDataDao {

    /**
     * 按 SqlHelper.createQuerySql 生成的条件查询
     */
    @RawQuery
    fun query(query: SupportSQLiteQuery): List<HealthEntity>

    /**
     * 查询有数据的日期/月份，SqlHelper.createQueryDay / createQueryMonth 生成
     */
    @RawQuery
    fun queryHaveDateDay(query: SupportSQLiteQuery): List<String>

    /**
     * id 已存在的行被替换，id 为 0 的插入新行
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHealth(vararg entity: HealthEntity)

    /**
     * 未完成 syncState 中全部上传位的数据；mac 为 null 时不过滤设备
     */
    @Query(
        "SELECT * FROM health_data WHERE uid = :uid AND type = :type AND (syncState & :syncState) != :syncState" +
                " AND (:mac IS NULL OR mac = :mac) ORDER BY time ASC"
    )
    /**
     * With syncState 3, a row at 1 matches because 1 & 3 = 1, while a row at 3 does not.
     */
    fun queryNoUpload(uid: Int, type: Int, syncState: Int, mac: String?): List<HealthEntity>

    /**
     * There is no uid condition, so every user's rows are deleted.
     */
    @Query("DELETE FROM health_data")
    fun deleteAllData()
}
