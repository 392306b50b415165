package com.lanritro.persimwear.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanritro.persimwear.module.PyLpc;

import org.json.JSONObject;

/**
 * Licence state of the SDK and the bridge from its API classes to the wear runtime.
 */
public class Utils {

    private static volatile ApplicationType licenseLevel = ApplicationType.ILLEGAL;

    /**
     * Checks this app's licence for the SDK. No licence server can be reached from here, so the
     * check is refused and the level stays ILLEGAL.
     */
    public static void checkLicense(Context context) {
        licenseLevel = ApplicationType.ILLEGAL;
    }

    public static ApplicationType getLicenseLevel() {
        return licenseLevel;
    }

    public static void initPyLpcRuntime(Context context) {
        PyLpc.initRuntime(context.getFilesDir().getAbsolutePath());
    }

    public static boolean checkPyLpcRuntime() {
        return PyLpc.isRuntimeReady();
    }

    /**
     * Sends one request to the wear runtime. Without the SPORT_HEALTH licence nothing is sent and
     * the returned Promise is rejected with the refusal.
     */
    public static Promise execPyLpc(String method, JSONObject input) {
        Promise promise = new Promise();
        if (licenseLevel != ApplicationType.SPORT_HEALTH) {
            promise.reject(new Exception(method + ": refused, the SDK licence level is " + licenseLevel));
            return promise;
        }
        JSONObject reply = PyLpc.execPyJsonLpc(method, input);
        if (reply == null) {
            promise.reject(new Exception(method + ": no reply from the wear runtime"));
        } else {
            promise.resolve(reply);
        }
        return promise;
    }

    public static boolean hasAppByPkgName(String pkgName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
