package com.prinorix.common.network.entity.healthwarning

/**
 * 健康预警通知记录
 */
data class HealthWaringHistoryBean(
    val hearthType: Int = 0, //1:心率
    val warnType: Int = 0, //1:过高 2:过低
    val warnValue: Int = 0,
    val warnTime: Int = 0 //单位秒
)
