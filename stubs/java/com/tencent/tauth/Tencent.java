// Stand-in for the QQ Connect SDK (not served). QQ login cannot complete here, so a returning QQ
// activity result is reported to the listener as cancelled.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {
    /** Returns whether a listener was told. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        listener.onCancel();
        return true;
    }
}
