package com.prinorix.micfit.util;

import android.content.Context;

/**
 * Screen size and dp conversion from the context's display metrics.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounded to the nearest pixel, e.g. 6dp at density 3 gives 18.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
