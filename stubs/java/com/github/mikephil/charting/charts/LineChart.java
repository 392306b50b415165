// Stand-in for MPAndroidChart's LineChart (library not served): a View that keeps its LineData and
// axes and draws each data set as a line (straight or horizontally curved) with optional fill,
// circles and value labels. It has no gestures, highlight, grid, legend or axis labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description and legend are kept only so their flags can be set; neither is drawn here,
     * while the library draws both by default.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    /** left, top, right, bottom in px; null means minOffset on every side. */
    private float[] viewPortOffsets;
    private float minOffset = 15f;
    private boolean touchEnabled = true;
    private float phaseX = 1f, phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** In dp; used on each side while no view-port offsets are set. */
    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** When off, touches pass through to the parent. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    // This stand-in has no dragging, zooming, grid background or highlight; the app turns them off.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distance) {
    }

    /** Reveals the lines from left to right and grows them from the bottom. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        x.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        y.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        x.start();
        y.start();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Removes every data set but keeps the LineData. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float[] o = viewPortOffsets != null ? viewPortOffsets
                : new float[]{minOffset * density, minOffset * density, minOffset * density, minOffset * density};
        RectF content = new RectF(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            // The x-axis line always goes along the bottom here; the library places the x axis at
            // the top unless its position is changed.
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (data == null || content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        // Unset y ends leave 10 % of the data range free above and below.
        float space = (data.getYMax() - data.getYMin()) * 0.1f;
        // Every data set is scaled by the left axis here; in the library, sets that depend on the
        // right axis use the right axis's own range.
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin() - space;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax() + space;
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = Math.min(entries.size(), (int) Math.ceil(entries.size() * phaseX));
            if (count == 0) {
                continue;
            }
            float[] px = new float[count];
            float[] py = new float[count];
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                px[i] = content.left + (e.getX() - xMin) / xRange * content.width();
                py[i] = content.bottom - (e.getY() * phaseY - yMin) / yRange * content.height();
                if (i == 0) {
                    path.moveTo(px[i], py[i]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (px[i - 1] + px[i]) / 2f;
                    path.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, content, px[0], px[count - 1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    float r = set.getCircleRadius() * density;
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px[i], py[i], r, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(px[i], py[i], r / 2f, paint);
                    }
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(Color.BLACK);
                    paint.setTextSize(9f * density);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(entries.get(i).getY()), px[i], py[i] - 5f * density, paint);
                }
            }
        }
    }

    /** Fills between the line and the bottom of the content area, with the drawable if there is one. */
    private void drawFill(Canvas canvas, LineDataSet set, RectF content, float firstX, float lastX) {
        Path fill = new Path(path);
        // The fill always runs down to the bottom of the content area; the library's default fill
        // formatter fills to zero when the data range crosses zero.
        fill.lineTo(lastX, content.bottom);
        fill.lineTo(firstX, content.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
    }
}
