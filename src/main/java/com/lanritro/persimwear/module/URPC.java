package com.lanritro.persimwear.module;

import com.lanritro.persimwear.common.WearCallbackHelper;

/**
 * The runtime's link layer: bytes from the watch go in through portingInput, bytes for the watch
 * come out through the porting callback.
 */
public class URPC {

    private static WearCallbackHelper.WriteBluetooth portingCallback;

    public static void setPortingCallback(WearCallbackHelper.WriteBluetooth cb) {
        portingCallback = cb;
    }

    public static void startServer(String packageName) {
        nativeStartServer(packageName);
    }

    public static void portingInput(byte[] packet) {
        nativeInput(packet);
    }

    private static native void nativeStartServer(String packageName);

    private static native void nativeInput(byte[] packet);
}
