package com.prinorix.commonui.dialog;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * Hour and minute picker opened on a time in seconds; the given day with the picked hour and
 * minute (seconds zeroed) is reported in seconds.
 */
public class TimePickerDialog extends android.app.TimePickerDialog {

    public interface OnTimeSelectListener {
        void onSelect(long time);
    }

    public TimePickerDialog(Context context, long time, OnTimeSelectListener listener) {
        super(context, (view, hourOfDay, minute) -> {
            Calendar calendar = calendarOf(time);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            listener.onSelect(calendar.getTimeInMillis() / 1000L);
        }, calendarOf(time).get(Calendar.HOUR_OF_DAY), calendarOf(time).get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context));
    }

    private static Calendar calendarOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        return calendar;
    }
}
