package com.lanritro.persimwear.module;

import com.lanritro.persimwear.common.WearCallbackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON calls into the wear runtime, which lives in the native library "persimwear" (loaded by
 * PersimWear).
 */
public class PyLpc {

    private static WearCallbackHelper.WearCallback callback;

    public static void setPyJsonLpcCallback(WearCallbackHelper.WearCallback cb) {
        callback = cb;
    }

    public static void initRuntime(String workDir) {
        nativeInit(workDir);
    }

    public static boolean isRuntimeReady() {
        return nativeReady();
    }

    /**
     * Calls one method of the runtime; returns its reply, or null when the runtime gave none.
     */
    public static JSONObject execPyJsonLpc(String method, JSONObject input) {
        String reply = nativeExec(method, input.toString());
        if (reply == null) {
            return null;
        }
        try {
            return new JSONObject(reply);
        } catch (JSONException e) {
            return null;
        }
    }

    private static native void nativeInit(String workDir);

    private static native boolean nativeReady();

    private static native String nativeExec(String method, String jsonInput);
}
