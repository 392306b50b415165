package com.prinorix.module.ble

import android.content.Context
import com.prinorix.commponent.module.ble.BleHeadsetService

class BleHeadsetServiceImpl : BleHeadsetService {

    /**
     * Does nothing: the context is neither stored nor used here.
     */
    override fun init(context: Context) {

    }


}
