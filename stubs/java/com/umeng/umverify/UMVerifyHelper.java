// Stand-in for Umeng one-tap phone-number login (SDK not served). The carrier service is not
// available here: each token listener set is told so through onTokenFailed, so the caller's
// fallback (another way to log in) runs, and the login page never opens.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"one-tap login is not available\"}";
    private static UMVerifyHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onTokenFailed(UNAVAILABLE));
        }
    }

    // The page these style, lay out and listen to never opens, so none of it is kept.
    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }
}
