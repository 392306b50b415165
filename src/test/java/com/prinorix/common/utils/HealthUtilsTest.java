/*
 * Checks HealthUtils' breathing estimate and its this-day, this-week, this-month and this-year
 * tests against the current clock. It probes one second on either side of the boundaries that
 * DateUtil gives.
 */
package com.prinorix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthUtilsTest {

    @Test
    public void breathingRateFromHeartRate() {
        // Both expected values are a quarter of the heart rate: 72 / 4 = 18 and 96 / 4 = 24.
        assertEquals(18, HealthUtils.getBreathe(72));
        assertEquals(24, HealthUtils.getBreathe(96));
    }

    @Test
    public void currentPeriodEndsAtItsBoundary() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(HealthUtils.isThisDay(now));
        // One second before today's start falls on yesterday.
        assertFalse(HealthUtils.isThisDay(DateUtil.getDayStartTime() - 1));
        assertTrue(HealthUtils.isThisWeek(DateUtil.getFirstDayOfWeekFromMonDay(now)));
        assertFalse(HealthUtils.isThisWeek(DateUtil.getFirstDayOfWeekFromMonDay(now) - 1));
        assertFalse(HealthUtils.isThisMonth(DateUtil.getFirstDayOfMonth(now) - 1));
        // One second after the year's last second is already next year.
        assertFalse(HealthUtils.isThisYear(DateUtil.getEndDayOfYear(now) + 1));
    }
}
