/*
 * Sets up a one-button notice on the shared tip layout. Its confirm button is the only place that
 * runs the caller's onConfirm; closing the dialog any other way skips it.
 */
package com.prinorix.feature.device.dialog

import android.content.Context
import android.view.View
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.DialogDeviceTipBinding

/**
 * Tells that notification access is now on. Confirming closes it and then runs onConfirm.
 */
class NotifyOpenTipDialog(context: Context, private val onConfirm: () -> Unit) :
    BaseDialog<DialogDeviceTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        mBinding.tvTitle.text = context.getString(R.string.device_notify_open_title)
        mBinding.tvContent.text = context.getString(R.string.device_notify_open_content)
        mBinding.btnCancel.visibility = View.GONE
        mBinding.btnConfirm.text = context.getString(R.string.dialog_queding)
        mBinding.btnConfirm.setOnClickListener {
            // Dismiss is called before onConfirm, so the dialog is already closed even if
            // onConfirm throws.
            dismiss()
            onConfirm()
        }
    }
}
