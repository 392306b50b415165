package com.prinorix.common.utils;

import android.text.TextUtils;

public class SafeUtils {

    /**
     * Hides all but the first 3 and last 4 characters, e.g. "13812345678" gives "138****5678".
     * Numbers of 7 characters or fewer stay as they are; null gives "".
     */
    public static String mosaicPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() <= 7) {
            return phone;
        }
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(phone.substring(phone.length() - 4)).toString();
    }
}
