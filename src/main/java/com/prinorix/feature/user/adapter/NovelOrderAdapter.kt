/*
 * Lists pay orders. Each row shows the related name, the price with a leading minus, the creation
 * time as yyyy-MM-dd HH:mm:ss, and a status string chosen from payResult. Tapping a row's llMain
 * passes its position and order to the registered OnToOrderDetailCallBack.
 */
package com.prinorix.feature.user.adapter

import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.utils.StringUtils
import com.prinorix.common.utils.TimeUtils
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.user.R
import com.prinorix.feature.user.databinding.ItemMyorderBinding

class NovelOrderAdapter(list:MutableList<BasicResponse.MyPayOrderData>) : BaseAdapter<BasicResponse.MyPayOrderData, ItemMyorderBinding>(ItemMyorderBinding::inflate,list) {

    private var callBack: OnToOrderDetailCallBack? = null

    interface OnToOrderDetailCallBack{
        fun toOrderDetail(position: Int, orderData: BasicResponse.MyPayOrderData)
    }

    override fun convert(holder: BaseViewHolder<ItemMyorderBinding>, item: BasicResponse.MyPayOrderData) {
        holder.binding.tvOrderItem.text = item.relationName
        holder.binding.tvAmount.text = "-" + item.payPrice
        // createTime is multiplied by 1000 before formatting, so a value of 1500 is passed on as
        // 1500000.
        holder.binding.tvDate.text = TimeUtils.toTimeString(
            item.createTime * 1000, "yyyy-MM-dd HH:mm:ss"
        )
        // Only payResult 1 gets the first status string. Zero and every other value get the
        // second.
        if (item.payResult == 1) {
            holder.binding.tvStatus.text = StringUtils.getString(R.string.tip_21_0519_28)
        } else {
            holder.binding.tvStatus.text = StringUtils.getString(R.string.tip_21_0630_liu_1)
        }

        holder.binding.llMain.setOnClickListener {
            // The position is looked up from the item when the row is tapped, not stored at bind
            // time. setOnOrderCallBack must be called before any tap, because callBack is
            // dereferenced with !!.
            callBack!!.toOrderDetail(getItemPosition(item),item)
        }
    }

    fun setOnOrderCallBack(callBack: OnToOrderDetailCallBack){
        this.callBack = callBack
    }
}
