package com.prinorix.feature.health.adapter

import android.view.View
import com.prinorix.common.network.entity.health.StepShareBean
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.health.databinding.ItemStepShareBinding

/**
 * Share backgrounds: a drawable id (the camera entry) or a picture offered by the server, which
 * is marked while selected.
 */
class StepShareAdapter : BaseAdapter<Any, ItemStepShareBinding>(ItemStepShareBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemStepShareBinding>, item: Any) {
        if (item is Int) {
            holder.binding.ivImg.setImageResource(item)
        } else if (item is StepShareBean.StepShareDetailBean) {
            ImageUtil.load(holder.binding.ivImg, item.thumbnail.ifEmpty { item.img })
        }
        showSelect(holder, item)
    }

    /** A change notified with a payload only updates the mark. */
    override fun convert(holder: BaseViewHolder<ItemStepShareBinding>, item: Any, payloads: List<Any>) {
        showSelect(holder, item)
    }

    private fun showSelect(holder: BaseViewHolder<ItemStepShareBinding>, item: Any) {
        val selected = item is StepShareBean.StepShareDetailBean && item.select
        holder.binding.ivSelect.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
