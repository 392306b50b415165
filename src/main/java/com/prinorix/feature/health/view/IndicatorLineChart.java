/*
 * Draws one day's readings as lines over 1440 minute slots, reusing the plot, paints, layoutPlot,
 * drawLabels and valueToY of BaseBarChart. setData sets the main series and drops all extra
 * series, while addData appends an extra series with its own colour; both redraw. selectIndex
 * stores the selected minute, redraws and reports the reading found across all series, and touches
 * snap to the nearest reading's x. onDraw paints the fill, then the lines, the indicator and
 * finally the hour labels, so each later layer sits on top.
 */
package com.prinorix.feature.health.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.prinorix.commonui.chart.BaseBarChart;
import com.prinorix.commonui.chart.data.LineChartData;
import com.prinorix.commonui.chart.data.ScaleLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Line chart of one day: x is the minute of the day (0..1439), labelled every six hours. Further
 * series can be drawn in their own colour. The selected minute gets a vertical indicator line,
 * and the reading there a dot; a touch selects the reading nearest to it.
 */
public class IndicatorLineChart extends BaseBarChart {

    public interface OnSelectListener {
        /**
         * @param entry the reading at index, or null where there is none
         */
        void onSelect(int index, Entry entry);
    }

    /**
     * Minutes per day; x runs from 0 to MINUTES - 1 across the plot width.
     */
    private static final int MINUTES = 1440;

    private int lineColor;
    private int indicatorColor;
    private boolean smooth;
    private Drawable fillDrawable;
    /**
     * Starts empty so drawing and lookups work before setData.
     */
    private List<Entry> entries = Collections.emptyList();
    /**
     * Kept in step with extraColors: the colour at each index belongs to the list at the same
     * index.
     */
    private final List<List<Entry>> extraLists = new ArrayList<>();
    private final List<Integer> extraColors = new ArrayList<>();
    /**
     * -1 means nothing is selected; onDraw draws no indicator outside 0 to 1439.
     */
    private int selectedIndex = -1;
    private OnSelectListener selectListener;

    public IndicatorLineChart(Context context) {
        super(context);
    }

