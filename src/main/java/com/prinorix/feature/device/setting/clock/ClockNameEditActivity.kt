/*
 * Lets the user edit a clock label: the current text arrives as the "param_1" extra, and saving
 * returns the edited text under the same key with RESULT_OK. Empty input is not saved, and the
 * screen closes when the device is no longer connected.
 */
package com.prinorix.feature.device.setting.clock

import android.content.Intent
import android.text.TextUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.NoViewModel
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.device.DeviceState
import com.prinorix.commponent.module.device.DeviceStateListener
import com.prinorix.feature.device.databinding.ActivityClockNameEditBinding

class ClockNameEditActivity :
    BaseActivity<NoViewModel, ActivityClockNameEditBinding>() {
    private val name : String? by lazy {
        intent.getStringExtra("param_1")
    }
    /**
     * Closing from here sets no result, so a pending label edit is dropped.
     */
    private val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state != DeviceState.STATE_CONNECTED) {
                finish()
            }
        }
    }

    override fun initViews() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.etName.setText(name)
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // An empty field keeps the screen open and sets no result, so the caller's label
                // stays unchanged.
                if (TextUtils.isEmpty(mBinding.etName.text.toString())) return
                val result = Intent()
                setResult(
                    RESULT_OK,
                    result.putExtra("param_1", mBinding.etName.text.toString())
                )
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
    }
}
