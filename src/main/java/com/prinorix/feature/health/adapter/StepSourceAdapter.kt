/*
 * Shows each step source as an icon and a name; type 1 gets the phone icon.
 */
package com.prinorix.feature.health.adapter

import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.health.R
import com.prinorix.feature.health.bean.StepSourceBean
import com.prinorix.feature.health.databinding.ItemStepSourceBinding

class StepSourceAdapter : BaseAdapter<StepSourceBean, ItemStepSourceBinding>(ItemStepSourceBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemStepSourceBinding>, item: StepSourceBean) {
        // Any type other than 1, not only 0, gets the watch icon.
        holder.binding.ivIcon.setImageResource(if (item.type == 1) R.drawable.ic_step_source_phone else R.drawable.ic_step_source_watch)
        holder.binding.tvName.text = item.name
    }
}
