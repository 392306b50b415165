/*
 * Shows steps for one page, a day or a period, as a bar chart with cards for steps, calories and
 * distance. refreshData resets the chart and cards, then requests type 10000 for the range
 * PeriodUtils gives for mTime and keeps the range start in requestTime; the observer drops answers
 * for another start or arriving after detach. showDay and showPeriod turn the answer into bars,
 * choose the bar to select and pass totals to showTotals, which also keeps the step count that
 * share sends.
 */
package com.prinorix.feature.health.step

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.utils.UserDataCalculate
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentStepNormalBinding
import com.prinorix.feature.health.utils.PeriodUtils
import com.prinorix.feature.health.viewmodel.HealthDataViewModel
import kotlin.math.roundToInt

/**
 * Steps (10000) of a day (type 0), hour by hour from the stored records, or of a week, month or
 * year (1..3), day or month by day from the server statistics. The cards give the period's steps,
 * calories and distance; the day page also shows the step goal, which opens its setting.
 */
class StepNormalFragment : BaseFragment<HealthDataViewModel, FragmentStepNormalBinding>() {

    private var mType = 0
    /**
     * Seconds; the page always opens on the current period, as the arguments carry only the type.
     */
    private var mTime = System.currentTimeMillis() / 1000
    /**
     * Start of the range last requested, matched against each answer.
     */
    private var requestTime = 0L
    /**
     * Steps last shown on the card, sent unchanged by share.
     */
    private var steps = 0

    override fun initData() {
        super.initData()
        mType = requireArguments().getInt("type")
    }

    override fun initViews() {
        super.initViews()
        mBinding.cardStep.tvTitle.text = getString(R.string.qinyou_zongbushu)
        mBinding.cardStep.tvUnit.text = getString(R.string.step)
        mBinding.cardKcal.tvTitle.text = getString(R.string.sport_xiaohaoreliang)
        mBinding.cardKcal.tvUnit.text = "kcal"
        mBinding.cardDistance.tvTitle.text = getString(R.string.step_distance)
        // getUnit() of 1 picks the unit_gongli label, any other value the mile label.
        mBinding.cardDistance.tvUnit.text = getString(if (UnitConvertUtils.getUnit() == 1) R.string.unit_gongli else R.string.mile)

        // Only the day page shows the goal; tapping it opens the goal setting.
        mBinding.tvGoal.visibility = if (mType == 0) View.VISIBLE else View.GONE
        mBinding.tvGoal.setOnClickListener { Navigator.start(mContext, SetStepGoalActivity::class.java) }

        mBinding.chartView.run {
            // A day has 24 hourly slots; a period lets the chart lay out slots for its type and
            // time.
            if (mType == 0) setCount(24) else setType(mType, mTime)
            setBarColor(Color.parseColor("#FFB14A"))
            setHighlightColor(Color.parseColor("#FF8A00"))
            setIndicatorColor(Color.parseColor("#FF8A00"))
            setSelectListener { index, entry ->
                mBinding.tvTime.text = if (mType == 0) String.format("%02d:00", index)
                else PeriodUtils.indexLabel(mContext, mType, mTime, index)
                // The selected bar's steps as a whole number, or "--" for an empty slot.
                mBinding.tvValue.text = if (entry.y > 0) entry.y.toInt().toString() else "--"
            }
        }

        mBinding.ivLeft.setOnClickListener {
            mTime = PeriodUtils.shift(mType, mTime, -1)
            refreshData()
        }
        mBinding.ivRight.setOnClickListener {
            mTime = PeriodUtils.shift(mType, mTime, 1)
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The goal may have been changed on the goal screen.
        val goal = UserDao.getUser()?.goalNum ?: 0
        // With no user or a goal of 0 or less, 10000 is shown.
        mBinding.tvGoal.text = getString(R.string.step_goal_format, if (goal > 0) goal else 10000)
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) {
            // Answers for an older range, or landing after detach, are dropped.
            if (it.first != requestTime || activity == null || !isAdded) return@observe
            if (mType == 0) showDay(it.second) else showPeriod(it.second)
        }
    }

