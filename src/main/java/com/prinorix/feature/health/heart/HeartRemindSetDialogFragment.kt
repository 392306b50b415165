/*
 * Bottom sheet that lists the high or low heart-rate limit labels and returns the chosen list
 * position to its host. The host passes from (0 for high, any other value for low) and a stored
 * rate in select. initViews turns that rate into a list index and keeps the adapter's select in
 * step with taps. On OK it sends mAdapter.select through mDialogListener before dismissing.
 */
package com.prinorix.feature.health.heart

import android.os.Bundle

import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.NoViewModel
import com.prinorix.commonui.databinding.DialogHeartRemindSetBinding
import com.prinorix.feature.health.R
import com.prinorix.feature.health.adapter.HeartRemindSetAdapter

class HeartRemindSetDialogFragment(val from: Int = 0, var select: Int = 0) : BaseBottomDialogFragment<NoViewModel, DialogHeartRemindSetBinding>() {

    lateinit var mAdapter: HeartRemindSetAdapter

    private lateinit var arr: Array<String>

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.tvHrWarRemind.setText(if (from == 0) R.string.device_tip_06 else R.string.device_tip_08)
        arr = resources.getStringArray(if (from == 0) R.array.heart_remind_high else R.array.heart_remind_low)
        mAdapter = HeartRemindSetAdapter(arr.toMutableList())
        // A rate of zero or less keeps index 0; a positive rate becomes the index of the first
        // label containing its digits, or 0 if no label does.
        if (select > 0) {
            select = getSelectIndex(select, arr)
        }
        mAdapter.select = select
        mBinding.recyclerView.adapter = mAdapter
        // A tap only moves the adapter's selection; nothing reaches the host until OK is pressed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.select = position
        }
        // dismissAllowingStateLoss avoids an IllegalStateException if the host's state has already
        // been saved.
        mBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.btnOk.setOnClickListener {
            mDialogListener?.onConfirmClickListener(mAdapter.select)
            dismissAllowingStateLoss()
        }
    }

    // 查找包含该数值的选项下标，找不到时返回0
    private fun getSelectIndex(value: Int, arr: Array<String>): Int {
        arr.forEachIndexed { index, s ->
            if (s.contains(value.toString()))
                return index
        }
        return 0
    }

}
