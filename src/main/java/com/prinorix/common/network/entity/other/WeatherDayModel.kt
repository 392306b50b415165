package com.prinorix.common.network.entity.other

/**
 * 每日天气，数值均为服务器下发的文本
 */
data class WeatherDayModel(
    val code: String = "", //天气代码
    val tempMax: String = "",
    val tempMin: String = "",
    val uvIndex: String = "",
    val pressure: String = "", //百帕
    val hourlyVoList: List<WeatherHourModel> = emptyList() //当天逐小时天气
)
