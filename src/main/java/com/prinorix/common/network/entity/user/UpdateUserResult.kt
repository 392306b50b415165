package com.prinorix.common.network.entity.user

/**
 * 用户信息修改结果，requestType 为修改的信息类型
 */
data class UpdateUserResult(val requestResult: Boolean, val requestType: Int)
