/*
 * Guides the user to the phone's background keep-alive settings. The settings button jumps there
 * directly. The complete button opens a tip dialog that either jumps there again or turns off the
 * keep-alive tip and closes the screen.
 */
package com.prinorix.feature.device

import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.NotifyViewManager
import com.prinorix.feature.device.databinding.ActivityPhoneSystemSettingsBinding
import com.prinorix.feature.device.dialog.PhoneSystemTipDialog

/**
 *  手机系统保活设置页面
 */
class PhoneSystemSettingActivity :
    BaseActivity<BaseViewModel, ActivityPhoneSystemSettingsBinding>() {
    override fun initViews() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        mBinding.btComplete.setOnClickListener {
            showPhoneSystemTipDialog()
        }
        mBinding.btSetting.setOnClickListener {
            startKeepPage()
        }
    }

    private fun showPhoneSystemTipDialog() {
        val dialog = PhoneSystemTipDialog(context) {
            // Dispatches on the clicked view's id; any other id does nothing.
            when (it.id) {
                R.id.bt_setting -> {
                    startKeepPage()
                }

                R.id.bt_complete_setting -> {
                    // Stores false for the keep-alive tip before closing with the activity's exit
                    // transition.
                    NotifyViewManager.setKeepAliveTip(false)
                    finishAfterTransition()
                }
            }
        }
        dialog.show()
    }

    /**
     * 跳转系统后台保活管理页面
     */
    private fun startKeepPage() {
        KeepAliveUtils.jumpPage(context)
    }
}
