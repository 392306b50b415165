package com.prinorix.common.utils;

/**
 * Health figures. Distance and kcal from steps come from {@link UserDataCalculate}; times are in
 * seconds.
 */
public class HealthUtils extends UserDataCalculate {

    /**
     * Breathing rate derived from a heart rate, at one breath per four beats, e.g. 72 gives 18.
     */
    public static int getBreathe(int heartRate) {
        return Math.round(heartRate / 4f);
    }

    public static boolean isThisDay(long time) {
        return DateUtil.getDayStartTime(time) == DateUtil.getDayStartTime();
    }

    /** Weeks start on Monday. */
    public static boolean isThisWeek(long time) {
        return DateUtil.getFirstDayOfWeekFromMonDay(time) == DateUtil.getFirstDayOfWeekFromMonDay(now());
    }

    public static boolean isThisMonth(long time) {
        return DateUtil.getFirstDayOfMonth(time) == DateUtil.getFirstDayOfMonth(now());
    }

    public static boolean isThisYear(long time) {
        return DateUtil.getFirstDayOfYear(time) == DateUtil.getFirstDayOfYear(now());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
