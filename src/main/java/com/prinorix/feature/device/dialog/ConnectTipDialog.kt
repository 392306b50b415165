/*
 * Sets up a tip that only closes: initViews writes the connect title and text from string
 * resources into the shared tip layout, hides cancel and makes confirm dismiss.
 */
package com.prinorix.feature.device.dialog

import android.content.Context
import android.view.View
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.DialogDeviceTipBinding

/**
 * What to check when a watch does not connect. Its one button only closes it.
 */
class ConnectTipDialog(context: Context) :
    BaseDialog<DialogDeviceTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        mBinding.tvTitle.text = context.getString(R.string.device_connect_tip_title)
        mBinding.tvContent.text = context.getString(R.string.device_connect_tip_content)
        // GONE rather than INVISIBLE, so the hidden cancel button takes no room in the layout.
        mBinding.btnCancel.visibility = View.GONE
        mBinding.btnConfirm.text = context.getString(R.string.dialog_queding)
        mBinding.btnConfirm.setOnClickListener { dismiss() }
    }
}
