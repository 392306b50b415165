/*
 * Checks DateUtil's day, hour, week, month and year boundaries in Asia/Shanghai. It uses 2024, so
 * the leap day and a week crossing from February into March are covered. Expected values come from
 * sec, which parses wall-clock text in that zone into epoch seconds.
 */
package com.prinorix.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Timestamps in seconds, periods ending at their last second, add* in milliseconds.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    private TimeZone savedZone;

    @Before
    public void setUp() {
        // The default zone is saved and pinned to the zone the expected values are parsed in;
        // tearDown puts it back so later tests in the JVM keep their zone.
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Whole seconds, from the parsed milliseconds divided by 1000.
     */
    private static long sec(String text) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.parse(text).getTime() / 1000;
    }

    @Test
    public void dayAndHourBoundaries() throws Exception {
        // Leap day 2024-02-29, so adding one day must land on March 1.
        long t = sec("2024-02-29 15:30:59");
        assertEquals(sec("2024-02-29 00:00:00"), DateUtil.getDayStartTime(t));
        assertEquals(sec("2024-02-29 23:59:59"), DateUtil.getDayEndTime(t));
        assertEquals(sec("2024-03-01 15:30:59"), DateUtil.addDay(t * 1000, 1) / 1000);
        // The hour section keeps the hour and zeroes minutes and seconds, so 15:30:59 becomes
        // 15:00:00.
        assertEquals(sec("2024-02-29 15:00:00"), DateUtil.timeHourSection(t));
        assertEquals(15, DateUtil.getHour(t));
        // Formatting to minutes and parsing back drops the seconds, so 15:30:59 returns as
        // 15:30:00.
        assertEquals(sec("2024-02-29 15:30:00"),
                DateUtil.String2Data(DateUtil.toString(t * 1000, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm").getTime() / 1000);
    }

    @Test
    public void weekRunsMondayToSundayAcrossMonthEnd() throws Exception {
        // 2024-03-03 is a Sunday, the last day of the week that began on Monday 2024-02-26.
        long sunday = sec("2024-03-03 12:00:00");
        assertEquals(sec("2024-02-26 00:00:00"), DateUtil.getFirstDayOfWeekFromMonDay(sunday));
        assertEquals(sec("2024-03-03 23:59:59"), DateUtil.getEndDayOfWeekFromMonDay(sunday));
        // A Monday at midnight is its own week start, not the previous week's.
        assertEquals(sec("2024-03-04 00:00:00"), DateUtil.getFirstDayOfWeekFromMonDay(sec("2024-03-04 00:00:00")));
        // Week index 1 is Monday and index 7 is Sunday, each at midnight.
        assertEquals(sec("2024-02-26 00:00:00"), DateUtil.getTimeByWeekIndex(sunday, 1));
        assertEquals(sec("2024-03-03 00:00:00"), DateUtil.getTimeByWeekIndex(sunday, 7));
    }

    @Test
    public void monthAndYearBoundaries() throws Exception {
        long t = sec("2024-01-31 08:00:00");
        assertEquals(sec("2024-01-01 00:00:00"), DateUtil.getFirstDayOfMonth(t));
        assertEquals(sec("2024-01-31 23:59:59"), DateUtil.getEndDayOfMonth(t));
        assertEquals(sec("2024-02-29 23:59:59"), DateUtil.getEndDayOfMonth(sec("2024-02-01 00:00:00")));
        // February has no 31st, so January 31 plus one month is expected on February's last day,
        // the 29th in 2024, still at 08:00.
        assertEquals(sec("2024-02-29 08:00:00"), DateUtil.addMonth(t * 1000, 1) / 1000);
        // The month index is the day of the month counted from 1, at midnight.
        assertEquals(sec("2024-01-31 00:00:00"), DateUtil.getTimeByMonthIndex(t, 31));
        assertEquals(sec("2024-01-01 00:00:00"), DateUtil.getFirstDayOfYear(t));
        assertEquals(sec("2024-12-31 23:59:59"), DateUtil.getEndDayOfYear(t));
    }
}
