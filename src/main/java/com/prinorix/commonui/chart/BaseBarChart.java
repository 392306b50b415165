package com.prinorix.commonui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Value axis and bar shapes shared by the bar charts. Values map linearly from the value range
 * onto the plot height; custom labels are drawn as grid lines with their value at the right.
 */
public abstract class BaseBarChart extends View {

    /** Bar from the bottom of the range, rounded at the top. */
    public static final int BAR_TYPE_ROUND_TOP = 0;
    /** Bar from the bottom of the range, rounded at both ends. */
    public static final int BAR_TYPE_CYLINDER = 1;
    /** Bar from a low to a high value, rounded at both ends. */
    public static final int BAR_TYPE_RANGE = 2;

    protected float minValue = 0f;
    protected float maxValue = 100f;
    protected float[] labels;
    protected int barType = BAR_TYPE_ROUND_TOP;
    protected int barColor = Color.rgb(0x79, 0xCB, 0xF8);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Plot area, inside the space kept for the label texts. */
    protected final RectF plot = new RectF();

    public BaseBarChart(Context context) {
        this(context, null);
    }

    public BaseBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValueRange(float min, float max) {
        minValue = min;
        maxValue = max;
        invalidate();
    }

    public void setCustomLabel(float[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setBarType(int barType) {
        this.barType = barType;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    /**
     * Sets the plot area: the view less the label column at the right and bottomSpace.
     */
    protected void layoutPlot(float bottomSpace) {
        float labelWidth = 0f;
        if (labels != null) {
            for (float label : labels) {
                labelWidth = Math.max(labelWidth, textPaint.measureText(labelText(label)));
            }
            labelWidth += textPaint.getTextSize() / 2;
        }
        float top = labels != null ? textPaint.getTextSize() / 2 : 0f;
        plot.set(getPaddingLeft(), getPaddingTop() + top, getWidth() - getPaddingRight() - labelWidth,
                getHeight() - getPaddingBottom() - bottomSpace);
    }

    protected float valueToY(float value) {
        float range = maxValue - minValue;
        float fraction = range <= 0 ? 0f : (value - minValue) / range;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return plot.bottom - fraction * plot.height();
    }

    protected void drawLabels(Canvas canvas) {
        if (labels == null) {
            return;
        }
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        paint.setStrokeWidth(1f);
        for (float label : labels) {
            float y = valueToY(label);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            canvas.drawText(labelText(label), plot.right + textPaint.getTextSize() / 4,
                    y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private static String labelText(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /**
     * One bar between left and right, from value from up to value to, in the shape of barType.
     */
    protected void drawBar(Canvas canvas, float left, float right, float from, float to, int color) {
        float top = valueToY(to);
        float bottom = valueToY(from);
        if (bottom <= top) {
            return;
        }
        float radius = Math.min((right - left) / 2, bottom - top);
        paint.setColor(color);
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
        if (barType == BAR_TYPE_ROUND_TOP) {
            canvas.drawRect(left, Math.min(top + radius, bottom), right, bottom, paint);
        }
    }
}
