/*
 * Turns a server error code into a toast with the matching localized message, read through the
 * application context from Utils. Codes -1 and 10000 to 10007 are handled, and any other code
 * shows nothing.
 */
package com.prinorix.commonui.utils;

import com.blankj.utilcode.util.Utils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.R;

public class ErrorTool {

    public static void showToast(int serverErrorCode) {
        switch (serverErrorCode) {
            // -1 uses tip_1026_1, while the 10000-range codes each use the http_error string with
            // the same number.
            case -1:
                ToastUtils.showToast(Utils.getApp().getString(R.string.tip_1026_1));
                break;
            case 10000:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10000));
                break;
            case 10001:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10001));
                break;
            case 10002:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10002));
                break;
            case 10003:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10003));
                break;
            case 10004:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10004));
                break;
            case 10005:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10005));
                break;
            case 10006:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10006));
                break;
            case 10007:
                ToastUtils.showToast(Utils.getApp().getString(R.string.http_error_10007));
                break;
        }
    }
}
