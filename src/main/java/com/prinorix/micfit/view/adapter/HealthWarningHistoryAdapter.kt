/*
 * Binds each health warning history record to a list row, but only for records whose hearthType is
 * 1. For those rows it fills in the heart-rate value line, the warning type label, a fixed tip and
 * the warning time. Rows of any other type get no text set here.
 */
package com.prinorix.micfit.view.adapter

import com.prinorix.common.network.entity.healthwarning.HealthWaringHistoryBean
import com.prinorix.common.utils.StringUtils
import com.prinorix.common.utils.TimeUtils
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemHealthHistroyBinding

class HealthWarningHistoryAdapter : BaseAdapter<HealthWaringHistoryBean, ItemHealthHistroyBinding>(ItemHealthHistroyBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemHealthHistroyBinding>, item: HealthWaringHistoryBean) {
        holder.binding.apply {
            if (item.hearthType==1){
                tvWarningInfo.text= " ${StringUtils.getString(R.string.heart_rate)}   ${item.warnValue}/${StringUtils.getString(R.string.shuimian_fenzhong)}"
                // A warnType of 1 selects the first label, and any other value falls through to
                // the second.
                tvWarningType.text=StringUtils.getString(if (item.warnType==1) R.string.ke_21_7_31_1 else R.string.ke_21_7_31_2)
                tv1.text=StringUtils.getString(R.string.tip_21_0728_14)
                // warnTime is converted to Long and then multiplied by 1000, so the value is
                // treated as seconds.
                tvTime.text=TimeUtils.toTimeString(item.warnTime.toLong()*1000)
            }
        }
    }
}
