package com.prinorix.micfit.util;

import android.content.Context;

import com.prinorix.common.work.IntegralTaskBiz;

@Deprecated
public class ShareUtils {
    /**
     * Shares an image through the common share helper. Only on success does it mark integral tasks
     * 3 and 9 as done.
     */
    public static void share(Context context, String title) {
        boolean success = com.prinorix.common.utils.ShareUtils.shareImage(context, title);
        if (success) {
            IntegralTaskBiz.integralTaskDone(3);
            IntegralTaskBiz.integralTaskDone(9);
        }
    }
}
