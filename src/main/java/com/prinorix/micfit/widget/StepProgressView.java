/*
 * Draws a full background circle, then an arc from the top whose sweep is current/goal of 360
 * degrees, capped at one full turn. setCurrentCount stores both numbers and invalidates, so the
 * next onDraw repaints; until it is called both are 0 and only the background circle shows.
 */
package com.prinorix.micfit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Today's steps against the goal as a ring: the arc runs clockwise from the top and is full once
 * the goal is reached.
 */
public class StepProgressView extends View {

    private int goal;
    private int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public StepProgressView(Context context) {
        super(context);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentCount(int goal, int current) {
        this.goal = goal;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is 8 dp in pixels; the ring is inset by half of it so the stroke stays inside the
        // square of the shorter side, e.g. a 200×100 px view at density 2 gets a 16 px stroke and
        // the rect (58, 8, 142, 92).
        float stroke = getResources().getDisplayMetrics().density * 8;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ring.set(cx - size / 2 + stroke / 2, cy - size / 2 + stroke / 2,
                cx + size / 2 - stroke / 2, cy + size / 2 - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(0xE9, 0xEA, 0xEB));
        canvas.drawArc(ring, 0, 360, false, paint);
        if (goal <= 0 || current <= 0) {
            return;
        }
        paint.setColor(Color.rgb(0xEC, 0x74, 0x45));
        canvas.drawArc(ring, -90, 360f * Math.min(1f, (float) current / goal), false, paint);
    }
}
