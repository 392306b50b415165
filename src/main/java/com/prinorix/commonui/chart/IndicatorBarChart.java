/*
 * Draws bars on the BaseBarChart plot from one of two sources: a BarChartData entry list or an
 * MPAndroidChart BarData. Each setData clears the other source. setType or setCount fix how many
 * slots split the plot width and which x the first slot holds, and each bar is centred in the slot
 * of its x. Touch and selectIndex both set selectedX, redraw, and pass the chosen bar to the
 * listener.
 */
package com.prinorix.commonui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.prinorix.commonui.chart.data.BarChartData;
import com.prinorix.commonui.chart.data.RangeColor;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Bar chart with one slot per x. With setType the slots are the days of a week (Monday first),
 * the days of a month or the months of a year, numbered from 1 and labelled below; with setCount
 * they are numbered from 0. The selected slot gets a vertical indicator line and its bar the
 * highlight colour. Touch selects a slot only when a select listener is set.
 */
public class IndicatorBarChart extends BaseBarChart {

    public interface OnSelectListener {
        /**
         * @param entry the bar at index, or a bar of value 0 where there is none
         */
        void onSelect(int index, BarEntry entry);
    }

    /**
     * These values match setType's argument; any other value, such as 3 for a year, gets 12 slots
     * there and plain number labels.
     */
    private static final int TYPE_COUNT = 0;
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_MONTH = 2;

    private int type = TYPE_WEEK;
    private int count = 7;
    private int firstX = 1;
    private int highlightColor;
    private int indicatorColor;
    private final List<RangeColor> rangeColors = new ArrayList<>();
    private List<BarEntry> entries = Collections.emptyList();
    private BarData barData;
    /**
     * Integer.MIN_VALUE means nothing is selected. After subtracting firstX it is either negative
     * or, with firstX 1, wraps to Integer.MAX_VALUE, so onDraw's range check fails in both cases.
     */
    private int selectedX = Integer.MIN_VALUE;
    private OnSelectListener selectListener;

    public IndicatorBarChart(Context context) {
        super(context);
    }

    public IndicatorBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param type 1 week, 2 month, 3 year
     * @param time a moment in the period, in seconds; for a month it decides the number of days
     */
    public void setType(int type, long time) {
        this.type = type;
        firstX = 1;
        count = type == TYPE_WEEK ? 7 : type == TYPE_MONTH ? ChartUtils.getDayCount(time) : 12;
        invalidate();
    }

    public void setCount(int count) {
        type = TYPE_COUNT;
        // Numbering from 0 puts entry x 0 in the first slot; TYPE_COUNT also drops the slot labels
        // and their bottom space in onDraw.
        firstX = 0;
        this.count = count;
        invalidate();
    }

