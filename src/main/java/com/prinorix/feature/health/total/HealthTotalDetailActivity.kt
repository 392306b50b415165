/*
 * Shows one day's records of a single health type, opened through the companion starter that puts
 * type, timestamp and mac into the intent. initData reads these extras before initViews titles the
 * page with the day, and loadData asks the view model for that day's range; the observer then
 * fills the adapter.
 */
package com.prinorix.feature.health.total

import android.content.Context
import android.content.Intent
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.utils.DateUtil
import com.prinorix.feature.health.adapter.HealthTotalDetailAdapter
import com.prinorix.feature.health.databinding.ActivityHealthTotalDetailBinding
import com.prinorix.feature.health.viewmodel.HealthDataViewModel

// 日期类型聚合 -- 子页面
class HealthTotalDetailActivity : BaseActivity<HealthDataViewModel, ActivityHealthTotalDetailBinding>() {

    companion object {
        fun startHealthTotalDetailActivity(context: Context, healthType : Int, timeStamp : Long, mac : String) {
            val intent = Intent(context, HealthTotalDetailActivity::class.java).apply {
                putExtra("type", healthType)
                putExtra("time", timeStamp)
                putExtra("mac", mac)
            }
            context.startActivity(intent)
        }
    }

    /**
     * These defaults apply when an extra is missing; currentTime is handled as seconds, being
     * multiplied by 1000 before DateUtil calls and divided back after addDay.
     */
    private var healthType: Int = 10000
    private var currentTime : Long = 0L
    private var mac : String = ""

    private val adapter = HealthTotalDetailAdapter()

    override fun initData() {
        super.initData()
        intent.run {
            healthType = getIntExtra("type", 10000)
            currentTime = getLongExtra("time", 0L)
            mac = getStringExtra("mac") ?: ""
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.recyclerview.adapter = adapter
        mBinding.mTopBar.setCallBack {
            finish()
        }
        // 设置标题显示 每天的日期
        mBinding.mTopBar.setTitle(DateUtil.toString(currentTime * 1000, "MM/dd"))
    }

    override fun loadData() {
        // For type 10005 the day is moved one ahead (milliseconds, addDay by 1, back to seconds)
        // before taking its start and end; every other type uses currentTime's own day.
        super.loadData()
        // 睡眠类型请求下一天的数据
        mViewModel.requestHealthData(healthType, DateUtil.getDayStartTime(if (healthType == 10005) (DateUtil.addDay(currentTime * 1000, 1) / 1000) else currentTime),
            DateUtil.getDayEndTime(if (healthType == 10005) (DateUtil.addDay(currentTime * 1000, 1) / 1000) else currentTime),
             mac, 1 , healthType != 10005, false)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) { result ->
            if (result.second.isNotEmpty()) {
                // An empty result keeps the old list. For type 10000 each hour keeps only its
                // record with the largest value_step_shallow, hours whose maximum is 0 are
                // dropped, and the rest go newest first; e.g. 120, 340 and 0 in one hour leave the
                // 340 record.
                if (healthType == 10000) {
                     // 步数按小时分组，每小时取 value_step_shallow 最大的一条，去掉为0的，并按时间倒序
                     adapter.setList(result.second.groupBy { DateUtil.getHour(it.time) }.mapNotNull { data ->
                         data.value.maxByOrNull { next -> next.getValue("value_step_shallow") }
                     }.filter { before -> before.getValue("value_step_shallow") > 0 }.sortedByDescending { data -> data.time })
                } else {
                    // Other types keep the order the view model delivered.
                    adapter.setList(result.second)
                }
            }
        }
    }

}
