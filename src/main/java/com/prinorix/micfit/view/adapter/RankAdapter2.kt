/*
 * Binds one leaderboard row from a RankingModel.ListBean: rank, avatar, name, step count, like
 * count and like state. The VIP badge shows only when isMember is 1. A country image is shown only
 * when area is non-empty. The like area is registered as a child-click target, so the host handles
 * likes.
 */
package com.prinorix.micfit.view.adapter

import android.text.TextUtils
import android.view.View
import com.prinorix.common.network.entity.RankingModel
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemRankBinding

class RankAdapter2 : BaseAdapter<RankingModel.ListBean, ItemRankBinding>(ItemRankBinding::inflate) {
    init {
        addChildClickViewIds(R.id.ll_like)
    }
    override fun convert(holder: BaseViewHolder<ItemRankBinding>, rankingModel: RankingModel.ListBean) {
        // Concatenating with "" turns the number into a String, since the text property accepts
        // only a CharSequence.
        holder.binding.tvRank.text = "" + rankingModel.rankingNumber
        ImageUtil.loadImageWithCircleCrop(holder.binding.ivAvatar, rankingModel.avatar)
        holder.binding.ivVip.visibility = if (rankingModel.isMember == 1) View.VISIBLE else View.INVISIBLE
        holder.binding.tvName.text = rankingModel.nickName
        holder.binding.tvStepCount.text = "" + rankingModel.stepCount
        holder.binding.tvLike.text = "" + rankingModel.praiseCount
        // Only isPraise == 1 shows the liked icon, and every other value shows the unliked one.
        holder.binding.ivLike.setImageResource(if (rankingModel.isPraise == 1) R.drawable.like else R.drawable.like_not)
        // area is passed as the image source for ivCountry. An empty or null value hides the view
        // with GONE, so it takes no room.
        if (!TextUtils.isEmpty(rankingModel.area)) {
            holder.binding.ivCountry.visibility = View.VISIBLE
            ImageUtil.load(holder.binding.ivCountry, rankingModel.area)
        } else {
            holder.binding.ivCountry.visibility = View.GONE
        }
    }
}
