/*
 * calculationType classifies one day by its offset within the repeating cycle. createMonth walks a
 * calendar month day by day through calculationType and merges consecutive days of the same type
 * into runs.
 */
package com.prinorix.commponent.module.health

import com.prinorix.common.storage.model.MenstrualEntity
import com.prinorix.common.utils.DateUtil
import java.util.Calendar
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * 经期推算（时间均为秒）：从上次经期开始日起按周期 intervalDay 循环，每个周期的前 severalDay 天为经期；
 * 排卵日为下次经期前第 14 天，排卵日前 5 天到后 4 天为易孕期（不与经期重叠），其余为安全期。
 */
object MenstrualUtils {

    private const val OVULATION_BEFORE_NEXT = 14
    private const val FERTILE_BEFORE_OVULATION = 5
    private const val FERTILE_AFTER_OVULATION = 4

    /**
     * time 所在当天的 0 点
     */
    fun getTime(time: Long): Long = DateUtil.getDayStartTime(time)

    /**
     * time 当天所处的阶段；diffDay 为当天是该阶段的第几天（从 1 开始），time 为当天 0 点
     */
    fun calculationType(time: Long, entity: MenstrualEntity): MenstrualType {
        val day = getTime(time)
        val cycle = entity.intervalDay
        // 两个 0 点之差按天四舍五入，夏令时切换的那一天也算整天
        val daysFromStart = ((day - getTime(entity.startTime)) / 86400.0).roundToLong()
        // floorMod keeps days before startTime in range: one day before gives -1, which maps to 27
        // in a 28-day cycle. An intervalDay of 0 makes it throw ArithmeticException.
        val dayInCycle = Math.floorMod(daysFromStart, cycle.toLong()).toInt()
        val periodDays = entity.severalDay
        val ovulation = cycle - OVULATION_BEFORE_NEXT
        // With intervalDay 28 and severalDay 5, ovulation is day 14. Fertile days are 9..18,
        // numbered 1..10. Safe days are 5..8, numbered 1..4, and 19..27, numbered 1..9.
        val fertileStart = max(ovulation - FERTILE_BEFORE_OVULATION, periodDays)
        val fertileEnd = ovulation + FERTILE_AFTER_OVULATION
        return when {
            dayInCycle < periodDays -> MenstrualType(MenstrualType.TYPE_MENSTRUAL, dayInCycle + 1, day)
            dayInCycle in fertileStart..fertileEnd ->
                MenstrualType(MenstrualType.TYPE_PREGNANT, dayInCycle - fertileStart + 1, day)
            dayInCycle < fertileStart -> MenstrualType(MenstrualType.TYPE_SECURITY, dayInCycle - periodDays + 1, day)
            else -> MenstrualType(MenstrualType.TYPE_SECURITY, dayInCycle - max(fertileEnd, periodDays - 1), day)
        }
    }

    /**
     * time 所在月份按天推算后，把连续同类的日子合成一段：类型、开始日 0 点、天数
     */
    fun createMonth(time: Long, entity: MenstrualEntity): MutableList<MenstrualBean> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getTime(time) * 1000
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val list = mutableListOf<MenstrualBean>()
        var runType = 0
        var runStart = 0L
        var runLen = 0
        repeat(days) {
            val day = calendar.timeInMillis / 1000
            val type = calculationType(day, entity).type
            if (type == runType) {
                runLen++
            } else {
                if (runLen > 0) {
                    list.add(MenstrualBean(runType, runStart, runLen))
                }
                runType = type
                runStart = day
                runLen = 1
            }
            // Adding a calendar day keeps each step on local midnight even across a
            // daylight-saving shift.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        list.add(MenstrualBean(runType, runStart, runLen))
        return list
    }
}
