package com.prinorix.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.prinorix.module.data.entity.convert.JsonArrConverter
import com.prinorix.module.data.entity.convert.JsonObjConverter
import org.json.JSONArray
import org.json.JSONObject

/**
 * 运动实体类
 */
@Entity(tableName = "sport_data")
@TypeConverters(JsonArrConverter::class, JsonObjConverter::class)
data class SportEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    val uid: Int,

    val mac: String = "",

    // 时间戳
    var time: Long,

    // 运动类型
    val type: Int,

    // 距离
    val distance: Int,

    // 步数
    val step: Int,

    // 持续时间
    val duration: Long,

    // 热量
    val kcal: Float,

    // 海拔高度数据
    val altitudes: JSONArray = JSONArray(),

    // 配速数据
    val paces: JSONArray = JSONArray(),

    // 心率数据
    val heartRates: JSONArray = JSONArray(),

    // 运动GPS数据
    val locations: JSONArray = JSONArray(),

    // 步频数据
    val stepFrequencs: JSONArray = JSONArray(),

    // 秒数据
    val second: JSONObject = JSONObject(),

    // 课程记录数据
    val courseRecord: JSONObject = JSONObject(),

    // 拓展字段
    val expand: JSONObject = JSONObject(),

    // 同步状态
    var syncState: Int,

    // 更新时间
    var updateTime: Long
)
