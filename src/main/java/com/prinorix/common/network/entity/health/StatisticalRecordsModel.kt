package com.prinorix.common.network.entity.health

/**
 * 锻炼统计模型
 */
data class StatisticalRecordsModel(
    val count: Int = 0,//运动次数
    val gradeLevel: String = "", //当前等级
    val gradeLevelUrl: String = "", //当前等级图标地址
    val maxAltitude: Float = 0f, //最大海拔
    val maxConsumeKcal: Int = 0, //最大卡路里
    val maxDistance: Float = 0f, //最大距离
    val maxMotionDuration: Int = 0, //最长时长Sport
    val sumAltitude: Float = 0f, //累计海拔
    val sumConsumeKcal: Float = 0f, //累计卡路里
    val sumDistance: Float = 0f, //累计距离
    val sumMotionDuration: Int = 0, //累计时长
    val userId: Int = 0 //用户ID
)
