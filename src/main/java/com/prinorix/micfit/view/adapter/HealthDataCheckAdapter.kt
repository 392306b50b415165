/*
 * Renders one text line per health measurement type. Each known healthType chooses a metric name.
 * When is7day is false, the name is substituted into the health_report_tips2 template. When it is
 * true, the name, the health_report_measure_time text and a formatted timestamp are joined
 * together. A healthType without a branch leaves the recycled row's previous text untouched.
 */
package com.prinorix.micfit.view.adapter

import com.blankj.utilcode.util.Utils
import com.prinorix.common.network.entity.BasicRequest.HealthCheckTime
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.StringUtils
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemHealthCheckTimeBinding

/**
 * A null list is passed on as null. A non-null list is copied into a new mutable list, so later
 * changes to the caller's list don't reach the adapter.
 */
class HealthDataCheckAdapter(list:List<HealthCheckTime>? = null)
    : BaseAdapter<HealthCheckTime, ItemHealthCheckTimeBinding> ({
        inflater, viewGroup, attachToParent ->
    ItemHealthCheckTimeBinding.inflate(inflater, viewGroup, attachToParent)
},list?.toMutableList()){
    override fun convert(
        helper: BaseViewHolder<ItemHealthCheckTimeBinding>,
        item: HealthCheckTime
    ) {
        // Every matching branch writes the whole text, so a reused row is fully overwritten
        // whenever its new item has a known type.
        when(item.healthType){
            //心率
            10001 -> {
                if(!item.is7day){
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2,StringUtils.getString(
                        R.string.heart_rate))
                }else{
                    // The pieces are concatenated with no separator, so any spacing has to come
                    // from the string resources themselves.
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.heart_rate)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            //血压
            10002 ->{
                if(!item.is7day){
                    // This branch reads its strings through the application context from
                    // Utils.getApp() instead of StringUtils.
                    helper.binding.tvHealthCheckTime.text = Utils.getApp().getString(R.string.health_report_tips2,Utils.getApp().getString(
                        R.string.blood_pressure))
                }else{
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.blood_pressure)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            //血氧
            10003->{
                if(!item.is7day){
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2,StringUtils.getString(R.string.blood_oxygen))
                }else{
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.blood_oxygen)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            // 10004 uses the tip_21_0427_06 string as its name, in the same two forms as the other
            // types.
            10004->{
                if(!item.is7day){
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2,StringUtils.getString(R.string.tip_21_0427_06))
                }else{
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.tip_21_0427_06)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            //睡眠
            10005 ->{
                if(!item.is7day){
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2,StringUtils.getString(R.string.sleep))
                }else{
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.sleep)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            //体温
            10007 ->{
                if(!item.is7day){
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2,StringUtils.getString(R.string.tiwen))
                }else{
                    helper.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.tiwen)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }

        }
    }

    /**
     * 日期转化
     * @param time  时间戳 Seconds
     */
    fun getTime(time:Long):String{
        // The seconds value is scaled by 1000 to milliseconds before formatting, so 90 becomes
        // 90000. The pattern gives a 24-hour time down to the second.
        return DateUtil.toString(time*1000,"yyyy-MM-dd HH:mm:ss")
    }
}
