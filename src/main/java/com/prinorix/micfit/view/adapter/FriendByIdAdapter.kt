/*
 * Binds family-member search results to rows showing avatar, nickname, ID and a status label. A
 * member is handed back through onAddFamilyInvoke only from a row whose status allows adding.
 */
package com.prinorix.micfit.view.adapter

import com.prinorix.common.network.entity.friend.FamilyMemberModel
import com.prinorix.common.utils.StringUtils
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemAddfamilyBinding

class FriendByIdAdapter(private val onAddFamilyInvoke: (FamilyMemberModel)->Unit)
    : BaseAdapter<FamilyMemberModel, ItemAddfamilyBinding>({
        inflater, viewGroup, attachToParent ->
        ItemAddfamilyBinding.inflate(inflater, viewGroup, attachToParent)
}){
    override fun convert(helper: BaseViewHolder<ItemAddfamilyBinding>, item: FamilyMemberModel) {
        val binding = helper.binding
        ImageUtil.load(context, item.avatar, binding!!.ivAvatar)
        binding.tvName.text = item.nickname
        // A fullwidth colon follows ID, so userId 1024 shows as ID：1024.
        binding.tvId.text = String.format("ID：%s", item.userId)
        // Statuses 0 and 1 set empty click listeners, which replace any listener a recycled view
        // kept from a status 2 row, so only status 2 binds onAddFamilyInvoke. Any other status
        // value leaves the label and listener as the recycled view had them.
        when (item.status) {
            0 -> {
                binding.tvStatus.setOnClickListener { }
                binding.tvStatus.text = StringUtils.getString(R.string.tip_21_0712_)
            }
            1 -> {
                binding.tvStatus.setOnClickListener{

                }
                binding.tvStatus.text = StringUtils.getString(R.string.qinyou_yitianjia)
            }
            2 -> {
                binding.tvStatus.setOnClickListener{
                    onAddFamilyInvoke.invoke(item)
                }
                binding.tvStatus.text =StringUtils.getString(R.string.contact_tianjia)
            }
        }
    }
}
