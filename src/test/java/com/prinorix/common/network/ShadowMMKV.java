package com.prinorix.common.network;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV's native library cannot load on the JVM; this keeps its string entries in a map instead.
 * Use with instrumentedPackages = "com.tencent.mmkv".
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    public static final Map<String, String> STRINGS = new HashMap<>();

    @Implementation
    protected static String initialize(Context context) {
        return "";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return Shadow.newInstanceOf(MMKV.class);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        STRINGS.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        return STRINGS.containsKey(key) ? STRINGS.get(key) : defaultValue;
    }
}
