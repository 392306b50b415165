/*
 * Builds one rotation animator in the constructor and shares it among start, stop and detach. The
 * animator turns the pointer child of the inflated layout a full circle every 2000 ms, at constant
 * speed, with no end. start only begins it when it is not running. stop and detach both cancel it.
 */
package com.prinorix.commonui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.prinorix.commonui.databinding.LayoutScanAnimationBinding;

/**
 * The device-scan animation of layout_scan_animation: while started, the pointer turns round the
 * centre of the rings; stop halts it and puts it back upright.
 */
public class ScanAnimationView extends FrameLayout {

    private final LayoutScanAnimationBinding mBinding;
    private final ObjectAnimator animator;

    public ScanAnimationView(Context context) {
        this(context, null);
    }

    public ScanAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutScanAnimationBinding.inflate(LayoutInflater.from(context), this, true);
        View pointer = mBinding.pointerView;
        // ROTATION is the View property, so each frame sets the pointer's angle from 0 up to 360
        // degrees.
        animator = ObjectAnimator.ofFloat(pointer, View.ROTATION, 0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void start() {
        // isStarted stays true across infinite repeats, so calling start again while spinning does
        // not restart the turn from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
        // cancel leaves the pointer at whatever angle it had reached, so the angle is set back to
        // 0 by hand.
        mBinding.pointerView.setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the endless animator once the view is off screen.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
