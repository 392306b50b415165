// Stand-in for Umeng one-tap login's token listener (SDK not served).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    /** ret is a JSON object with "code" and "msg". */
    void onTokenFailed(String ret);
}
