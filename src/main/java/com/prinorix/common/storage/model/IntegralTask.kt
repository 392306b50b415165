/*
 * Holds a points task whose definition is fixed; addCurrentValue only adds to currentValue, never
 * checking comparingValue or changing isOver.
 */
package com.prinorix.common.storage.model

data class IntegralTask(
    val id: Int = 0,
    //积分名称
    val taskName: String = "",
    //任务类型0每日任务，1单位任务
    val taskType: Int = 0,
    //任务分数
    val taskScore: Int = 0,
    //比较值
    val comparingValue: Int = 0,
    //是否完成:0:未完成,1:已完成
    var isOver: Int = 0,
    //当前值
    var currentValue: Float = 0f,
) {
    fun addCurrentValue(value: Float) {
        this.currentValue += value
    }
}
