package com.prinorix.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 埋点事件，上传前暂存在本地
 */
@Entity(tableName = "event_data")
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val brand: String,
    val model: String,
    val deviceNumber: String,
    val versionSdk: String,
    val optKey: String,
    val optType: Int,
    val otherValue: String,
    val timeStamp: Long,
    val create_time: String,
    val userId: String,
    val userName: String,
    val cityName: String,
    val provinceName: String,
    val remainIntegral: Int,
    val residenceTime: Long,
    val app_version: String,
    val os_type: String,
    val areaType: Int,
    val countryName: String,
    val countryCode: String,
    val provinceCode: String,
    val cityCode: String,
    val defaultValue: String
)
