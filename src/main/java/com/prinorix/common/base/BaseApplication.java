package com.prinorix.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context for code that has no Context of its own.
 * Java, so that callers can also reach getContext() through a subclass (MyApp.getContext()).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
