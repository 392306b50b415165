/*
 * Shows each AdModel as a single rounded image: convert asks Glide to load the model's img, rounds
 * its corners by 12 dp converted to pixels with UIHelper, and puts the result into the item's
 * image view.
 */
package com.prinorix.micfit.view.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinorix.common.network.entity.AdModel
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.databinding.ItemWondelfulBinding

class WonderFulAdapter : BaseAdapter<AdModel, ItemWondelfulBinding>(ItemWondelfulBinding::inflate) {


    override fun convert(holder: BaseViewHolder<ItemWondelfulBinding>, item: AdModel) {
        Glide.with(context).load(item.img).apply(RequestOptions()
            .transform(RoundedCorners(
            UIHelper.dp2px(12f)))).into(holder.binding.ivWonderful);
    }
}
