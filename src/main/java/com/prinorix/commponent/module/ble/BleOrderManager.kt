/*
 * Caches the watch provider so that its command builders are looked up through ARouter only once.
 */
package com.prinorix.commponent.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.constant.BLE_WATCH_SERVICE

object BleOrderManager {

    /**
     * Uses lazy's synchronized default: the first access asks ARouter, and later accesses reuse
     * that instance.
     */
    private val watchServiceInstance by lazy {
        ServiceManager.getService<BleWatchService>(BLE_WATCH_SERVICE)
    }

    // Java and Kotlin callers alike call getWatchService().
    @JvmStatic
    fun getWatchService() = watchServiceInstance
}
