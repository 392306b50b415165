package com.prinorix.commponent.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.constant.BLE_WATCH_SERVICE

object BleOrderManager {

    /**
     * Resolved once on first access, thread-safely by default, then reused.
     */
    @JvmStatic
    val watchService by lazy {
        ServiceManager.getService<BleWatchService>(BLE_WATCH_SERVICE)
    }
}
