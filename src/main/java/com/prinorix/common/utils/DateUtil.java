package com.prinorix.common.utils;

import com.prinorix.common.log.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。Unless a method says otherwise, timestamps are in seconds. Day, week, month and year
 * ends are the last second of the period (the next period's start minus 1), in the device zone.
 * The add* methods take and return milliseconds.
 */
public class DateUtil {
    private static final String TAG = "DateUtil";

    private DateUtil() {
    }

    /**
     * Formats milliseconds. Digits are always ASCII, so numeric patterns can be parsed back.
     */
    public static String toString(long millis, String pattern) {
        return toString(new Date(millis), pattern);
    }

    public static String toString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date String2Data(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            LogUtils.e(TAG, "String2Data error: " + text + " " + pattern);
            return null;
        }
    }

    /**
     * Milliseconds of the parsed text, or 0 when it does not match the pattern.
     */
    public static long parseStrTime(String text, String pattern) {
        Date date = String2Data(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static int getCurrentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static boolean isSameDay(int time1, int time2) {
        return getDayStartTime(time1) == getDayStartTime(time2);
    }

    /** 今天0点 */
    public static long getDayStartTime() {
        return getDayStartTime(System.currentTimeMillis() / 1000);
    }

    public static long getDayStartTime(long time) {
        return dayStart(time).getTimeInMillis() / 1000;
    }

    /** 今天23:59:59 */
    public static long getDayEndTime() {
        return getDayEndTime(System.currentTimeMillis() / 1000);
    }

    public static long getDayEndTime(long time) {
        Calendar c = dayStart(time);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() / 1000 - 1;
    }

    public static int getHour(long time) {
        return calendar(time).get(Calendar.HOUR_OF_DAY);
    }

    /** 1 to 12 */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /**
     * Start of the hour that holds time, e.g. 10:47:12 gives 10:00:00.
     */
    public static long timeHourSection(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * "HH:mm" of a minute of the day, e.g. 615 gives "10:15".
     */
    public static String getDayTime(int minuteIndex) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minuteIndex / 60, minuteIndex % 60);
    }

    public static long addDay(long millis, int days) {
        return add(millis, Calendar.DAY_OF_MONTH, days);
    }

    public static long addWeek(long millis, int weeks) {
        return add(millis, Calendar.WEEK_OF_YEAR, weeks);
    }

    /**
     * A day that the target month lacks becomes its last day, e.g. 31 March - 1 gives 28/29 Feb.
     */
    public static long addMonth(long millis, int months) {
        return add(millis, Calendar.MONTH, months);
    }

    public static long addYear(long millis, int years) {
        return add(millis, Calendar.YEAR, years);
    }

    /** 本周周一0点 */
    public static long getFirstDayOfWeekFromMonDay(long time) {
        return mondayStart(time).getTimeInMillis() / 1000;
    }

    /** 本周周日23:59:59 */
    public static long getEndDayOfWeekFromMonDay(long time) {
        Calendar c = mondayStart(time);
        c.add(Calendar.DAY_OF_MONTH, 7);
        return c.getTimeInMillis() / 1000 - 1;
    }

    public static long getFirstDayOfMonth(long time) {
        return monthStart(time).getTimeInMillis() / 1000;
    }

    public static long getEndDayOfMonth(long time) {
        Calendar c = monthStart(time);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() / 1000 - 1;
    }

    public static long getFirstDayOfYear(long time) {
        return yearStart(time).getTimeInMillis() / 1000;
    }

    public static long getEndDayOfYear(long time) {
        Calendar c = yearStart(time);
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis() / 1000 - 1;
    }

    /**
     * Chart index of a week (1 = Monday ... 7 = Sunday) to that day's start.
     */
    public static long getTimeByWeekIndex(long time, int index) {
        Calendar c = mondayStart(time);
        c.add(Calendar.DAY_OF_MONTH, index - 1);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Chart index of a month (1 = first day) to that day's start.
     */
    public static long getTimeByMonthIndex(long time, int index) {
        Calendar c = monthStart(time);
        c.add(Calendar.DAY_OF_MONTH, index - 1);
        return c.getTimeInMillis() / 1000;
    }

    private static long add(long millis, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(field, amount);
        return c.getTimeInMillis();
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time * 1000);
        return c;
    }

    private static Calendar dayStart(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Calendar mondayStart(long time) {
        Calendar c = dayStart(time);
        // Sunday belongs to the week that began the Monday before.
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return c;
    }

    private static Calendar monthStart(long time) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    private static Calendar yearStart(long time) {
        Calendar c = monthStart(time);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        return c;
    }
}
