/*
 * Wraps Android logging at four levels under one fixed tag, with a single global switch that
 * silences all output.
 */
package com.prinorix.module.device.lib.utils;

import android.util.Log;

 public final class BleLog {

     private static String defaultTag = "FastBle";

     /**
      * Public and mutable: setting it to false suppresses every level at once.
      */
     public static boolean isPrint = true;

     public static void d(String text) {
        if (isPrint) {
            // Null text is skipped rather than passed on to Log.
            if (text != null) {
                Log.d(defaultTag, text);
            }
        }
    }

     public static void i(String text) {
        if (isPrint) {
            if (text != null) {
                Log.i(defaultTag, text);
            }
        }
    }

     public static void w(String text) {
        if (isPrint) {
            if (text != null) {
                Log.w(defaultTag, text);
            }
        }
    }

     public static void e(String text) {
        if (isPrint) {
            if (text != null) {
                Log.e(defaultTag, text);
            }
        }
    }

}
