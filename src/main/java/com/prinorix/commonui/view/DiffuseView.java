/*
 * Draws a blue dot with rings spreading from it. A linear ValueAnimator runs from 0 to 1 every
 * three seconds, repeating while the view is attached; each frame stores its value in phase and
 * redraws, and onDraw derives every ring's radius and fade from phase.
 */
package com.prinorix.commonui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Searching" animation: rings spread out from a centre dot and fade, while the view is attached.
 */
public class DiffuseView extends View {

    /**
     * Rings are spaced 1/RINGS of a cycle apart, so a different count stays evenly spread.
     */
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(0x18, 0x90, 0xFF));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so a detached view is no longer redrawn each frame.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The dot is a quarter of the largest radius that fits.
        float core = maxRadius / 4;
        for (int i = 0; i < RINGS; i++) {
            // Rings are a third of a cycle apart: each grows from the dot to the edge and fades.
            float progress = (phase + (float) i / RINGS) % 1f;
            // With phase 0.5, ring 1 has progress 0.83: alpha 26 of 160, radius 83% of the way
            // from the dot to the edge.
            paint.setAlpha((int) (160 * (1 - progress)));
            canvas.drawCircle(cx, cy, core + (maxRadius - core) * progress, paint);
        }
        // The paint is shared, so alpha is reset to opaque for the solid dot.
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, core, paint);
    }
}
