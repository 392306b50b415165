/*
 * Shows medal groups. Each row binds a group title and fills its grid with a new MedalItemAdapter
 * built from that group's medalList. Taps inside any grid go up through the single
 * OnMedalAdapterCallBack, with the tapped medal and its index within its group.
 */
package com.prinorix.feature.user.adapter

import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.user.databinding.ItemMedalBinding

class MedalAdapter(list:MutableList<MedalModel>? = null) : BaseAdapter<MedalModel, ItemMedalBinding>(ItemMedalBinding::inflate, list) {

    private var callBack: OnMedalAdapterCallBack? = null

    override fun convert(holder: BaseViewHolder<ItemMedalBinding>, item: MedalModel) {
        holder.binding.tvTitle.text = item.typeTitle

        //二级目录适配器
        val adapter = MedalItemAdapter(item.medalList)
        holder.binding.mGridView.adapter = adapter
        // The position is an index into this group's medalList, the same list the grid adapter was
        // built from. If setItemListener was never called, the tap is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onClickItem(item.medalList[position], position)
        }
    }

    fun setItemListener(listener: OnMedalAdapterCallBack) {
        callBack = listener
    }

    interface OnMedalAdapterCallBack {
        fun onClickItem(bean: MedalModel.MedalListBean,position: Int)
    }

}
