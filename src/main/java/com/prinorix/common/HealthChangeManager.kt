package com.prinorix.common

import android.os.Handler
import android.os.Looper

/**
 * Tells screens that health data of a type changed. Listeners register per data type and are
 * called on the main thread, since changes are reported from database threads.
 */
class HealthChangeManager private constructor() {

    fun interface OnHealthChangeListener {
        fun onHealthChange(type: Int)
    }

    private val listeners = HashMap<Int, MutableList<OnHealthChangeListener>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun registerListener(type: Int, listener: OnHealthChangeListener) {
        val list = listeners.getOrPut(type) { mutableListOf() }
        if (!list.contains(listener)) {
            list.add(listener)
        }
    }

    @Synchronized
    fun unregisterListener(type: Int, listener: OnHealthChangeListener) {
        listeners[type]?.remove(listener)
    }

    /**
     * Only listeners registered for this type are called, with the listeners registered at the
     * moment of the call.
     */
    fun sendDataChange(type: Int) {
        val targets = synchronized(this) { listeners[type]?.toList() } ?: return
        mainHandler.post {
            targets.forEach { it.onHealthChange(type) }
        }
    }

    companion object {
        private val manager by lazy { HealthChangeManager() }

        @JvmStatic
        fun getInstance(): HealthChangeManager = manager
    }
}
