/*
 * Lists membership price plans and highlights a single selected plan, tracked by position in
 * selectIndex. setSelect stores the new position and rebinds every row, so the old highlight is
 * cleared and the new one is drawn in one pass. getSelect reads the plan at that position from the
 * adapter's data.
 */
package com.prinorix.micfit.view.adapter

import android.graphics.Paint
import com.prinorix.common.network.entity.user.VipPriceModel
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemVippriceBinding

class VipPriceAdapter(mList: MutableList<VipPriceModel>? = null) : BaseAdapter<VipPriceModel, ItemVippriceBinding>(
        ItemVippriceBinding::inflate, mList
) {
    /**
     * Starts at 0, so the first plan is selected until setSelect is called.
     */
    private var selectIndex = 0
    /**
     * Throws IndexOutOfBoundsException if data is empty or selectIndex is past its end.
     */
    fun getSelect(): VipPriceModel {
        return data[selectIndex]
    }

    fun setSelect(index: Int) {
        selectIndex = index
        // A full rebind is needed because both the previously selected row and the newly selected
        // row must change background.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder<ItemVippriceBinding>, item: VipPriceModel) {
        // The selection is compared with layoutPosition, so selectIndex must refer to the row's
        // position in the list as displayed.
        holder.binding.llMain.setBackgroundResource(if (holder.layoutPosition == selectIndex) R.drawable.shape_fff4f2_r8_line_e1a782 else R.drawable.shape_white_r8_line_eeeeee)
        val momberType = item.momberType
        // momberType values 1, 2 and 3 use fixed string resources, and any other value falls back
        // to the plan's own membersName.
        val membersName: String = if (momberType == 1) {
            context.getString(R.string.tip_21_0602_liu_20)
        } else if (momberType == 2) {
            context.getString(R.string.tip_21_0602_liu_21)
        } else if (momberType == 3) {
            context.getString(R.string.tip_21_0602_liu_22)
        } else {
            item.membersName
        }
        holder.binding.tvTitle.text = membersName
        holder.binding.tvUnit.text = "￥"
        holder.binding.tvPrice.text = item.androidPriceCn.toString() + ""
        holder.binding.tvOriginalPrice.text = "￥" + item.getShowAndroidPriceEn()
        // ORing adds the strike-through flag while keeping the existing paint flags. Every row
        // sets the flag, so recycled holders never need it cleared.
        holder.binding.tvOriginalPrice.paintFlags = holder.binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
