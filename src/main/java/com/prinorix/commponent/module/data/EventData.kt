package com.prinorix.commponent.module.data

/**
 * 埋点事件：optKey 为页面或事件 ID（见 PageEventConstants），optType 区分页面与事件
 */
data class EventData(
    val id: Long = 0,
    val brand: String = "",
    val model: String = "",
    val versionSdk: String = "",
    val optKey: String = "",
    val optType: Int = 0,
    val otherValue: String = "",
    // 时间戳（秒）
    val timeStamp: Long = 0,
    val create_time: String = "",
    val userId: String = "",
    val userName: String = "",
    val cityName: String = "",
    val provinceName: String = "",
    val deviceNumber: String = "",
    val remainIntegral: Int = 0,
    // 页面停留时长（秒）
    val residenceTime: Long = 0,
    val app_version: String = "",
    val os_type: String = "",
    val areaType: Int = 0,
    val countryName: String = "",
    val countryCode: String = "",
    val provinceCode: String = "",
    val cityCode: String = "",
    val defaultValue: String = ""
)
