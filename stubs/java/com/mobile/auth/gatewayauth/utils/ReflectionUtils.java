// Stand-in for the Aliyun number-auth SDK's ReflectionUtils (SDK not served): the activity on top,
// as tracked by the served utilcodex.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class ReflectionUtils {
    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }
}
