/*
 * Registers an ARouter route at BLE_HEADSET_SERVICE to a BleHeadsetService implementation whose
 * initialization does nothing.
 */
package com.prinorix.module.ble

import android.content.Context
import com.prinorix.commponent.module.ble.BleHeadsetService
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.BLE_HEADSET_SERVICE

@Route(path = BLE_HEADSET_SERVICE)
class BleHeadsetServiceImpl : BleHeadsetService {

    /**
     * The given Context is neither used nor stored.
     */
    override fun init(context: Context) {

    }


}
