package com.prinorix.feature.device.dialog

import android.content.Context
import android.view.View
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.DialogPhoneSystemTipBinding

/**
 * Asks whether the keep-alive settings are done. Either button closes the dialog and hands the
 * clicked view (bt_setting or bt_complete_setting) to onClick.
 */
class PhoneSystemTipDialog(context: Context, private val onClick: (View) -> Unit) :
    BaseDialog<DialogPhoneSystemTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        mBinding.tvContent.text = context.getString(R.string.phone_system_tip_content)
        mBinding.btSetting.text = context.getString(R.string.goSetting)
        mBinding.btCompleteSetting.text = context.getString(R.string.phone_system_tip_complete)
        val listener = View.OnClickListener {
            dismiss()
            onClick(it)
        }
        mBinding.btSetting.setOnClickListener(listener)
        mBinding.btCompleteSetting.setOnClickListener(listener)
    }
}
