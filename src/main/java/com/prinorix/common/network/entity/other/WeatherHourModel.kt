package com.prinorix.common.network.entity.other

/**
 * 逐小时天气，数值均为服务器下发的文本
 */
data class WeatherHourModel(
    val code: String = "", //天气代码
    val temp: String = "",
    val wind360: String = "", //风向角度
    val humidity: String = "",
    val pressure: String = "" //百帕
)
