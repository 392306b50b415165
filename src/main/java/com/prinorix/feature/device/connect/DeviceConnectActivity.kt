package com.prinorix.feature.device.connect

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.ActivityDeviceConnectBinding

/**
 * Adds a watch: scans with DeviceScanFragment, then connects with DeviceConnectFragment. Opened
 * with "mac" and "bleName" (from a QR code, with "isScan"), it goes straight to connecting.
 */
@Route(path = "/devicePage/connect")
class DeviceConnectActivity : BaseActivity<BaseViewModel, ActivityDeviceConnectBinding>() {

    override fun initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_tianjiashebei))
        mBinding.titleBar.setCallBack { finish() }
        val mac = intent.getStringExtra("mac")
        if (mac.isNullOrEmpty()) {
            selectFragment(R.id.fl_container, DeviceScanFragment(), 0)
        } else {
            startConnect(mac, intent.getStringExtra("bleName"), intent.getBooleanExtra("isScan", false))
        }
    }

    /**
     * A device picked from the scan list was just seen, so it is connected to without scanning
     * again.
     */
    fun startConnect(mac: String, bleName: String?) {
        startConnect(mac, bleName, false)
    }

    private fun startConnect(mac: String, bleName: String?, isScan: Boolean) {
        val fragment = DeviceConnectFragment()
        fragment.arguments = Bundle().apply {
            putString("mac", mac)
            putString("bleName", bleName)
            putBoolean("isScan", isScan)
        }
        selectFragment(R.id.fl_container, fragment, 1)
    }

    override fun onResume() {
        super.onResume()
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_SCAN)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_SCAN)
    }
}