    private fun refreshData() {
        mBinding.ivRight.visibility = if (PeriodUtils.isCurrent(mType, mTime)) View.INVISIBLE else View.VISIBLE
        mBinding.tvDay.text = PeriodUtils.title(mContext, mType, mTime)
        // The chart's slots follow mTime, which the arrows may have moved.
        if (mType != 0) mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setData(BarChartData(mTime, emptyList()))
        // The cards show zeros while the request runs.
        showTotals(0, 0.0)
        val (start, end) = PeriodUtils.range(mType, mTime)
        requestTime = start
        mViewModel.requestHealthData(10000, start, end, "", 0, bMin = false, bMax = mType != 0)
    }

    private fun showDay(list: List<HealthData>) {
        // Each device's records hold its running total; the hour's own steps are in
        // value_step_shallow.
        val total = list.groupBy { it.mac }.values.sumOf { device -> device.maxOf { it.getValue("value_step_total") } }
        // Records group by the hour of their time and their hourly steps are summed; records at
        // 9:10 with 300 and at 9:40 with 200 give a bar of 500 at x 9.
        val hours = list.groupBy { DateUtil.getHour(it.time) }
            .map { (hour, records) -> BarEntry(hour.toFloat(), records.sumOf { it.getValue("value_step_shallow") }.toFloat()) }
            .sortedBy { it.x }
        // Selects the last hour with steps, or the current hour when the day has none.
        showChart(hours, if (hours.isEmpty()) DateUtil.getHour(System.currentTimeMillis() / 1000) else hours.last().x.toInt())
        showTotals(total, UserDataCalculate.getKcal(total))
    }

    private fun showPeriod(list: List<HealthData>) {
        val data = list.firstOrNull()
        // Days with no steps are dropped, so they draw no bar and cannot be picked as the latest.
        val days = data?.detailList.orEmpty().filter { it.getValueY("y") > 0 }
            .map { BarEntry(it.position, it.getValueY("y")) }.sortedBy { it.x }
        showChart(days, if (days.isEmpty()) PeriodUtils.lastIndex(mType, mTime) else days.last().x.toInt())
        // Totals come from the statistics' countStep and countKcal, falling back to 0 when there
        // is no item.
        showTotals(data?.getValue("countStep") ?: 0, (data?.getValue("countKcal") ?: 0).toDouble())
    }

    private fun showChart(entries: List<BarEntry>, selected: Int) {
        // The scale's top is the largest bar rounded up to a thousand steps.
        val top = ((entries.maxOfOrNull { it.y } ?: 0f) / 1000 + 1).toInt() * 1000f
        mBinding.chartView.setValueRange(0f, top)
        // Three labels: bottom, middle and top of the scale.
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, top / 2, top))
        mBinding.chartView.setData(BarChartData(mTime, entries))
        mBinding.chartView.selectIndex(selected)
    }

    private fun showTotals(steps: Int, kcal: Double) {
        this.steps = steps
        mBinding.cardStep.tvValue.text = steps.toString()
        // Calories are rounded to the nearest whole number for the card.
        mBinding.cardKcal.tvValue.text = kcal.roundToInt().toString()
        // The distance for the step count is passed through Km2Mile and formatted to two decimals.
        mBinding.cardDistance.tvValue.text =
            NumberUtils.formatNumber(UnitConvertUtils.Km2Mile(UserDataCalculate.getMoveDistance(steps)), 2).toString()
    }

    fun share() {
        // Sends mTime as a yyyy/MM/dd date, the stored step count and the calorie and distance
        // card texts as shown.
        StepShareActivity.startStepShareActivity(
            mContext, DateUtil.toString(mTime * 1000, "yyyy/MM/dd"), steps.toString(),
            mBinding.cardKcal.tvValue.text.toString(), mBinding.cardDistance.tvValue.text.toString()
        )
    }

    companion object {
        /**
         * Only the type is stored; mTime starts at the current time.
         */
        fun newInstance(type: Int): StepNormalFragment {
            val fragment = StepNormalFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
