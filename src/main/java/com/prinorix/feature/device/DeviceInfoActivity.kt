/*
 * Displays a stored device's name and MAC address, looked up by the "mac" intent extra.
 */
package com.prinorix.feature.device

import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.feature.device.databinding.ActivityDeviceInfoBinding

class DeviceInfoActivity : BaseActivity<BaseViewModel, ActivityDeviceInfoBinding>() {

    override fun initViews() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        val mac = intent.getStringExtra("mac")
        // When the lookup yields null, the run branch closes the screen instead of leaving the
        // labels blank.
        DeviceDao.getDevice(mac)?.let {
            mBinding.tvDeviceName.text = it.name
            mBinding.tvDeviceMac.text = it.mac
        } ?: run {
            finish()
        }
    }
}