    public IndicatorBarChart addRangeColor(RangeColor rangeColor) {
        rangeColors.add(rangeColor);
        invalidate();
        return this;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setData(BarChartData data) {
        // Clearing the BarData leaves only one source to draw. A month recounts its days from the
        // data's time, because that time may differ from the one given to setType.
        barData = null;
        entries = data.getList();
        if (type == TYPE_MONTH) {
            count = ChartUtils.getDayCount(data.getTime());
        }
        invalidate();
    }

    public void setData(BarData data) {
        barData = data;
        entries = Collections.emptyList();
        invalidate();
    }

    /**
     * There is no range check here: an index outside the slots still reaches the listener but
     * draws no indicator.
     */
    public void selectIndex(int index) {
        selectedX = index;
        invalidate();
        if (selectListener != null) {
            selectListener.onSelect(index, entryAt(index));
        }
    }

    /**
     * x is truncated to int before matching, so 3.7 matches 3. The list is searched first, then
     * BarData sets from last to first, so a later set wins a shared x.
     */
    private BarEntry entryAt(int x) {
        for (BarEntry entry : entries) {
            if ((int) entry.getX() == x) {
                return entry;
            }
        }
        if (barData != null) {
            for (int i = barData.getDataSets().size() - 1; i >= 0; i--) {
                for (BarEntry entry : barData.getDataSets().get(i).getEntries()) {
                    if ((int) entry.getX() == x) {
                        return entry;
                    }
                }
            }
        }
        return new BarEntry(x, 0f);
    }

    private int colorOf(BarEntry entry, int defaultColor) {
        boolean selected = (int) entry.getX() == selectedX;
        for (RangeColor range : rangeColors) {
            // The minimum is exclusive and the maximum inclusive, e.g. a range of 60 to 100
            // colours 100 but not 60. Ranges are tried in the order added, and a highlight colour
            // of 0 counts as unset.
            if (entry.getY() > range.getMin() && entry.getY() <= range.getMax()) {
                return selected && range.getHighlightColor() != 0 ? range.getHighlightColor() : range.getColor();
            }
        }
        return selected && highlightColor != 0 ? highlightColor : defaultColor;
    }

    private float slotWidth() {
        return plot.width() / Math.max(count, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1.6 text sizes leave room for the slot labels, whose baseline sits 1.3 text sizes below
        // the plot.
        layoutPlot(type == TYPE_COUNT ? 0f : textPaint.getTextSize() * 1.6f);
        drawLabels(canvas);
        float slot = slotWidth();
        int selectedSlot = selectedX - firstX;
        if (selectedSlot >= 0 && selectedSlot < count) {
            paint.setColor(indicatorColor != 0 ? indicatorColor : highlightColor != 0 ? highlightColor : barColor);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            // The line runs through the centre of the slot, e.g. slot width 40 and slot 2 give
            // plot.left + 100.
            float x = plot.left + slot * (selectedSlot + 0.5f);
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        }
        if (barData != null) {
            // BarData bars take the data's bar width as a fraction of a slot, e.g. 0.5 gives half
            // a slot; list bars below are always half a slot wide.
            float half = slot * barData.getBarWidth() / 2;
            for (BarDataSet set : barData.getDataSets()) {
                for (BarEntry entry : set.getEntries()) {
                    float center = plot.left + slot * (entry.getX() - firstX + 0.5f);
                    drawBar(canvas, center - half, center + half, minValue, entry.getY(), colorOf(entry, set.getColor()));
                    if (barData.isDrawValuesEnabled()) {
                        // Value text is centred 4 px above the bar top; the alignment is then set
                        // back to left, which drawLabels relies on.
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(String.valueOf(entry.getY()), center, valueToY(entry.getY()) - 4, textPaint);
                        textPaint.setTextAlign(Paint.Align.LEFT);
                    }
                }
            }
        }
        float half = slot / 4;
        for (BarEntry entry : entries) {
            float center = plot.left + slot * (entry.getX() - firstX + 0.5f);
            float[] vals = entry.getYVals();
            // Two y values draw a floating bar from vals[0] up to vals[1]; drawBar skips it when
            // the two map to no height.
            if (vals != null && vals.length >= 2) {
                drawBar(canvas, center - half, center + half, vals[0], vals[1], colorOf(entry, barColor));
            } else {
                drawBar(canvas, center - half, center + half, minValue, entry.getY(), colorOf(entry, barColor));
            }
        }
        if (type != TYPE_COUNT) {
            drawSlotLabels(canvas, slot);
        }
    }

    private void drawSlotLabels(Canvas canvas, float slot) {
        // Short weekday names follow Calendar numbering (Sunday 1 to Saturday 7) in the default
        // locale, so x 1 to 6 reads x + 1, and x 7 reads Sunday.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            int x = firstX + i;
            // A month labels only day 1 and multiples of 5, e.g. 31 days give 1, 5, 10, 15, 20, 25
            // and 30.
            if (type == TYPE_MONTH && x != 1 && x % 5 != 0) {
                continue;
            }
            String text = type == TYPE_WEEK ? weekdays[x == 7 ? Calendar.SUNDAY : x + 1] : String.valueOf(x);
            canvas.drawText(text, plot.left + slot * (i + 0.5f), plot.bottom + textPaint.getTextSize() * 1.3f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // The slot is clamped to the chart, e.g. slot width 40 and a touch 130 px right of
            // plot.left give slot 3, which is x 4 in a week.
            int slot = (int) ((event.getX() - plot.left) / slotWidth());
            int x = firstX + Math.max(0, Math.min(count - 1, slot));
            if (x != selectedX) {
                selectIndex(x);
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
