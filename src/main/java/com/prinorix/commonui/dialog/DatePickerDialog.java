package com.prinorix.commonui.dialog;

import android.content.Context;

import java.util.Calendar;

/**
 * Date picker opened on a time in seconds; the picked day is reported in seconds, keeping the
 * time of day of the given time.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSelectListener {
        void onSelect(long time);
    }

    public DatePickerDialog(Context context, long time, OnDateSelectListener listener) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        setOnDateSetListener((view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            listener.onSelect(calendar.getTimeInMillis() / 1000L);
        });
    }
}
