package com.prinorix.common.network.entity.healthwarning

/**
 * 预警通知发送，字段与通知记录 HealthWaringHistoryBean 一致
 */
data class HealthWarningSendBean(
    val hearthType: Int, //1:心率
    val warnType: Int, //1:过高 2:过低
    val warnTime: Long, //单位秒
    val warnValue: Int
)
