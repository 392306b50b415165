/*
 * Lists the heart rate warning choices as plain strings and marks at most one of them: the row
 * whose position equals select gets selected text and a visible check icon.
 */
package com.prinorix.feature.health.adapter

import android.view.View
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.health.databinding.ItemHeartRemindSetBinding

/**
 * The heart rate warning choices; the one at [select] is checked.
 */
class HeartRemindSetAdapter(list: MutableList<String>) :
    BaseAdapter<String, ItemHeartRemindSetBinding>(ItemHeartRemindSetBinding::inflate, list) {

    var select = 0
        set(value) {
            field = value
            // Rebinds every row, so the old mark is cleared and the new one drawn; a select
            // outside the list marks no row.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder<ItemHeartRemindSetBinding>, item: String) {
        // The row's layout position is compared, so the list order alone decides which string is
        // checked.
        val selected = holder.layoutPosition == select
        holder.binding.tvContent.text = item
        holder.binding.tvContent.isSelected = selected
        holder.binding.ivSelect.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
