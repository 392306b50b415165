/*
 * Collapses and expands a header view above a NestedScrollView by changing the header's
 * translationY from nested scroll events. Upward drags collapse the header down to a height of
 * dp_50 plus the status bar before the child scrolls; leftover downward drags pull it back open.
 * When a drag or fling ends between the two ends, onUserStopDragging animates to one end with a
 * Scroller driven by Handler-posted frames. isScrolling links onNestedScrollAccepted,
 * onStopNestedScroll and the frame runnable, and isExpanded is recorded when an animation ends.
 * onLayoutChild sizes the child, and onDependentViewChanged keeps it under the header while
 * scaling and fading the header.
 */
package com.prinorix.micfit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;

import java.lang.ref.WeakReference;

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {



    private WeakReference<View> dependentView;

    /**
     * Computes the snap animation values; the Handler posts its frames on the looper of the thread
     * that built this behavior.
     */
    private final Scroller scroller;
    private final Handler handler;


    private boolean isExpanded = false;
    /**
     * True while a snap animation runs, so onStopNestedScroll does not start a second one.
     */
    private boolean isScrolling = false;

    public boolean isExpanded() {
        return isExpanded;
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, @NonNull View dependency) {
        return false;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, int layoutDirection) {
        // Only a MATCH_PARENT child is resized. It is shortened by the collapsed header height so
        // its bottom meets the parent's bottom when the header is collapsed, e.g. parent 2000,
        // collapsed 150 gives height 1850 and a child top of 150.
        if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).height == ViewGroup.LayoutParams.MATCH_PARENT) {
            int width = parent.getWidth();
            int height = (int) (parent.getHeight() - getDependentViewCollapsedHeight());

            child.layout(0, 0, width, height);
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }



    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, @NonNull View dependency) {
        Resources resources = getDependentView().getResources();
        // This is the collapse range, the same quantity onUserStopDragging uses as its range.
        float newHeight = dependency.getHeight() - resources.getDimension(R.dimen.dp_50) - UIHelper.getStatusBarHeight();

        // ratio goes from 0 when expanded to 1 when collapsed, e.g. header 600 and collapsed 150
        // give a range of 450, and translation -225 gives a ratio of 0.5, scale 1.2 and alpha 0.5.
        float ratio = Math.abs(dependency.getTranslationY() / newHeight);
        float invertedRatio = 1 - ratio;

        // align bottom of dependency with top of child
        float childTranslationY = dependency.getHeight() + dependency.getTranslationY();
        child.setTranslationY(childTranslationY);


        // Scale grows linearly from 1 when expanded to 1.4 when fully collapsed.
        float headerScale = 1f + ratio * .4f;
        dependency.setScaleX(headerScale);
        dependency.setScaleY(headerScale);

        // change alpha of views
        dependency.setAlpha(invertedRatio);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Only vertical nested scrolls are taken, so horizontal gestures never move the header.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }


    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // A new drag cancels any running snap; the next frame then sees the animation finished and
        // clears isScrolling, and clearing it here lets this drag's end snap again.
        scroller.abortAnimation();
        isScrolling = false;

        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Downward moves (negative dy) are left to the child first, then to onNestedScroll for any
        // leftover.
        if (dy < 0) {
            return;
        }

        // collapse the header by dy until it reaches its collapsed height
        View headerView = getDependentView();
        float range = headerView.getHeight() - getDependentViewCollapsedHeight();
        float newTranslation = headerView.getTranslationY() - dy;
        // The header moves only while it stays above the collapsed end, and it then takes the
        // whole dy. A step that would overshoot moves nothing, e.g. range 450, translation -440
        // and dy 20 give -460, so the child scrolls instead and the snap on release finishes the
        // collapse.
        if (newTranslation > -range) {
            headerView.setTranslationY(newTranslation);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, NestedScrollView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only leftover downward scroll, after the child has reached its top, reopens the header.
        if (dyUnconsumed > 0) {
            return;
        }

        View headerView = getDependentView();
        float newTranslation = headerView.getTranslationY() - dyUnconsumed;
        // A step past the expanded end is dropped, e.g. translation -10 with dyUnconsumed -30
        // would give 20 and is ignored.
        if (newTranslation < 0) {
            headerView.setTranslationY(newTranslation);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View target, float velocityX, float velocityY) {
        // Returning true when a snap starts consumes the fling, so the child does not fling too.
        return onUserStopDragging(velocityY);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child, @NonNull View target) {
        // A release with no snap already running is treated as a slow release at the 800
        // threshold.
        if (!isScrolling) {
            onUserStopDragging(800);
        }
    }




    private boolean onUserStopDragging(float velocity) {
        View headerView = getDependentView();

        float translation = headerView.getTranslationY();
        // Negative value: the collapsed end of the translation.
        float range = -(headerView.getHeight() - getDependentViewCollapsedHeight());
        // if the header view is in an intermediate position between expanded and collapsed
        if (translation != 0 && translation != range) {
            boolean targetState; // true == expanded; false == collapsed
            // no (or low) velocity... just snap to whichever position is closer
            if (Math.abs(velocity) <= 800) {
                velocity = 800;
                // The closer end wins, e.g. translation -100 and range -450 compare 100 with 350,
                // so the header expands.
                targetState = Math.abs(translation) < Math.abs(translation - range);
            } else {
                // if we're flinging, fling to the expanded position if velocity is negative
                targetState = !(velocity > 0);
            }
            float targetTranslation = targetState ? 0 : range;
            // The duration is 1,000,000 / |velocity| milliseconds, so 800 gives 1250 ms and 4000
            // gives 250 ms.
            scroller.startScroll(0, (int) translation, 0, (int) (targetTranslation - translation), (int) (1000000f / Math.abs(velocity)));
            // The posted runnable runs after this call returns, so isScrolling is already true by
            // the first frame.
            handler.post(flingRunnable);
            isScrolling = true;
            return true;
        }
        return false;
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame applies the Scroller's current y to the header and reposts until the
            // animation reports finished.
            if (scroller.computeScrollOffset()) {
                getDependentView().setTranslationY(scroller.getCurrY());
                handler.post(this);
            } else {
                // True whenever the header rests at 0, that is, at the expanded end.
                isExpanded = getDependentView().getTranslationY() == 0;
                isScrolling = false;
            }
        }
    };

    /**
     * The collapsed header height is the dp_50 dimension plus the status bar height.
     */
    private float getDependentViewCollapsedHeight() {
        return getDependentView().getResources().getDimension(R.dimen.dp_50) +
                UIHelper.getStatusBarHeight();
    }

    private View getDependentView() {
        //noinspection ConstantConditions
        return dependentView.get();
    }

}
