package com.prinorix.common.temp

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread after a delay.
 */
object TimerUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelay(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }
}
