/*
 * Reads device state through system APIs: whether a network is usable and the system locale.
 * Through reflection into the framework's ActivityThread, it also finds the activity that is not
 * paused.
 */
package com.prinorix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.prinorix.common.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * desc : app系統 某些信息的管理类
 */
public class SystemUtils {

    private SystemUtils() {
    }

    /**
     * 检查网络请求状态
     *
     * @return true：有网、false：没网
     */
    public static boolean hasNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return (info != null && info.isAvailable());
    }

    /**
     * 得到系统的语言，没有设备定位
     */
    public static Locale getLanguage() {
        // From Android N the configuration holds a locale list whose first entry is the preferred
        // one; older versions expose a single locale field. Resources.getSystem gives the device
        // setting, not any locale the app has set on its own resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);

        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    public static Activity getCurrentActivity() {
        Activity mCurrentActivity = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, hence the null receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke((Object)null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            // The map's values are per-activity records; the paused and activity fields read below
            // belong to those records.
            Map activities = (Map)activitiesField.get(activityThread);
            Iterator iterator = activities.values().iterator();

            while(iterator.hasNext()) {
                Object activityRecord = iterator.next();
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // Takes the first record, in the map's iteration order, whose paused flag is
                // false.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    mCurrentActivity = (Activity)activityField.get(activityRecord);
                    break;
                }
            }

        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Null when every activity is paused, when none exist, or when reflection throws one of
        // the caught exceptions.
        return mCurrentActivity;
    }
}
