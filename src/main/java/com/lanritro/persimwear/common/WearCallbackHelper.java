package com.lanritro.persimwear.common;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callbacks for events the wear runtime reports: one per event family (WearCallbackType) or per
 * remote path of a transfer (an install's result carries that "path").
 */
public class WearCallbackHelper {

    public interface WearCallback {
        boolean onEvent(String eventName, String requestId, JSONObject input);
    }

    /**
     * Sends bytes from the wear runtime to the watch over Bluetooth.
     */
    public interface WriteBluetooth {
        void write(byte[] data);
    }

    private static final Map<String, WearCallback> callbacks = new ConcurrentHashMap<>();

    public static void addCallback(WearCallbackType type, WearCallback cb) {
        callbacks.put(type.name(), cb);
    }

    public static void addCallback(String path, WearCallback cb) {
        callbacks.put(path, cb);
    }

    public static void removeCallback(WearCallbackType type) {
        callbacks.remove(type.name());
    }

    public static boolean execCallback(String eventName, String requestId, JSONObject input) {
        WearCallback cb = callbacks.get(eventName);
        if (cb == null && input != null) {
            String path = input.optString("path", null);
            cb = path == null ? null : callbacks.get(path);
        }
        return cb != null && cb.onEvent(eventName, requestId, input);
    }
}
