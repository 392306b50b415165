/*
 * Bottom sheet for picking weekdays. It builds seven weekday labels and passes the incoming select
 * list to the adapter. Taps toggle the selection inside the adapter. OK sends the adapter's
 * selection to the dialog listener and closes the sheet, while cancel closes it without a
 * callback.
 */
package com.prinorix.feature.device.setting.clock

import android.os.Bundle

import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.NoViewModel
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.feature.device.adapter.ClockBottomAdapter
import com.prinorix.feature.device.databinding.DialogBottomClockBinding

/**
 * The default is seven zeros, one for each weekday row in label order.
 */
class ClockBottomDialogFragment(var select: List<Int> = List(7) { 0 }) :
    BaseBottomDialogFragment<NoViewModel, DialogBottomClockBinding>() {
    private lateinit var mAdapter: ClockBottomAdapter
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val list = ArrayList<String>()
        // Day numbers 1 to 7 fill list indexes 0 to 6, so index 0 is day 1.
        for (i in 1..7) {
            list.add(CommonUtil.getWeekStr(i, context))
        }
        mAdapter = ClockBottomAdapter(list)
        mAdapter.setSelect(select)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.clickSelect(position)
        }
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.btnOk.setOnClickListener {
            mDialogListener?.onConfirmClickListener(mAdapter.select);
            dismissAllowingStateLoss()
        }
    }
}
