// Stand-in for aakira's ExpandableLinearLayout (library not served). Only its place in a layout is
// used (nothing expands or collapses it), so it is a plain LinearLayout, always expanded.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
