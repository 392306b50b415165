/*
 * Shows one health data type as a bar chart for a week, month or year, together with the period's
 * total and either its goal (week) or its average. The flow runs initData, then initViews, then
 * loadData. loadData turns currentTime into beginTime and endTime, then draws from mCache or asks
 * the view model for data. The healthLiveData observer caches the reply under the same range key
 * and draws it through showChartData. The arrows and the calendar dialog change currentTime and
 * repeat checkLastTime plus loadData. share captures shareLayout as an image and opens
 * ValidShareActivity with it.
 */
package com.prinorix.feature.health.valid

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.commonui.chart.IndicatorBarChart
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentValidnormalBinding
import com.prinorix.feature.health.viewmodel.HealthDataViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.math.max

class ValidNormalFragment : BaseFragment<HealthDataViewModel, FragmentValidnormalBinding>(),
    IndicatorBarChart.OnSelectListener {


    // 1 = week, 2 = month, 3 = year
    private var mType: Int = 1
    /**
     * Selected time in seconds, as the later `* 1000` conversions show; paging and the calendar
     * replace it.
     */
    private var currentTime = 0L
    private var today = 0L
    private lateinit var calendarDialog: CalendarSelectDialog

    /**
     * Bounds of the displayed period in seconds, recomputed by loadData; together they form the
     * cache key.
     */
    private var beginTime = 0L
    private var endTime = 0L

    // 数据缓存
    private val mCache: MutableMap<String, List<HealthData>> = HashMap()
    /**
     * Data type code sent with both requestHealthData and queryDataDay.
     */
    private val mDataType = 10010

    override fun initData() {
        // With no arguments the fragment falls back to week mode.
        mType = if (arguments != null) requireArguments().getInt("type", 1) else 1
        currentTime = requireArguments().getLong("lastTime")
        today = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        // Week labels are set first, so a type outside 1..3 keeps them.
        mBinding.tvTip1.text = getString(R.string.youxiaohuodong_benzhouleiji)
        mBinding.tvTip2.text = getString(R.string.youxiaohuodong_mubiao)
        when (mType) {
            1 -> {
                mBinding.tvTip1.text = getString(R.string.youxiaohuodong_benzhouleiji)
                mBinding.tvTip2.text = getString(R.string.youxiaohuodong_mubiao)
            }

            2 -> {
                mBinding.tvTip1.text = getString(R.string.youxiaohuodong_benyueleiji)
                mBinding.tvTip2.text = getString(R.string.youxiaohuodong_meizhoupingjun)
            }

            3 -> {
                mBinding.tvTip1.text = getString(R.string.youxiaohuodong_bennianleiji)
                mBinding.tvTip2.text = getString(R.string.string_month_avg)
            }
        }
        // A date picked in the dialog replaces currentTime and triggers the same refresh as the
        // arrow buttons.
        calendarDialog = CalendarSelectDialog(mContext) { l: Long, i: Int, i1: Int, i2: Int ->
            currentTime = l
            checkLastTime(currentTime)
            loadData()
        }
        // When the dialog shows another month, this asks which days of that month have data; the
        // reply arrives on dayListData.
        calendarDialog.setMonthChange { year, month ->
            val instance = Calendar.getInstance()
            instance[Calendar.YEAR] = year
            // Calendar months are 0-based and the dialog reports them 1-based. The day is set to
            // the 1st so a shorter month does not roll over; the time fields keep their values.
            instance[Calendar.DAY_OF_MONTH] = 1
            instance[Calendar.MONTH] = month - 1
            // Divided by 1000 to pass seconds, matching currentTime.
            mViewModel.queryDataDay(instance.timeInMillis / 1000, mType, mDataType)
        }
        checkLastTime(currentTime)
        initChart()
        initListener()
    }

    override fun loadData() {
        when (mType) {
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                // DateUtil returns seconds while DateUtils expects milliseconds, hence the `*
                // 1000` on both bounds.
                mBinding.tvDay.text = DateUtils.formatDateRange(mContext, beginTime * 1000, endTime * 1000, DateUtils.FORMAT_ABBREV_TIME)
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mBinding.tvDay.text = DateUtils.formatDateTime(mContext, currentTime * 1000, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mBinding.tvDay.text = DateUtil.toString(currentTime * 1000, "yyyy") + getString(R.string.year)
            }
        }
        // The key is begin and end joined by an underscore, for example "1700000000_1700600000". A
        // cached empty list is ignored, so an empty period is fetched again.
        val cacheKey = "" + beginTime + "_" + endTime
        if (mCache.containsKey(cacheKey)) {
            val healthData: List<HealthData>? = mCache[cacheKey]
            if (!healthData.isNullOrEmpty()) {
                showChartData(healthData)
                return
            }
        }
        // The reply is handled by the healthLiveData observer in addObserve.
        mViewModel.requestHealthData(mDataType, beginTime, endTime, "", 1, bMin = true, bMax = true)
    }

    private fun initChart() {
        // This is a placeholder 0..100 scale; showChartData replaces it once data arrives.
        mBinding.mNormalBarChart.setValueRange(0f, 100f)
        mBinding.mNormalBarChart.setCustomLabel(floatArrayOf(0f, 20f, 40f, 60f, 80f, 100f))
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setBarType(BaseBarChart.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.color_79CBF8))
        mBinding.mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_00A5FE))
        mBinding.mNormalBarChart.setSelectListener(this)
        // Preselects the bar for currentTime's day of the week, day of the month or month of the
        // year.
        mBinding.mNormalBarChart.selectIndex(
            when (mType) {
                1 -> ChartUtils.timeToIndexFromWeek(currentTime)
                2 -> ChartUtils.timeToIndexFromMonth(currentTime)
                3 -> ChartUtils.timeToIndexFromYear(currentTime)
                else -> 0
            }
        )
    }

    private fun initListener() {
        mBinding.ivLast.setOnClickListener { v: View -> onClick(v) }
        mBinding.ivRight.setOnClickListener { v: View -> onClick(v) }
    }

    /**
     * Moves currentTime by one period: 7 days, 1 month or 12 months. The time is converted to
     * milliseconds for DateUtil and back. For example, 1700000000 s becomes 1700000000000 ms, plus
     * 7 days, divided by 1000.
     */
    fun onClick(view: View) {
        if (view.id == R.id.iv_last || view.id == R.id.iv_right) {
            val time = when (mType) {
                1 -> DateUtil.addDay(currentTime * 1000, if (view.id == R.id.iv_last) -7 else 7)
                2 -> DateUtil.addMonth(currentTime * 1000, if (view.id == R.id.iv_last) -1 else 1)
                3 -> DateUtil.addMonth(currentTime * 1000, if (view.id == R.id.iv_last) -12 else 12)
                else -> 0L
            }
            currentTime = time / 1000
            checkLastTime(currentTime)
            loadData()
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) { listBaseResponse ->
            val healthData = listBaseResponse.second
            // The key uses beginTime and endTime as they are when the reply is delivered.
            mCache.put("" + beginTime + "_" + endTime, healthData)
            showChartData(healthData)
        }
        // Marks the days that have data in the open calendar dialog.
        mViewModel.dayListData.observe(this) { timeList -> calendarDialog.setSchemeDate(timeList) }
    }

    fun share(tabPath: String) {
        // Saves the current view to a timestamped JPEG and passes its path on to the share screen.
        val path = ImageUtils.viewSaveToImage(mBinding.shareLayout, "valid_share_" + System.currentTimeMillis() + ".jpg")
        ValidShareActivity.startValidShareActivity(mContext, path, tabPath)
    }

    companion object {
        /**
         * The argument keys must match the ones read in initData.
         */
        fun newInstance(lastTime: Long, type: Int): ValidNormalFragment {
            val validNormalFragment = ValidNormalFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("lastTime", lastTime)
            validNormalFragment.arguments = bundle
            return validNormalFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache makes a recreated view fetch its data again.
        mCache.clear()
    }

    private fun showChartData(healthDataList: List<HealthData>) {
        // Replies can arrive after the fragment is detached; touching views then is skipped.
        if (null == activity || !isAdded) {
            return
        }
        var sum = 0
        var average = 0
        var maxValue = 0
        val yValueList: MutableList<BarEntry> = ArrayList()
        if (healthDataList.isNotEmpty()) {
            val healthData = healthDataList[0]
            // Only the first list element is read. Its "sumMet" goes to tvAll, and tvAvg gets
            // "goalMet" in week mode or "avgMet" otherwise.
            sum = healthData.getValue("sumMet")
            average = if (mType == 1) healthData.getValue("goalMet") else healthData.getValue("avgMet")
            for (item in healthData.detailList) {
                val position = item.position
                val value = item.getValueY("y").toInt()
                maxValue = max(maxValue, value)
                yValueList.add(BarEntry(position.toFloat(), value.toFloat()))
            }
        }
        // Adds headroom above the tallest bar. With a max of 40 the top is 50 and s is 10, so the
        // labels are 0, 10, 20, 30, 40, 50. With no data the top is 10.
        maxValue += 10
        // Zero or negative values show as "--".
        mBinding.tvAll.text = if (sum <= 0) "--" else "" + sum
        mBinding.tvAvg.text = if (average <= 0) "--" else "" + average

        mBinding.mNormalBarChart.setValueRange(0f, maxValue.toFloat())
        val s = maxValue / 5.toFloat()
        mBinding.mNormalBarChart.setCustomLabel(
            floatArrayOf(0f, s, 2 * s, maxValue - 2 * s, maxValue - s, maxValue.toFloat())
        )

        mBinding.mNormalBarChart.setData(BarChartData(beginTime, yValueList))
        // Sorting by x lets selectLast pick the bar at the highest position.
        val sortedBy = yValueList.sortedBy {
            it.x
        }
        selectLast(sortedBy)
    }

    override fun onSelect(index: Int, entry: BarEntry?) {
        var pos = index - 1
        if (pos < 0) {
            pos = 0
        }
        when (mType) {
            1 -> {
                // The chart index is passed straight to DateUtil to get that bar's day.
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(mContext, timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }

            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.tvTime.text = DateUtils.formatDateTime(mContext, timeByMonthIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
            }

            3 -> {
                // In year mode the index is shown as a month number followed by the month suffix.
                mBinding.tvTime.text = index.toString() + getString(R.string.month)
            }
        }
        // A bar with y of 0 shows "--"; otherwise its integer value is shown.
        entry?.let { mBinding.tvMetmin.text = if ((if (it.y == 0f) 1 else 0) == 0) it.y.toInt().toString() else "--" }
    }

    // 选择时间是否超过当前时间
    private fun checkLastTime(time: Long) {
        // Hiding the right arrow during the current period stops paging into the future.
        val thisTime = when (mType) {
            1 -> HealthUtils.isThisWeek(time)
            2 -> HealthUtils.isThisMonth(time)
            3 -> HealthUtils.isThisYear(time)
            else -> false
        }
        mBinding.ivRight.visibility = if (thisTime) View.INVISIBLE else View.VISIBLE
    }

    /**
     * With no bars, this selects the period's last slot: 7, the month's day count or 12. Otherwise
     * it selects the bar with the largest x.
     */
    private fun selectLast(list: List<Entry?>) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.mNormalBarChart.selectIndex(
                when (mType) {
                    1 -> 7
                    2 -> ChartUtils.getDayCount(currentTime)
                    3 -> 12
                    else -> 0
                }
            )
        } else {
            mBinding.mNormalBarChart.selectIndex(list.last()!!.x.toInt())
        }
    }

    fun showCalendarDialog() {
        // Loads the data-day marks for currentTime's period while the dialog opens.
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }
}
