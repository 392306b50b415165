/*
 * Fills each row of a day's record list from one HealthData, with the time on the left and a value
 * on the right, each formatted by the record's type. Step records (type 10000) show a count from
 * value_step_shallow, sleep records (type 10005) show a stage and a duration in minutes, and any
 * other type shows valueF.
 */
package com.prinorix.feature.health.adapter

import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ItemHealthTotalDetailBinding

/**
 * The records of one day: steps per hour (value_step_shallow), or the pieces of a night's sleep.
 */
class HealthTotalDetailAdapter : BaseAdapter<HealthData, ItemHealthTotalDetailBinding>(ItemHealthTotalDetailBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemHealthTotalDetailBinding>, item: HealthData) {
        // time is in seconds, so it is multiplied by 1000 first; step records show only the hour,
        // e.g. 14:00, and other types show hour and minute.
        holder.binding.tvTime.text = DateUtil.toString(item.time * 1000, if (item.type == 10000) "HH:00" else "HH:mm")
        holder.binding.tvValue.text = when (item.type) {
            10000 -> "${item.getValue("value_step_shallow")} ${context.getString(R.string.step)}"
            10005 -> {
                // value_sleep_type 1 picks shuimian_shenshui and 3 picks shuimian_qingxing; any
                // other value falls to shuimian_qianshui.
                val stage = when (item.getValue("value_sleep_type")) {
                    1 -> R.string.shuimian_shenshui
                    3 -> R.string.shuimian_qingxing
                    else -> R.string.shuimian_qianshui
                }
                "${context.getString(stage)} ${item.getValue("value_duration")}${context.getString(R.string.min)}"
            }
            else -> item.valueF.toString()
        }
    }
}
