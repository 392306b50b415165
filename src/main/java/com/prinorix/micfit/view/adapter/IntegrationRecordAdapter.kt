/*
 * Shows one points record per row: the task name, a date built from a seconds timestamp, and the
 * score with an explicit sign. The list may be null at construction and is passed straight to
 * BaseAdapter.
 */
package com.prinorix.micfit.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.prinorix.common.network.entity.user.UserIntegralRecordModel
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.databinding.ItemIntegrationrecordBinding

class IntegrationRecordAdapter(mList: MutableList<UserIntegralRecordModel> ?= null)
    : BaseAdapter<UserIntegralRecordModel, ItemIntegrationrecordBinding>(ItemIntegrationrecordBinding::inflate,mList) {

    override fun convert(
        holder: BaseViewHolder<ItemIntegrationrecordBinding>,
        item: UserIntegralRecordModel
    ) {
        holder.binding.tvTask.text = item.taskName
        // appTime is scaled to the milliseconds that millis2String expects, so 1700000000 becomes
        // 1700000000000 before formatting.
        holder.binding.tvDate.text = TimeUtils.millis2String(item.appTime*1000,"yyyy-MM-dd HH:mm:ss")
        //判断taskScore正负负添加+，增加和减少
        val str = if (item.taskScore>=0)"+" else ""
        holder.binding.tvNum.text ="$str${item.taskScore}"
    }
}
