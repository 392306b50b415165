/*
 * Sends leveled log messages to two outputs: the utilcode logger, which init() sets up to write to
 * files, and, because isOriOut is fixed at true, Android's Log. Every level method first passes a
 * privacy gate backed by the shared isAgreePrivacy flag, and it returns silently until
 * AppConfigManager reports agreement. init() should run before the first message so the file and
 * console settings are in place. The d, i, w and e methods have one shape and differ only in
 * level.
 */
package com.prinorix.common.log

import android.util.Log
import com.prinorix.common.storage.AppConfigManager

/**
 * 日志类
 */
object LogUtils {
    //是否使用原生日志输出
    private val isOriOut = true
    /**
     * Caches agreement: once it is true, it is never read again. While it is false, every log call
     * reads the config anew, so withdrawing agreement later does not stop logging.
     */
    private var isAgreePrivacy = false

    @JvmStatic
    fun init() {
        val logUtilsConfig = com.blankj.utilcode.util.LogUtils.getConfig()
            .setFilePrefix("log")
            .setLog2FileSwitch(true)
            .setLogHeadSwitch(false)
            .setStackOffset(1)
        // Native Log output already prints to logcat, so the utilcode console copy is turned off
        // to keep each message from appearing twice.
        if (isOriOut) {
            logUtilsConfig.setConsoleSwitch(false)
        }
    }

    @JvmStatic
    fun d(tag: String, vararg msg: Any?) {
        // The call that reads the config logs the message only if agreement has been given.
        if (!isAgreePrivacy) {
            isAgreePrivacy = AppConfigManager.getConfig().isAgreePrivacy
            if (!isAgreePrivacy) {
                return
            }
        }
        // With no message parts, the tag itself becomes the utilcode message, and the native line
        // gets an empty tag and empty text.
        if (msg.isEmpty()) {
            com.blankj.utilcode.util.LogUtils.d(tag)
            if (isOriOut) {
                Log.d("", convert(*msg))
            }
        } else {
            com.blankj.utilcode.util.LogUtils.dTag(tag, msg)
            if (isOriOut) {
                Log.d(tag, convert(*msg))
            }
        }
    }

    @JvmStatic
    fun i(tag: String, vararg msg: Any?) {
        if (!isAgreePrivacy) {
            isAgreePrivacy = AppConfigManager.getConfig().isAgreePrivacy
            if (!isAgreePrivacy) {
                return
            }
        }
        if (msg.isEmpty()) {
            com.blankj.utilcode.util.LogUtils.i(tag)
            if (isOriOut) {
                Log.i("", convert(*msg))
            }
        } else {
            com.blankj.utilcode.util.LogUtils.iTag(tag, msg)
            if (isOriOut) {
                Log.i(tag, convert(*msg))
            }
        }
    }

    @JvmStatic
    fun w(tag: String, vararg msg: Any?) {
        if (!isAgreePrivacy) {
            isAgreePrivacy = AppConfigManager.getConfig().isAgreePrivacy
            if (!isAgreePrivacy) {
                return
            }
        }
        if (msg.isEmpty()) {
            com.blankj.utilcode.util.LogUtils.w(tag)
            if (isOriOut) {
                Log.w("", convert(*msg))
            }
        } else {
            com.blankj.utilcode.util.LogUtils.wTag(tag, msg)
            if (isOriOut) {
                Log.w(tag, convert(*msg))
            }
        }
    }

    @JvmStatic
    fun e(tag: String, vararg msg: Any?) {
        if (!isAgreePrivacy) {
            isAgreePrivacy = AppConfigManager.getConfig().isAgreePrivacy
            if (!isAgreePrivacy) {
                return
            }
        }
        if (msg.isEmpty()) {
            com.blankj.utilcode.util.LogUtils.e(tag)
            if (isOriOut) {
                Log.e("", convert(*msg))
            }
        } else {
            com.blankj.utilcode.util.LogUtils.eTag(tag, msg)
            if (isOriOut) {
                Log.e(tag, convert(*msg))
            }
        }
    }

    /**
     * Joins the parts with no separator, and a null part prints as null, so ("id=", 7, null) gives
     * id=7null.
     */
    private fun convert(vararg msg: Any?): String {
        val sb = StringBuffer()
        for (item in msg) {
            sb.append(item)
        }
        return sb.toString()
    }
}
