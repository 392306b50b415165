package com.prinorix.commponent.module.health

/**
 * @properties type 1 经期 2 预测 时间区间 3安全期 单天
 */
class MenstrualBean(val type: Int, val time: Long, val len: Int)
