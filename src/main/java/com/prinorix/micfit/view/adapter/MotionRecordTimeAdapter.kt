/*
 * Shows workout records grouped into sections, with one header row per MovementByMonthModel and a
 * nested list of its records. Each bind builds a fresh MotionRecordItemAdapter for the section's
 * records. The isShow flag decides whether that nested list is expanded. Header taps go through
 * the child-click id registered in init, and taps on the nested records go out through the
 * callback.
 */
package com.prinorix.micfit.view.adapter

import android.view.View
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.network.entity.sport.MovementByMonthModel
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemMotionrecordtimeBinding

class MotionRecordTimeAdapter : BaseAdapter<MovementByMonthModel, ItemMotionrecordtimeBinding>(ItemMotionrecordtimeBinding::inflate) {

    interface OnMotionRecordTimeAdapterCallBack {
        fun onClickItem(position:Int,movementModel: MovementModel)
    }

    init {
        // Registers rl_title as a child-click target, so the host's child-click listener receives
        // header taps, for example to flip isShow.
        addChildClickViewIds(R.id.rl_title)
    }

    private var callBack: OnMotionRecordTimeAdapterCallBack? = null

    /**
     * The click lambda reads this field when a tap happens, so a callback set after binding still
     * receives later clicks.
     */
    fun setCallBack(callBack: OnMotionRecordTimeAdapterCallBack?) {
        this.callBack = callBack
    }


    override fun convert(
        holder: BaseViewHolder<ItemMotionrecordtimeBinding>,
        item: MovementByMonthModel,
    ) {
        holder.binding.tvTitle.text = item.title
        holder.binding.ivStatus.setImageResource(if (item.isShow) R.drawable.ic_jiantou_bottom else R.drawable.ic_jiantou_right)
        // GONE removes the nested list from layout, which collapses the section to its header.
        holder.binding.recyclerview.visibility = if (item.isShow) View.VISIBLE else View.GONE
        // INVISIBLE keeps the divider's height even in a collapsed section.
        holder.binding.divider.visibility = if (!item.isShow) View.INVISIBLE else View.VISIBLE
        // A new inner adapter is created on every bind, so the nested list's adapter state is not
        // kept across rebinds.
        val itemAdapter = MotionRecordItemAdapter(item.item,callBack)
        holder.binding.recyclerview.adapter=itemAdapter
        // Only records recorded on the phone open the detail callback
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val langShowBean = adapter.data[position] as MovementModel
            if (langShowBean.fromType=="1"){
                callBack?.onClickItem(position,langShowBean)
            }
        }
    }

}
