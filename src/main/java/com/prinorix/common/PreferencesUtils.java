/*
 * Every accessor opens the same private file by name through getSp, so a value written through one
 * overload is read back by any other with the same key. Writes go through apply, which updates the
 * in-memory copy at once and saves to disk in the background, so a read right after a put already
 * sees the new value.
 */
package com.prinorix.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinorix.common.base.BaseApplication;

/**
 * SharedPreferences access. The overloads without a Context use the application context, so both
 * forms read and write the same preference file.
 */
public class PreferencesUtils {

    /**
     * Changing this name points all reads at a new, empty file.
     */
    private static final String PREFERENCE_NAME = "micfit_preferences";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // BaseApplication.getContext() is null until BaseApplication.onCreate has run, so the
        // Context-free overloads need the application to be created first.
        getSp(BaseApplication.getContext()).edit().putString(key, value).apply();
    }

    /** Null when the key is not stored. */
    public static String getString(String key) {
        return getString(BaseApplication.getContext(), key);
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static void putInt(String key, int value) {
        getSp(BaseApplication.getContext()).edit().putInt(key, value).apply();
    }

    /** -1 when the key is not stored. */
    public static int getInt(String key) {
        // A stored -1 and a missing key both return -1, so a caller that stores -1 cannot tell the
        // two apart.
        return getInt(BaseApplication.getContext(), key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getSp(context).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    /** -1 when the key is not stored. */
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getSp(context).getLong(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(BaseApplication.getContext(), key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /** False when the key is not stored. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getSp(context).getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        // Removing a key that is not stored changes nothing.
        getSp(BaseApplication.getContext()).edit().remove(key).apply();
    }
}
