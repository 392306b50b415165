/*
 * Shows a month grid in a dialog and reports the tapped day. show(long) points both the shown
 * month and the selected day at the given time, and the arrows step the shown month through
 * changeMonth, which redraws and tells the optional month listener. A tap in MonthView is turned
 * back into a day number and handed to onDayClick, which closes the dialog and calls the select
 * listener. The dialog and MonthView share the month and selected calendars and the set of marked
 * days, and days are compared only by dayKey, so time of day never matters.
 */
package com.prinorix.commonui.dialog.calendar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month calendar for picking a day. Days that have data (setSchemeDate) carry a dot. Times are in
 * seconds and months are reported 1-based.
 */
public class CalendarSelectDialog extends Dialog {

    /**
     * Gets the tapped day at 00:00 local time in seconds, with its year, 1-based month and day of
     * month.
     */
    public interface OnSelectListener {
        void onSelect(long time, int year, int month, int day);
    }

    /**
     * Called with the newly shown month, 1-based, after each arrow tap; show(long) does not call
     * it.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final OnSelectListener selectListener;
    /**
     * Optional; while null, arrow taps only change and redraw the month.
     */
    private OnMonthChangeListener monthChangeListener;
    private final TextView tvMonth;
    private final MonthView monthView;

    public CalendarSelectDialog(Context context, OnSelectListener listener) {
        super(context);
        this.selectListener = listener;
        float density = context.getResources().getDisplayMetrics().density;

        // Each arrow moves the shown month by its step: -1 back, 1 forward.
        TextView tvLast = arrow(context, "‹", -1);
        TextView tvNext = arrow(context, "›", 1);
        tvMonth = new TextView(context);
        tvMonth.setGravity(Gravity.CENTER);
        tvMonth.setTextSize(17);
        tvMonth.setTextColor(Color.BLACK);
        LinearLayout header = new LinearLayout(context);
        header.addView(tvLast);
        // Zero width with weight 1 lets the month label take all the room between the two arrows.
        header.addView(tvMonth, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        header.addView(tvNext);

        monthView = new MonthView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        // Fixed height, which MonthView splits into seven equal rows.
        root.addView(monthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
        setContentView(root);
    }

    private TextView arrow(Context context, String text, int step) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(24);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (44 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> changeMonth(step));
        return view;
    }

    public void setMonthChange(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * @param times days with data, in seconds
     */
    public void setSchemeDate(List<Long> times) {
        // Replaces rather than adds to the marked days; a null list leaves none marked.
        monthView.schemeDays.clear();
        if (times != null) {
            Calendar calendar = Calendar.getInstance();
            for (Long time : times) {
                // Each time is reduced to its local day, so several times on one day make a single
                // mark.
                calendar.setTimeInMillis(time * 1000L);
                monthView.schemeDays.add(dayKey(calendar));
            }
        }
        monthView.invalidate();
    }

    /**
     * Opens on the month of time, with its day selected.
     */
    public void show(long time) {
        // The selected day keeps the time of day of time, but only its dayKey is ever compared.
        monthView.selected.setTimeInMillis(time * 1000L);
        monthView.month.setTimeInMillis(time * 1000L);
        showMonth();
        show();
    }

    private void changeMonth(int step) {
        monthView.month.add(Calendar.MONTH, step);
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(monthView.month.get(Calendar.YEAR),
                    monthView.month.get(Calendar.MONTH) + 1);
        }
    }

    private void showMonth() {
        // Keeps month on its 1st, which firstColumn reads to place the first day; the label then
        // reads year, a dash and the two-digit month.
        monthView.month.set(Calendar.DAY_OF_MONTH, 1);
        tvMonth.setText(String.format(Locale.getDefault(), "%d-%02d",
                monthView.month.get(Calendar.YEAR), monthView.month.get(Calendar.MONTH) + 1));
        monthView.invalidate();
    }

    private void onDayClick(int day) {
        // Cloned so the shown month itself stays on its 1st.
        Calendar calendar = (Calendar) monthView.month.clone();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Selected moves to the tapped day before the dialog closes and the listener runs.
        monthView.selected.setTimeInMillis(calendar.getTimeInMillis());
        dismiss();
        selectListener.onSelect(calendar.getTimeInMillis() / 1000L, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, day);
    }

    /**
     * Packs a day into one int as year*10000 + 0-based month*100 + day, so month index 2, day 5 of
     * year Y gives Y*10000 + 205; month at most 11 and day at most 31 keep keys distinct.
     */
    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday row, then the days of one month in rows of seven starting on Monday.
     */
    private class MonthView extends View {
        /**
         * The shown month, kept on its 1st by showMonth.
         */
        final Calendar month = Calendar.getInstance();
        /**
         * The day drawn with the filled circle.
         */
        final Calendar selected = Calendar.getInstance();
        /**
         * dayKey values of the days that get a dot.
         */
        final Set<Integer> schemeDays = new HashSet<>();
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        /** Column of the 1st: 0 for Monday through 6 for Sunday. */
        private int firstColumn() {
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; adding 5 mod 7 maps Monday 2 to 0 and
            // Sunday 1 to 6.
            return (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        }

        /**
         * Row 0 holds the weekday names and rows 1 to 6 the days; with the 1st in column 6 a
         * 31-day month ends at cell 36, drawn in row 6, so seven rows always suffice.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 7f;
            // Ascent is negative, so subtracting this half-sum puts the middle of the text on the
            // given y.
            float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
            String[] weekdays = new DateFormatSymbols().getShortWeekdays();
            textPaint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) {
                // Monday first: Calendar.MONDAY is 2, Calendar.SUNDAY is 1.
                canvas.drawText(weekdays[i == 6 ? Calendar.SUNDAY : i + 2], cellWidth * (i + 0.5f),
                        cellHeight / 2 - textOffset, textPaint);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            int first = firstColumn();
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                // Cells count from the top-left day cell: with first 2 the 1st is cell 2 and the
                // 6th is cell 7, the first column of the next row.
                int cell = first + d - 1;
                float cx = cellWidth * (cell % 7 + 0.5f);
                // The extra 1.5 skips the weekday row and centres within the day's row.
                float cy = cellHeight * (cell / 7 + 1.5f);
                boolean isSelected = dayKey(day) == dayKey(selected);
                if (isSelected) {
                    markPaint.setColor(Color.rgb(0x1C, 0x80, 0xC5));
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, markPaint);
                }
                textPaint.setColor(isSelected ? Color.WHITE : Color.BLACK);
                canvas.drawText(String.valueOf(d), cx, cy - textOffset, textPaint);
                if (schemeDays.contains(dayKey(day))) {
                    // White on the selected day so the dot shows against the blue circle.
                    markPaint.setColor(isSelected ? Color.WHITE : Color.rgb(0xFC, 0x31, 0x59));
                    canvas.drawCircle(cx, cy + cellHeight * 0.28f, cellHeight * 0.05f, markPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                // Minus 1 because row 0 is the weekday header; a tap there gives -1 and is
                // rejected below.
                int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
                // Inverts cell = first + d - 1: with first 2, a tap at row 0, column 2 gives day
                // 1.
                int d = row * 7 + column - firstColumn() + 1;
                // column < 7 drops a touch at or past the right edge; d outside 1 to the month's
                // length drops the blank cells before the 1st and after the last day.
                if (row >= 0 && column < 7 && d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    onDayClick(d);
                }
            }
            // Consumes every event, ACTION_DOWN included, without which the view would not receive
            // the ACTION_UP that picks a day.
            return true;
        }
    }
}
