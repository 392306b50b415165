/*
 * Renders one workout record per row, picking an icon, a title, a source icon, duration, calories
 * and date from a MovementModel. Records of movement type 6 are handled apart from all others:
 * they show their own name and an icon chosen by courseType, while every other type shows a
 * formatted distance and an icon chosen by movementType. Both icon lookups fall back to
 * ic_default_error for codes they do not list. The fromType value "1" decides both the source icon
 * and whether the forward arrow is shown.
 */
package com.prinorix.micfit.view.adapter

import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.utils.StringUtils
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemMotionrecorditemBinding
import com.prinorix.micfit.util.UnitConvertUtils

class MotionRecordItemAdapter(
    list: MutableList<MovementModel> ? = null,
    val callBack: MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack? = null,
):BaseAdapter<MovementModel,ItemMotionrecorditemBinding>(
    ItemMotionrecorditemBinding::inflate,
    list,
) {

    /**
     * Called once per bound row, so every view is set on every call, and a recycled holder never
     * keeps values from an earlier record.
     */
    override fun convert(holder: BaseViewHolder<ItemMotionrecorditemBinding>, item: MovementModel) {
        LogUtils.d("数据来源类型："+item.fromType)
        // Type 6 is routed to the course-type lookup, so getDrawableByType never receives 6 from
        // here.
        holder.binding.ivType.setImageResource(if (item.movementType!=6) getDrawableByType(item.movementType) else getDrawableByCourseType(item.courseType))
        if (item.movementType==6){
            holder.binding.tvTitle.text = item.name
        }else{
            // The distance is passed through UnitConvertUtils and printed with two decimals, so
            // 3.456 becomes "3.46". The label is unit_gongli when the unit setting is 1 and mile
            // for any other value.
            holder.binding.tvTitle.text =
                String.format(
                    "%.2f %s",UnitConvertUtils.getInstance()
                        .Km2Mile(item.distance),
                    if (UnitConvertUtils.getInstance().unit==1) StringUtils.getString(R.string.unit_gongli) else StringUtils.getString(
                        R.string.mile
                    )
                )
        }
        // Only the exact string "1" selects annal_phone, and any other value, including an empty
        // one, selects device.
        holder.binding.ivDevice.setImageResource(if (item.fromType == "1") R.drawable.annal_phone else R.drawable.device)
        // toInt() drops the fractional seconds before formatting, so 95.9 is formatted as 95.
        holder.binding.tvDuration.text = CommonUtil.convertSecond(item.motionDuration.toInt())
        // The calorie value is truncated rather than rounded, so 12.9 is shown as "12" followed by
        // the kcal label.
        holder.binding.tvKcal.text = String.format("%s %s",item.consumeKcal.toInt(), StringUtils.getString(R.string.home_qianka))
        // createTime is in seconds and is multiplied by 1000 for the millisecond API. With a span
        // of 0 the formatted moment is the record time itself, giving text such as "03/07".
        holder.binding.tvTime.text = TimeUtils.getString(item.createTime*1000,TimeUtils.getSafeDateFormat("MM/dd"), 0, TimeConstants.DAY)
        // INVISIBLE rather than GONE keeps the arrow's space, so rows stay aligned whether or not
        // they can be opened.
        holder.binding.ivGo.visibility = if (item.fromType == "1") View.VISIBLE else View.INVISIBLE
    }
    /**
     * Course types 0 to 4 each have their own icon, and any other value, including a negative one,
     * gets the default icon.
     */
    private fun getDrawableByCourseType(courseType:Int):Int{
        return if (courseType==0){
            R.drawable.ic_sport_6_0
        }else if (courseType==1){
            R.drawable.ic_sport_6_1
        }else if (courseType==2){
            R.drawable.ic_sport_6_2
        }else if (courseType==3){
            R.drawable.ic_sport_6_3
        }else if (courseType==4){
            R.drawable.ic_sport_6_4
        }else{
            R.drawable.ic_default_error
        }
    }
    /**
     * Several codes share an icon: 1 and 17, 2 and 16, 4 and 22, and 5 and 23. Codes that are not
     * listed, such as 6 to 15 or 30, fall through to ic_default_error.
     */
    private fun getDrawableByType(type: Int):Int{
        return when(type){
            1 -> {
                R.drawable.ic_sport_0x11
            }
            2 ->{
                R.drawable.ic_sport_0x10
            }
            3 ->{
                R.drawable.ic_sport_step
            }
            4,22 ->{
                R.drawable.ic_sport_0x16
            }
            5,23 ->{
                R.drawable.ic_sport_0x17
            }
            16 ->{
                R.drawable.ic_sport_0x10
            }
            17 ->{
                R.drawable.ic_sport_0x11
            }
            18 ->{
                R.drawable.ic_sport_0x12
            }
            19 ->{
                R.drawable.ic_sport_0x13
            }
            20 ->{
                R.drawable.ic_sport_0x14
            }
            21 ->{
                R.drawable.ic_sport_0x15
            }
            24 ->{
                R.drawable.ic_sport_0x18
            }
            25 ->{
                R.drawable.ic_sport_0x19
            }
            26 ->{
                R.drawable.ic_sport_0x1a
            }
            27 ->{
                R.drawable.ic_sport_0x1b
            }
            28 ->{
                R.drawable.ic_sport_0x1c
            }
            29 ->{
                R.drawable.ic_sport_0x1d
            }
            31 ->{
                R.drawable.ic_sport_0x1f
            }
            32 ->{
                R.drawable.ic_sport_0x20
            }
            33 ->{
                R.drawable.ic_sport_0x21
            }
            34 ->{
                R.drawable.ic_sport_0x22
            }
            35 ->{
                R.drawable.ic_sport_0x23
            }
            36 ->{
                R.drawable.ic_sport_0x24
            }
            37 ->{
                R.drawable.ic_sport_0x25
            }
            38 ->{
                R.drawable.ic_sport_0x26
            }
            39 ->{
                R.drawable.ic_sport_0x27
            }
            40 ->{
                R.drawable.ic_sport_0x28
            }
            41 ->{
                R.drawable.ic_sport_0x29
            }
            42 ->{
                R.drawable.ic_sport_0x2a
            }
            43 ->{
                R.drawable.ic_sport_0x2b
            }
            44 ->{
                R.drawable.ic_sport_0x2c
            }
            45 ->{
                R.drawable.ic_sport_0x2d
            }
            else ->{
                R.drawable.ic_default_error
            }
        }
    }
}
