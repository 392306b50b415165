/*
 * CoordinatorLayout behavior for a header view that declares no dependency on sibling views.
 * onDependentViewChanged returns false while no dependent view reference is held; otherwise it
 * reads that view's resources, looks up the icon container, name layout and user-name views inside
 * the child, and returns true.
 */
package com.prinorix.micfit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prinorix.micfit.R;

import java.lang.ref.WeakReference;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = "com.prinorix.micfit.widget.HeaderFloatBehavior";

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when a behavior is named in
     * layout XML.
     */
    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Held weakly so the behavior does not keep the view alive.
     */
    private WeakReference<View> dependentView;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Returning false for every sibling means CoordinatorLayout reports no dependency changes
        // to this behavior.
        return false;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Guards getDependentView, which dereferences this field.
        if (dependentView == null){
            return false;
        }

        Resources resources = getDependentView().getResources();
        RelativeLayout ivIconRel = child.findViewById(R.id.ivIconRel);
        ConstraintLayout name_layout = child.findViewById(R.id.name_layout);
        TextView userName = child.findViewById(R.id.userName);



        return true;

    }

    /**
     * get() can return null once the referenced view has been collected.
     */
    private View getDependentView() {
        //noinspection ConstantConditions
        return dependentView.get();
    }

}
