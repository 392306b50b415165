package com.prinorix.commonui.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Chart slot numbers for times in seconds, in the device's time zone.
 */
public class ChartUtils {

    /**
     * Points further apart than this many minutes are not joined by a line.
     */
    private static final int HEART_GROUP_GAP = 30;

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        return calendar;
    }

    /**
     * Minute of the day, 0 (00:00) to 1439 (23:59).
     */
    public static int timeToIndex(long time) {
        Calendar calendar = calendar(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Day of the week, Monday 1 to Sunday 7.
     */
    public static int timeToIndexFromWeek(long time) {
        return (calendar(time).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /**
     * Day of the month, from 1.
     */
    public static int timeToIndexFromMonth(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month of the year, January 1 to December 12.
     */
    public static int timeToIndexFromYear(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /**
     * Number of days in the month of time.
     */
    public static int getDayCount(long time) {
        return calendar(time).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Splits points sorted by minute into runs, starting a new run where two neighbours are more
     * than HEART_GROUP_GAP minutes apart, so a line is not drawn across a gap in the readings.
     */
    public static List<List<Entry>> heartListGrouping(List<Entry> list) {
        List<List<Entry>> groups = new ArrayList<>();
        List<Entry> group = null;
        Entry last = null;
        for (Entry entry : list) {
            if (last == null || entry.getX() - last.getX() > HEART_GROUP_GAP) {
                group = new ArrayList<>();
                groups.add(group);
            }
            group.add(entry);
            last = entry;
        }
        return groups;
    }
}
