package com.prinorix.common.network.entity.redemptioncode

/**
 * 兑换码操作指南
 */
data class OperationGuideBean(
    val type: Int = 0, //1:表盘 2:用户
    val name: String = "",
    val contentImg: String = "" //指南页面地址
)
