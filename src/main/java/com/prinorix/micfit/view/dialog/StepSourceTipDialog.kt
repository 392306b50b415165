/*
 * Bottom dialog that lists the given step sources in a RecyclerView and offers two exits. The
 * confirm button just dismisses. The underlined description opens the inaccurate-step page in the
 * H5 service and then dismisses. Views are wired in initViews, while gravity, animation, width and
 * background are applied to the window in onStart.
 */
package com.prinorix.micfit.view.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.prinorix.common.network.UrlConstants
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.feature.health.adapter.StepSourceAdapter
import com.prinorix.feature.health.bean.StepSourceBean
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.DialogStepSourceTipBinding

class StepSourceTipDialog(
    context: Context,
    private val stepSourceList: List<StepSourceBean>
) :
    BaseDialog<DialogStepSourceTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener { dismiss() }
        // Assigning flags replaces every existing paint flag with the underline flag alone, rather
        // than adding to them.
        mBinding.desc.paint.flags =Paint.UNDERLINE_TEXT_FLAG
        val adapter = StepSourceAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.setList(stepSourceList)

        mBinding.desc.setOnClickListener {
            ServiceManager.getH5Service()
                .open(context, H5Config.Builder()
                    .setTitle(context.getString(R.string.step))
                    .setUrl(UrlConstants.INACCURATE_STEP_URL).build())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            val ani = R.style.bottom_int_out_dialog_style
            it.setWindowAnimations(ani)
            val metrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(metrics)
            val params = it.attributes
            // Width becomes the full display width in pixels, while height keeps the value already
            // in the window attributes.
            it.setLayout(metrics.widthPixels, params.height)
            // A transparent background (colour 0) lets the layout's own background show instead of
            // the default dialog one.
            it.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
