package com.prinorix.micfit.view.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.prinorix.common.storage.model.HomeCardModel
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemEditHomeCardBinding

/**
 * Home cards on the edit page: each card's name with a button (a child click on iv_action) that
 * hides a shown card or shows a hidden one. DraggableModule lets the shown cards be reordered.
 */
class EditHomeCardAdapter(private val isShow: Boolean) :
    BaseAdapter<HomeCardModel, ItemEditHomeCardBinding>(ItemEditHomeCardBinding::inflate), DraggableModule {

    init {
        addChildClickViewIds(R.id.iv_action)
    }

    override fun convert(holder: BaseViewHolder<ItemEditHomeCardBinding>, item: HomeCardModel) {
        holder.binding.tvTitle.setText(CARD_TITLES[item.type])
        holder.binding.ivAction.setImageResource(if (isShow) android.R.drawable.ic_delete else android.R.drawable.ic_input_add)
    }

    companion object {
        /** The card names by card type, as the home page's cards show them. */
        private val CARD_TITLES = intArrayOf(
            R.string.home_yundongjilv, R.string.sleep, R.string.heart_healthy, R.string.weight_management,
            R.string.home_xueya, R.string.home_xueyang, R.string.tip_21_0427_06, R.string.home_pilaodu,
            R.string.tiwen, R.string.tip_21_0628_liu_1, R.string.mianyili, R.string.youxiaohuodong
        )
    }
}
