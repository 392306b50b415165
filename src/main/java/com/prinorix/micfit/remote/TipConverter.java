/*
 * Turns a network error into a tip for the user: a localized string for an unknown-host error,
 * otherwise the throwable's own message.
 */
package com.prinorix.micfit.remote;

import android.text.TextUtils;

import com.prinorix.common.network.NetErrorTipConverter;
import com.prinorix.micfit.R;

import java.net.UnknownHostException;

public class TipConverter implements NetErrorTipConverter {
    @Override
    public String convertTip(Throwable throwable) {
        String msg = null;
        if (throwable != null) {
            // The instanceof test also covers subclasses of UnknownHostException.
            if (throwable instanceof UnknownHostException) {
                msg = MyApp.getContext().getString(R.string.net_error_tip);
            } else {
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    msg = throwable.getMessage();
                }
            }
        }
        // A null throwable or an empty message gives "" instead of null.
        return msg != null ? msg : "";
    }
}
