/*
 * A ruler view that turns a horizontal drag into an integer between min and max. offset is the
 * scale's shift in pixels, at one unitWidth of 8 dp per number, and value is min plus offset
 * rounded to whole units. setValue and setRang recompute both, while a drag moves offset freely
 * and settles it back onto value when released. onDraw places each number's tick relative to the
 * centre pointer, so the number under the pointer is value.
 */
package com.prinorix.feature.health.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler for picking a whole number from a range: dragging moves the scale under the
 * fixed centre pointer. With scale type 1 the numbers are tenths, so the labels show them divided
 * by 10 (365 reads 36.5).
 */
public class ScaleView extends View {

    public interface OnSelectedListener {
        void onSelected(int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * E.g. at density 2 each number is 16 px apart.
     */
    private final float unitWidth;
    private int color = Color.BLACK;
    private int min = 0;
    private int max = 100;
    private int scaleType;
    private int value;
    /**
     * An offset of 0 puts min under the pointer, and (max - min) * unitWidth puts max there.
     */
    private float offset;
    private float lastX;
    private OnSelectedListener selectedListener;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        unitWidth = 8 * density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The pointer's colour. */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Re-clamps the current value into the new range, which also resets offset.
     */
    public void setRang(int min, int max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    public void setValue(int value) {
        // Clamps into range, e.g. 420 with a range of 340 to 400 becomes 400; unlike a drag, this
        // does not notify the listener.
        this.value = Math.max(min, Math.min(max, value));
        offset = (this.value - min) * unitWidth;
        invalidate();
    }

    public void setSelectedListener(OnSelectedListener listener) {
        this.selectedListener = listener;
    }

    private String label(int number) {
        // E.g. 365 shows as 36.5 with type 1 and as 365 otherwise.
        return scaleType == 1 ? String.valueOf(number / 10f) : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        for (int number = min; number <= max; number++) {
            float x = centre + (number - min) * unitWidth - offset;
            // Skips ticks more than ten units past either edge, so labels overlapping the edges
            // still draw while far-off numbers cost nothing.
            if (x < -unitWidth * 10 || x > getWidth() + unitWidth * 10) {
                continue;
            }
            // Counted from min, not from zero: a long labelled tick every 10 numbers, a medium one
            // every 5, and short ones otherwise. With min 342 the labels fall on 342, 352 and so
            // on.
            boolean big = (number - min) % 10 == 0;
            float height = getHeight() * (big ? 0.45f : (number - min) % 5 == 0 ? 0.33f : 0.22f);
            canvas.drawLine(x, 0, x, height, paint);
            if (big) {
                canvas.drawText(label(number), x, getHeight() - paint.descent(), paint);
            }
        }
        paint.setColor(color);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(centre, 0, centre, getHeight() * 0.55f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left increases offset, which is clamped to the two ends of the scale.
                offset = Math.max(0, Math.min((max - min) * unitWidth, offset + lastX - event.getX()));
                lastX = event.getX();
                // The number nearest the pointer, e.g. an offset of 2.6 units selects min + 3; the
                // listener hears each change once.
                int number = min + Math.round(offset / unitWidth);
                if (number != value) {
                    value = number;
                    if (selectedListener != null) {
                        selectedListener.onSelected(value);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the selected mark.
                offset = (value - min) * unitWidth;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
