// Stand-in for jwenfeng's PullToRefreshLayout (library not served): a FrameLayout hosting one
// scrolling child. Pulling the child down at its top (or up at its end) past a threshold starts a
// refresh (or a load-more) and tells the listener; the child stays pulled aside, with a plain ring
// drawn in the gap, until finishRefresh/finishLoadMore lets it settle back.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int touchSlop;
    private final float trigger;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseRefreshListener listener;
    private int state = IDLE;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60f * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(trigger / 20f);
        paint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            settle();
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            settle();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void settle() {
        state = IDLE;
        View child = content();
        if (child != null) {
            child.animate().translationY(0f).setUpdateListener(a -> invalidate()).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || state != IDLE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !child.canScrollVertically(-1))
                    || (dy < -touchSlop && !child.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || state != IDLE) {
            return false;
        }
        // Half of the finger's travel moves the content, so the pull feels resisted.
        float offset = (ev.getY() - downY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(offset);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= trigger && listener != null) {
                    state = REFRESHING;
                    child.setTranslationY(trigger);
                    listener.refresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -trigger && listener != null) {
                    state = LOADING;
                    child.setTranslationY(-trigger);
                    listener.loadMore();
                } else {
                    settle();
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /** Draws a ring in the gap the pulled content leaves, closing as the pull nears the threshold. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View child = content();
        float offset = child == null ? 0f : child.getTranslationY();
        if (offset == 0f) {
            return;
        }
        float radius = trigger / 4f;
        float cy = offset > 0 ? offset / 2f : getHeight() + offset / 2f;
        float sweep = Math.min(1f, Math.abs(offset) / trigger) * 360f;
        canvas.drawArc(getWidth() / 2f - radius, cy - radius, getWidth() / 2f + radius, cy + radius,
                -90f, sweep, false, paint);
    }
}
