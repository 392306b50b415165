package com.prinorix.common.network.entity.other

/**
 * 天气信息，dailyVoList 从今天开始按天排列
 */
data class WeatherAllInfo(val dailyVoList: List<WeatherDayModel> = emptyList())
