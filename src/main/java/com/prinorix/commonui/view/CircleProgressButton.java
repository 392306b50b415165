/*
 * A round press-and-hold button built on the inherited progress ring. A touch-down asks for ring A
 * at 100 and a touch-up asks for it at 0, both through the inherited setProgressA. The overriding
 * initAnimator supplies the two animators that write mProgressA and mProgressB. Each time a draw
 * finds ring A full, the view counts one press and calls the listener.
 */
package com.prinorix.commonui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import com.prinorix.commonui.progress.CircleProgressBar;

public class CircleProgressButton extends CircleProgressBar {

    private OnCircleProgressButtonListener listener;

    public CircleProgressButton(Context context) {
        super(context);
    }

    public CircleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each animator runs linearly for one second toward 100, and its current integer value goes
     * into the matching progress field.
     */
    @Override
    public void initAnimator() {
        animatorA = ValueAnimator.ofInt(100);
        animatorA.addUpdateListener(animation -> {
            // Frames that repeat the same integer are skipped, so a redraw is requested only when
            // the ring actually changes.
            if (mProgressA == (int) animation.getAnimatedValue()) {
                return;
            }
            mProgressA = (int) animation.getAnimatedValue();
            invalidate();
        });
        animatorA.setInterpolator(new LinearInterpolator());
        animatorA.setDuration(1000);

        animatorB = ValueAnimator.ofInt(100);
        animatorB.addUpdateListener(animation -> {
            if (mProgressB == (int) animation.getAnimatedValue()) {
                return;
            }
            mProgressB = (int) animation.getAnimatedValue();
            invalidate();
        });
        animatorB.setInterpolator(new LinearInterpolator());
        animatorB.setDuration(1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ring A has reached 100, which counts as one completed press. The value is reset and a
        // redraw is queued before the callback, so the next frame shows an empty ring and the same
        // fill is not reported again.
        if (mProgressA == 100) {
            //说明 按了一次
            mProgressA = 0;

            invalidate();
            // setListener must have been called before ring A can fill, because the listener is
            // called here without a null check.
            listener.onClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both down and up are consumed, so the rest of the gesture keeps coming to this view.
        // Every other action goes to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //整个A圈充满
                setProgressA(100);
                return true;
            case MotionEvent.ACTION_UP:
                setProgressA(0);
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setListener(OnCircleProgressButtonListener listener) {
        this.listener = listener;
    }

    public interface OnCircleProgressButtonListener {
        void onClick();
    }


}
