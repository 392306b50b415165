package com.prinorix.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.prinorix.module.data.entity.convert.JsonObjConverter
import org.json.JSONObject

/**
 * 健康数据实体类，一条记录一行；id 为 0 时插入新行
 */
@Entity(tableName = "health_data")
@TypeConverters(JsonObjConverter::class)
data class HealthEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    // 时间戳（秒）
    var time: Long,

    val uid: Int,

    val mac: String = "",

    // 数据类型
    var type: Int,

    // 数据值
    val value: JSONObject = JSONObject(),

    // 其他值
    val otherValue: JSONObject = JSONObject(),

    // 同步状态：bit 1 已上传OSS，bit 2 已上传服务器
    var syncState: Int,

    // 更新时间（秒）
    var updateTime: Long
)