    public IndicatorLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
        invalidate();
    }

    /**
     * Painted under the first series, down to the bottom of the plot.
     */
    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
        invalidate();
    }

    /**
     * Keeps only each label's value and passes the values to the base chart's scale.
     */
    public void setCustomLabel(ScaleLabel[] labels) {
        float[] values = new float[labels.length];
        for (int i = 0; i < labels.length; i++) {
            values[i] = labels[i].getValue();
        }
        setCustomLabel(values);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Replaces every series with the data's entries, which must be sorted by x.
     */
    public void setData(LineChartData data) {
        entries = data.getList();
        // Extra series are dropped here, so addData must be called after setData.
        extraLists.clear();
        extraColors.clear();
        invalidate();
    }

    public void addData(List<Entry> list, int color) {
        extraLists.add(list);
        extraColors.add(color);
        invalidate();
    }

    /**
     * The listener fires on every call, even when the index is unchanged; the touch handler
     * filters repeats itself.
     */
    public void selectIndex(int index) {
        selectedIndex = index;
        invalidate();
        if (selectListener != null) {
            selectListener.onSelect(index, entryAt(index));
        }
    }

    /**
     * Scans the main series first, then the extras, and matches on x truncated to an int. The
     * first match wins, so the main series takes precedence when series share a minute. Returns
     * null when no reading falls on index.
     */
    private Entry entryAt(int index) {
        for (Entry entry : allEntries()) {
            if ((int) entry.getX() == index) {
                return entry;
            }
        }
        return null;
    }

    private List<Entry> allEntries() {
        List<Entry> all = new ArrayList<>(entries);
        for (List<Entry> list : extraLists) {
            all.addAll(list);
        }
        return all;
    }

    private float indexToX(float index) {
        // Minute 0 lands on plot.left and minute 1439 on plot.right; on a plot 1439 px wide each
        // minute is one pixel.
        return plot.left + plot.width() * index / (MINUTES - 1);
    }

    private Path linePath(List<Entry> list) {
        Path path = new Path();
        for (int i = 0; i < list.size(); i++) {
            float x = indexToX(list.get(i).getX());
            float y = valueToY(list.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (smooth) {
                float lastX = indexToX(list.get(i - 1).getX());
                float lastY = valueToY(list.get(i - 1).getY());
                // Both control points share the midpoint x, giving flat tangents at each reading;
                // e.g. from x 100 to 200 both controls sit at 150, at the previous and the next y.
                float midX = (lastX + x) / 2;
                path.cubicTo(midX, lastY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputes plot before anything reads it, since indexToX and valueToY both depend on it.
        layoutPlot(textPaint.getTextSize() * 1.6f);
        drawLabels(canvas);
        float density = getResources().getDisplayMetrics().density;
        // The fill needs at least two readings to form an area. The line path is closed along the
        // plot bottom and used as a clip, so the drawable shows only under the curve.
        if (fillDrawable != null && entries.size() > 1) {
            Path fill = linePath(entries);
            fill.lineTo(indexToX(entries.get(entries.size() - 1).getX()), plot.bottom);
            fill.lineTo(indexToX(entries.get(0).getX()), plot.bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            fillDrawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
            fillDrawable.draw(canvas);
            canvas.restore();
        }
        // The stroke width is set before the series because drawSeries uses it as the dot radius
        // for single-reading series.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        drawSeries(canvas, entries, lineColor);
        for (int i = 0; i < extraLists.size(); i++) {
            drawSeries(canvas, extraLists.get(i), extraColors.get(i));
        }
        // FILL makes the selection dot solid; the indicator line is drawn 1 dp wide in the same
        // colour.
        paint.setStyle(Paint.Style.FILL);
        if (selectedIndex >= 0 && selectedIndex < MINUTES) {
            int color = indicatorColor != 0 ? indicatorColor : lineColor;
            paint.setColor(color);
            paint.setStrokeWidth(density);
            float x = indexToX(selectedIndex);
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            Entry entry = entryAt(selectedIndex);
            if (entry != null) {
                canvas.drawCircle(x, valueToY(entry.getY()), 4 * density, paint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Five labels from 00:00 to 24:00; 24 * 60 is clamped to minute 1439, so the 24:00 label
        // sits on the right edge.
        for (int hour = 0; hour <= 24; hour += 6) {
            canvas.drawText(String.format("%02d:00", hour), indexToX(Math.min(hour * 60, MINUTES - 1)),
                    plot.bottom + textPaint.getTextSize() * 1.3f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawSeries(Canvas canvas, List<Entry> list, int color) {
        paint.setColor(color);
        // A single reading cannot form a path, so it is drawn as a dot with radius equal to the
        // stroke width; an empty series draws nothing.
        if (list.size() == 1) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indexToX(list.get(0).getX()), valueToY(list.get(0).getY()), paint.getStrokeWidth(), paint);
            paint.setStyle(Paint.Style.STROKE);
        } else if (list.size() > 1) {
            canvas.drawPath(linePath(list), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the default handling.
        if (selectListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Stops scrolling parents from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The touch as a fractional minute; e.g. on a 1439 px plot, 720 px past plot.left
            // gives minute 720.
            float touched = (event.getX() - plot.left) / plot.width() * (MINUTES - 1);
            int index = Math.max(0, Math.min(MINUTES - 1, Math.round(touched)));
            Entry nearest = null;
            // Snaps to the reading closest in x across all series, and on a tie the earlier
            // reading stays. With no readings, the clamped touched minute is used.
            for (Entry entry : allEntries()) {
                if (nearest == null || Math.abs(entry.getX() - touched) < Math.abs(nearest.getX() - touched)) {
                    nearest = entry;
                }
            }
            if (nearest != null) {
                index = (int) nearest.getX();
            }
            // Skipping repeats means a drag that stays nearest one reading reports it only once.
            if (index != selectedIndex) {
                selectIndex(index);
            }
            return true;
        }
        // Up and cancel are consumed; other actions return false.
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
