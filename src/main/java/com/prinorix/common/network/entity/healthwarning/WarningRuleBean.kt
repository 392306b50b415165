package com.prinorix.common.network.entity.healthwarning

/**
 * 预警规则
 */
data class WarningRuleBean(
    val ruleType: Int = 0, //1:心率
    val maxWarnVal: Float = 0f,
    val minWarnVal: Float = 0f
)
