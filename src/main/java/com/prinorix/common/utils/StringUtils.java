/*
 * Reads string resources through the application context and tests whether text looks like a web
 * address.
 */
package com.prinorix.common.utils;

import android.text.TextUtils;

import com.prinorix.common.base.BaseApplication;

public class StringUtils {

    /**
     * Passes type as the resource's format argument; a null or empty type is returned as it is,
     * without formatting.
     */
    public static String getString(int id, String type) {
        if (!TextUtils.isEmpty(type)) {
            return BaseApplication.getContext().getString(id, type);
        }
        return type;
    }

    public static String getString(int id) {
        if (id != 0) {
            return BaseApplication.getContext().getString(id);
        }
        return "";
    }


    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (url.contains("http") || url.contains("www") || url.contains("https")) {
            return true;
        }
        return false;
    }

}
