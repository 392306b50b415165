/*
 * Empty provider contract: implementations carry only IProvider's init(Context).
 */
package com.prinorix.commponent.module.ble

import com.alibaba.android.arouter.facade.template.IProvider

interface BleHeadsetService : IProvider {

}
