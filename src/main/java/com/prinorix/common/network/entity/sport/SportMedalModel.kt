package com.prinorix.common.network.entity.sport

/**
 * 各运动类型的累计里程与等级
 */
data class SportMedalModel(
    val movementType: Int = 0,
    val sumMovement: Float = 0f, //累计公里
    val levelUrl: String = "" //等级图标
)
