package com.prinorix.feature.health.adapter

import android.view.LayoutInflater
import android.view.View
import com.prinorix.common.utils.DateUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.health.bean.HealthTotalContentBean
import com.prinorix.feature.health.databinding.ItemHealthTotalBinding
import com.prinorix.feature.health.databinding.ItemHealthTotalContentBinding

/**
 * Rows of the all-data list. A month row (one without a value) unfolds into its days while
 * expanded; any other row is a single record with its time and value.
 * @param isClickable whether a day opens its records (reported to the child click listener)
 */
class HealthTotalAdapter(private val isClickable: Boolean) :
    BaseAdapter<HealthTotalContentBean, ItemHealthTotalBinding>(ItemHealthTotalBinding::inflate) {

    interface OnItemChildClickListener {
        fun onItemClick(bean: HealthTotalContentBean)
    }

    private var childClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        childClickListener = listener
    }

    override fun convert(holder: BaseViewHolder<ItemHealthTotalBinding>, item: HealthTotalContentBean) {
        val binding = holder.binding
        val isMonth = item.value.isEmpty()
        binding.tvTitle.text = DateUtil.toString(item.timeStamp * 1000, if (isMonth) "yyyy/MM" else "yyyy/MM/dd HH:mm")
        binding.tvValue.text = item.value
        binding.ivArrow.visibility = if (isMonth) View.VISIBLE else View.GONE
        binding.ivArrow.rotation = if (item.isExpanded) 180f else 0f
        binding.llDetail.removeAllViews()
        val days = item.detailList
        binding.llDetail.visibility = if (item.isExpanded && !days.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!item.isExpanded || days == null) return
        for (day in days) {
            val row = ItemHealthTotalContentBinding.inflate(LayoutInflater.from(context), binding.llDetail, true)
            row.tvTime.text = DateUtil.toString(day.timeStamp * 1000, "MM/dd")
            row.tvValue.text = day.value
            row.ivArrow.visibility = if (isClickable) View.VISIBLE else View.GONE
            if (isClickable) {
                row.root.setOnClickListener { childClickListener?.onItemClick(day) }
            }
        }
    }
}
