/*
 * Turns a stream error into the message text that BaseObserver passes to onFail.
 */
package com.prinorix.common.network

interface NetErrorTipConverter {

    fun convertTip(e: Throwable): String
}
