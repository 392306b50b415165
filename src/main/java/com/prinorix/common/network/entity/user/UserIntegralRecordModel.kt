package com.prinorix.common.network.entity.user

/**
 * 积分记录，taskScore 为负表示扣除
 */
data class UserIntegralRecordModel(
    val taskName: String = "",
    val taskScore: Int = 0,
    val appTime: Long = 0 //单位秒
)
