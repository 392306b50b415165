/*
 * Binds each VipPrivilegeModel in the list to one item row, loading the model's image into the
 * logo view through ImageUtil and setting its title text, while inflation and list handling come
 * from BaseAdapter.
 */
package com.prinorix.micfit.view.adapter

import com.prinorix.common.network.entity.user.VipPrivilegeModel
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.databinding.ItemVipprivilegeBinding

class VipPrivilegeAdapter(mList: MutableList<VipPrivilegeModel>? = null) :
    BaseAdapter<VipPrivilegeModel, ItemVipprivilegeBinding>(ItemVipprivilegeBinding::inflate, mList) {

    override fun convert(holder: BaseViewHolder<ItemVipprivilegeBinding>, item: VipPrivilegeModel) {
        ImageUtil.load(holder.binding.ivLogo, item.image)
        holder.binding.tvTitle.text = item.title
    }
}
