package com.prinorix.common.network.entity.user

/**
 * 会员权益
 */
data class VipPrivilegeModel(val image: Int, val title: String)
