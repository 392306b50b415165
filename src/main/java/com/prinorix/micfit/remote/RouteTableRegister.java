package com.prinorix.micfit.remote;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route tables that arouter-compiler generates (AROUTER_MODULE_NAME "app") and
 * arouter-api's own, the way the arouter-register Gradle plugin does: through LogisticsCenter's
 * register(String). Without it ARouter only finds tables by scanning an APK's dex files.
 * Must run after ARouter.init, which resets the plugin flag.
 */
final class RouteTableRegister {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private RouteTableRegister() {
    }

    static void registerAll() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
            // init ran afterInit before the tables were there; run it again so the interceptor
            // service is found.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register the ARouter route tables", e);
        }
    }
}
