/*
 * Room access to sport_data: replace-on-conflict saves, an exact-match lookup and the list of
 * records still to upload.
 */
package com.prinorix.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinorix.module.data.entity.SportEntity

@Dao
interface SportDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg entity: SportEntity)

    /**
     * An empty list means no record has this uid, mac, type and time.
     */
    @Query("SELECT * FROM sport_data WHERE uid = :uid AND mac = :mac AND type = :type AND time = :time")
    fun hasData(uid: Int, mac: String, type: Int, time: Long): List<SportEntity>

    /**
     * syncState 的 bit 1 未置位，即还未上传到服务器的设备运动记录
     */
    @Query("SELECT * FROM sport_data WHERE uid = :uid AND (syncState & 1) = 0 ORDER BY time ASC")
    fun queryDeviceNoUpload(uid: Int): List<SportEntity>
}
