/*
 * Room access to the stored event queue, read oldest first by id and removed row by row or all at
 * once.
 */
package com.prinorix.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinorix.module.data.entity.EventEntity

@Dao
interface EventDataDao {

    /**
     * 最早的 limit 条事件
     */
    @Query("SELECT * FROM event_data ORDER BY id ASC LIMIT :limit")
    fun query(limit: Int): List<EventEntity>

    @Query("SELECT * FROM event_data ORDER BY id ASC")
    fun query(): List<EventEntity>

    /**
     * A row whose id already exists is replaced rather than added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveEvent(vararg entity: EventEntity)

    /**
     * Rows are matched by primary key.
     */
    @Delete
    fun deleteEvent(vararg entity: EventEntity)

    @Query("DELETE FROM event_data")
    fun deleteAllEvent()
}
