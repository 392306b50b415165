package com.prinorix.commonui.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View layout helpers.
 */
public class ViewUtils {

    /**
     * Makes the pager as tall as the given page's content, so a pager inside a scrolling layout
     * is not cut to its first page's height. A null page (not created yet) changes nothing.
     */
    public static void updatePagerHeightForChild(View view, View pager) {
        if (view == null) {
            return;
        }
        view.post(() -> {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams params = pager.getLayoutParams();
            if (params.height != view.getMeasuredHeight()) {
                params.height = view.getMeasuredHeight();
                pager.setLayoutParams(params);
            }
        });
    }
}
