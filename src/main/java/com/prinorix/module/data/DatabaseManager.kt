/*
 * Defines the Room database holding the health, sport and event tables, and hands out one shared
 * instance built lazily from the application context. Callers get DAOs from getInstance().
 * destroyInstance() closes the database and clears the field, so the next getInstance() call
 * builds a fresh database.
 */
package com.prinorix.module.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.prinorix.common.base.BaseApplication
import com.prinorix.module.data.dao.EventDataDao
import com.prinorix.module.data.dao.HealthDataDao
import com.prinorix.module.data.dao.SportDataDao
import com.prinorix.module.data.entity.EventEntity
import com.prinorix.module.data.entity.HealthEntity
import com.prinorix.module.data.entity.SportEntity

@Database(
  entities = [HealthEntity::class, SportEntity::class, EventEntity::class],
  version = 1,
  exportSchema = false
)
abstract class DatabaseManager : RoomDatabase() {


  abstract fun getHealthDao(): HealthDataDao

  abstract fun getSportDao(): SportDataDao

  abstract fun getEventDao(): EventDataDao

  companion object {
    private const val DATABASE_NAME = "wearfit_health.db"

    @Volatile
    private var INSTANCE: DatabaseManager? = null

    fun getInstance(): DatabaseManager {
      // The lock is taken only while the field is null. The builder falls back to destructive
      // migration, so a version change with no migration drops and recreates the tables, and their
      // rows are lost.
      return INSTANCE ?: synchronized(this) {
        // Re-check under the lock so concurrent first callers share one database
        INSTANCE ?: Room.databaseBuilder(BaseApplication.getContext(), DatabaseManager::class.java, DATABASE_NAME)
          .fallbackToDestructiveMigration()
          .build()
          .apply {
            INSTANCE = this
          }
      }
    }

    /**
     * Any DAO already obtained from the closed instance still points at that closed database.
     */
    fun destroyInstance() {
      INSTANCE?.close()
      INSTANCE = null
    }
  }
}
