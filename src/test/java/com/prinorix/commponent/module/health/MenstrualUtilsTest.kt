/*
 * Checks MenstrualUtils on one cycle: calculationType picks the phase of a given moment, and
 * createMonth joins a month's days into segments of one type. Every time is in seconds, built by
 * `time` for March 2024 in the default time zone. An expected MenstrualType holds the type, the
 * day's 1-based place within its phase, and the start of that day. Day 6 is the first safe day, so
 * it is 1; day 19 is the tenth fertile day, so it is 10.
 */
package com.prinorix.commponent.module.health

import com.prinorix.common.storage.model.MenstrualEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MenstrualUtilsTest {

    /**
     * clear() zeroes minutes, seconds and milliseconds, so the result is an exact hour. Dividing
     * by 1000 gives the seconds the entity and utils work in.
     */
    private fun time(day: Int, hour: Int = 0): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(2024, Calendar.MARCH, day, hour, 0)
        return calendar.timeInMillis / 1000
    }

    // 3 月 1 日开始，经期 5 天，周期 28 天：排卵日为第 15 天，易孕期第 10–19 天
    private val entity = MenstrualEntity(time(1), 5, 28, 0)

    /**
     * The expected time is always midnight of the day, so a query at 15:00 must still map to that
     * day's start. The check depends on MenstrualType comparing equal by these three values.
     */
    private fun assertType(type: Int, diffDay: Int, day: Int, actual: MenstrualType) {
        assertEquals(MenstrualType(type, diffDay, time(day)), actual)
    }

    @Test
    fun calculationType_phasesOfCycle() {
        // Day 3 at 15:00 is the third day of the 5-day period.
        assertType(MenstrualType.TYPE_MENSTRUAL, 3, 3, MenstrualUtils.calculationType(time(3, 15), entity))
        // A 5-day period ends on day 5, so day 6 opens the first safe run.
        assertType(MenstrualType.TYPE_SECURITY, 1, 6, MenstrualUtils.calculationType(time(6), entity))
        assertType(MenstrualType.TYPE_PREGNANT, 1, 10, MenstrualUtils.calculationType(time(10), entity))
        assertType(MenstrualType.TYPE_PREGNANT, 10, 19, MenstrualUtils.calculationType(time(19), entity))
        // The fertile run covers days 10 through 19, so day 20 starts a new safe run at 1.
        assertType(MenstrualType.TYPE_SECURITY, 1, 20, MenstrualUtils.calculationType(time(20), entity))
        // 下一个周期的经期
        assertType(MenstrualType.TYPE_MENSTRUAL, 1, 29, MenstrualUtils.calculationType(time(29, 23), entity))
    }

    @Test
    fun calculationType_dayBeforeStartBelongsToPreviousCycle() {
        // One day before 1 March 2024 is 29 February, which is a leap day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time(1) * 1000
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val result = MenstrualUtils.calculationType(calendar.timeInMillis / 1000, entity)
        // The previous cycle started 28 days earlier, on 2 February, so 29 February is its day 28.
        // The safe run covers days 20 to 28, which makes day 28 its ninth day.
        assertEquals(MenstrualType.TYPE_SECURITY, result.type)
        assertEquals(9, result.diffDay)
    }

    @Test
    fun createMonth_joinsDaysOfSameTypeIntoSegments() {
        // A time at noon on the 15th selects all of March. The lengths 5, 4, 10, 9 and 3 add up to
        // 31, and the last period run is cut at the month's end after days 29 to 31.
        val segments = MenstrualUtils.createMonth(time(15, 12), entity).map { Triple(it.type, it.time, it.len) }
        assertEquals(
            listOf(
                Triple(MenstrualType.TYPE_MENSTRUAL, time(1), 5),
                Triple(MenstrualType.TYPE_SECURITY, time(6), 4),
                Triple(MenstrualType.TYPE_PREGNANT, time(10), 10),
                Triple(MenstrualType.TYPE_SECURITY, time(20), 9),
                Triple(MenstrualType.TYPE_MENSTRUAL, time(29), 3)
            ),
            segments
        )
    }
}
