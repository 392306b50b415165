/*
 * Draws a red stop button inside a grey track with two progress arcs running clockwise from twelve
 * o'clock, B in light red and A in red over it. Subclasses create animatorA and animatorB in
 * initAnimator, which runs inside the base constructor and so before any subclass field
 * initializers. Their listeners are what update mProgressA and mProgressB; setProgressA only
 * drives animatorA.
 */
package com.prinorix.commonui.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round button with two progress rings around it, A over B, each 0 to 100. Subclasses build the
 * animators that move mProgressA and mProgressB (initAnimator, called from the constructor).
 */
public abstract class CircleProgressBar extends View {

    protected ValueAnimator animatorA;
    protected ValueAnimator animatorB;
    /**
     * Progress from 0 to 100; 50 draws a 180-degree arc.
     */
    protected int mProgressA;
    protected int mProgressB;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public abstract void initAnimator();

    /**
     * Runs animatorA from the current progress of ring A to progress.
     */
    public void setProgressA(int progress) {
        // Cancelling first stops any run in progress, so the new run starts from the value A last
        // reached.
        animatorA.cancel();
        animatorA.setIntValues(mProgressA, progress);
        animatorA.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getResources().getDisplayMetrics().density * 4;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the ring's full width stays inside the square of side size.
        ring.set(cx - size / 2 + stroke / 2, cy - size / 2 + stroke / 2,
                cx + size / 2 - stroke / 2, cy + size / 2 - stroke / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xEE, 0x3B, 0x3B));
        // This radius leaves a gap of one stroke width inside the ring's inner edge.
        canvas.drawCircle(cx, cy, size / 2 - stroke * 2, paint);
        // A white square marks it as a stop button.
        paint.setColor(Color.WHITE);
        float half = size / 8;
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        // Full grey track under both arcs.
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xF5, 0x9C, 0x9C));
        canvas.drawArc(ring, -90, 360f * mProgressB / 100, false, paint);
        paint.setColor(Color.rgb(0xEE, 0x3B, 0x3B));
        // Drawn last so A covers B where they overlap.
        canvas.drawArc(ring, -90, 360f * mProgressA / 100, false, paint);
    }
}
