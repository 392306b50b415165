/*
 * Binds each HeathInfoModel to an ad list row: content is passed to Glide as the image source, and
 * infoTitle becomes the row text.
 */
package com.prinorix.commonui.ad

import android.view.View
import com.bumptech.glide.Glide
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.commonui.databinding.ItemListAdBinding
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder

class ListAdAdapter :
    BaseAdapter<HeathInfoModel, ItemListAdBinding>(ItemListAdBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemListAdBinding>, item: HeathInfoModel) {
        val inex = holder.position
        with(holder.binding) {
            Glide.with(context).load(item.content).into(imageView)
            tvContent.text = item.infoTitle
            // Only the last row hides its divider: with 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            line.visibility = if (inex == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
