/*
 * Renders one medal tile inside a group's grid: its title, plus an icon from MedalUtils when one
 * exists, otherwise the medal's image field.
 */
package com.prinorix.feature.user.adapter

import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.user.databinding.ItemMedalitemBinding
import com.prinorix.feature.user.utils.MedalUtils

/**
 * The incoming list is copied with toMutableList, so later changes to the caller's list do not
 * reach this adapter.
 */
class MedalItemAdapter(mList: List<MedalModel.MedalListBean>? = null) :
    BaseAdapter<MedalModel.MedalListBean, ItemMedalitemBinding>(ItemMedalitemBinding::inflate, mList?.toMutableList()) {

    override fun convert(
        holder: BaseViewHolder<ItemMedalitemBinding>,
        item: MedalModel.MedalListBean
    ) {
        holder.binding.tvTitle.text = item.medalTitle

        //优先使用本地勋章图标，没有则加载网络图片
        val icon = MedalUtils.getMedalDrawable(context, item)
        // When the drawable is null, the Elvis operator passes item.medalImage to ImageUtil.load
        // instead.
        ImageUtil.load(holder.binding.ivImage, icon ?: item.medalImage)
    }

}
