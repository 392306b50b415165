/*
 * Schedules the countdown as one main-thread message per second; each message sets the number to
 * paint and plays a beep. A last message tears everything down and then calls the listener. The
 * digit is painted in dispatchDraw, on top of the inflated children. clearMedia is the one
 * teardown path, used by start to drop an earlier run, by the last message and by outside callers.
 * It removes pending messages, releases the tone generator, cancels the rings and clears the
 * number.
 */
package com.prinorix.commonui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.prinorix.commonui.databinding.ViewSportStartBinding;

/**
 * Countdown before a workout: 3, 2, 1 a second apart, each with a beep, over two rings turning
 * opposite ways; then the listener is called.
 */
public class SportStartView extends FrameLayout {

    public interface OnSportStartListener {
        void onFinish();
    }

    /**
     * Countdown length in seconds; it also sets the delay of the closing message, COUNT * 1000 ms.
     */
    private static final int COUNT = 3;

    private final ViewSportStartBinding mBinding;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper, so every posted step runs on the UI thread; clearMedia empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObjectAnimator rolling1;
    private ObjectAnimator rolling2;
    private ToneGenerator toneGenerator;
    /**
     * Digit painted in dispatchDraw; 0 means nothing is painted.
     */
    private int number;

    public SportStartView(Context context) {
        this(context, null);
    }

    public SportStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewSportStartBinding.inflate(LayoutInflater.from(context), this, true);
        // ViewGroups start with the will-not-draw flag set; clearing it lets the view take part in
        // drawing its own content.
        setWillNotDraw(false);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void start(OnSportStartListener listener) {
        // Clearing first drops any countdown in progress, so two start calls do not stack two sets
        // of messages or keep the earlier ToneGenerator.
        clearMedia();
        // Volume 80 on ToneGenerator's 0 to 100 scale, on the music stream.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        rolling1 = rolling(mBinding.ivRolling1, 360f);
        rolling2 = rolling(mBinding.ivRolling2, -360f);
        // Step i fires after i seconds and shows COUNT - i: 3 at 0 ms, 2 at 1000 ms, 1 at 2000 ms.
        for (int i = 0; i < COUNT; i++) {
            int shown = COUNT - i;
            handler.postDelayed(() -> {
                number = shown;
                // clearMedia sets the generator to null, so the beep is skipped once it has been
                // released.
                if (toneGenerator != null) {
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                }
                invalidate();
            }, i * 1000L);
        }
        // At 3000 ms, one second after 1 appears, the rings and sound are torn down first and only
        // then is the listener called.
        handler.postDelayed(() -> {
            clearMedia();
            listener.onFinish();
        }, COUNT * 1000L);
    }

    /**
     * Turns the view by the given degrees each second, repeating endlessly; -360 turns it the
     * other way. The animator is already running when it is returned.
     */
    private static ObjectAnimator rolling(View view, float degrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, degrees);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * Stops the countdown, its sound and the rings; the listener is not called.
     */
    public void clearMedia() {
        // A null token removes every callback of this handler, including the one that calls
        // onFinish.
        handler.removeCallbacksAndMessages(null);
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        if (rolling1 != null) {
            // Both rings are created together in start, so checking the first one covers the
            // second.
            rolling1.cancel();
            rolling2.cancel();
        }
        number = 0;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (number > 0) {
            // Text size is a quarter of the shorter side: a 400 by 300 px view gives 75 px.
            textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs on the middle line.
            canvas.drawText(String.valueOf(number), getWidth() / 2f,
                    getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
