/*
 * Shows body temperature statistics for a week, month or year period and lets the user page
 * between periods. mTime anchors the shown period: the arrows shift it through PeriodUtils, and
 * the calendar dialog sets it directly. Each change goes through refreshData, which clears the
 * cards and chart and then asks the view model for that period's statistics, tagged with mTime.
 * The statistics observer draws a result only while its tag still equals mTime. Values are
 * converted by toUnit, which reads unit, so initData must run before initViews builds the chart
 * scale.
 */
package com.prinorix.feature.health.temperature

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.NumberUtils
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentTemperatureBinding
import com.prinorix.feature.health.utils.PeriodUtils
import com.prinorix.feature.health.viewmodel.TemperatureViewModel
import java.util.Calendar

/**
 * Body temperature of a week (type 1), month (2) or year (3): one bar from the lowest to the
 * highest reading per slot, from the server statistics. The arguments are "lastTime" (seconds)
 * and "type".
 */
class TemperatureFragment : BaseFragment<TemperatureViewModel, FragmentTemperatureBinding>() {

    private var mType = 1
    private var mTime = 0L
    private var unit = 0
    /**
     * Passed unchanged to the view model's day-list queries for the calendar.
     */
    private val mDataType = 10007
    /**
     * Created in initViews, so showCalendarDialog and the day-list observer need initViews to have
     * run first.
     */
    private lateinit var calendarDialog: CalendarSelectDialog

    override fun initData() {
        super.initData()
        // A missing key reads as 0, which sends PeriodUtils to its day branches; requireArguments
        // throws if there is no argument bundle at all.
        mType = requireArguments().getInt("type")
        mTime = requireArguments().getLong("lastTime")
        // Read once; 0 is Celsius and any other value is Fahrenheit, as both unit checks below
        // assume.
        unit = UserDao.getTemperatureUnit()
    }

    override fun initViews() {
        super.initViews()
        // Picking a date moves to the period containing it; the callback's other three values are
        // ignored.
        calendarDialog = CalendarSelectDialog(mContext) { time, _, _, _ ->
            mTime = time
            refreshData()
        }
        // Browsing months asks for that month's day list, which arrives through getDayListData and
        // is handed to calendarDialog.setSchemeDate.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            // The day is set to 1 before the month so that a current date such as the 31st does
            // not roll a 30-day month over into the next one.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // The dialog's month is 1-based and Calendar's is 0-based, so month 3 becomes 2, which
            // is March.
            calendar.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }

        val unitStr = if (unit == 0) "℃" else "℉"
        mBinding.cardBgRange.tvTitle.text = getString(R.string.tiwen_tiwenfanwei)
        mBinding.cardBgRange.tvUnit.text = unitStr
        mBinding.cardBgAvg.tvTitle.text = getString(R.string.tiwen_pingjuntiwen)
        mBinding.cardBgAvg.tvUnit.text = unitStr
        mBinding.tvUnit.text = unitStr

        mBinding.chartView.run {
            // 34 to 40 ℃, as on the day page.
            setValueRange(toUnit(34f), toUnit(40f))
            // Gridlines at 34, 35, 36, 38 and 40 ℃; in Fahrenheit they become the converted values
            // rounded to one decimal, e.g. 36 becomes 96.8.
            setCustomLabel(floatArrayOf(toUnit(34f), toUnit(35f), toUnit(36f), toUnit(38f), toUnit(40f)))
            // Range bars take two y values per entry, low then high, as showData builds them.
            setBarType(BaseBarChart.BAR_TYPE_RANGE)
            setBarColor(ContextCompat.getColor(mContext, R.color.color_69CE87))
            setHighlightColor(ContextCompat.getColor(mContext, R.color.color_69CE87))
            setIndicatorColor(ContextCompat.getColor(mContext, R.color.color_69CE87))
            setSelectListener { index, entry ->
                mBinding.tvTime.text = PeriodUtils.indexLabel(mContext, mType, mTime, index)
                val values = entry.yVals
                // Slots with fewer than two values show "--" instead of a low-high pair.
                mBinding.tvValue.text = if (values != null && values.size >= 2) "${values[0]}-${values[1]}" else "--"
            }
        }

        mBinding.ivLeft.setOnClickListener {
            // One period back; refreshData then hides the right arrow only if the new period is
            // the current one.
            mTime = PeriodUtils.shift(mType, mTime, -1)
            refreshData()
        }
        mBinding.ivRight.setOnClickListener {
            mTime = PeriodUtils.shift(mType, mTime, 1)
            refreshData()
        }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        // Each result is a pair of the mTime that requested it and the statistics list.
        mViewModel.getStatisticsData().observe(this) {
            // A slow answer for a period the user has left is dropped.
            if (it.first == mTime) showData(it.second)
        }
        mViewModel.getDayListData().observe(this) { calendarDialog.setSchemeDate(it) }
    }

    /** In the user's unit, to one decimal. */
    private fun toUnit(celsius: Float): Float =
        NumberUtils.formatNumber(if (unit == 0) celsius else UnitConvertUtils.cToF(celsius), 1)

    /**
     * Resets the page before each request: the cards show "--", and the chart gets the new
     * period's layout with no bars and the slot of mTime selected, so bars from the previous
     * period are gone while the answer is pending.
     */
    private fun refreshData() {
        mBinding.ivRight.visibility = if (PeriodUtils.isCurrent(mType, mTime)) View.INVISIBLE else View.VISIBLE
        mBinding.tvTitleDate.text = PeriodUtils.title(mContext, mType, mTime)
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setData(BarChartData(mTime, emptyList()))
        mBinding.chartView.selectIndex(PeriodUtils.index(mType, mTime))
        val (start, end) = PeriodUtils.range(mType, mTime)
        // mTime goes with the request so the observer can drop answers for periods that are no
        // longer shown.
        mViewModel.requestStatistics(mTime, start, end)
    }

    private fun showData(list: List<HealthData>) {
        // The observer may fire while the fragment is detached; the views are then left untouched.
        if (activity == null || !isAdded) return
        val data = list.firstOrNull()
        // Slots without readings come as zeros.
        val slots = data?.detailList.orEmpty().filter { it.getValueY("maxY") > 0 }
        // With no readings the chart stays empty and the selection moves to the period's last
        // slot, e.g. 7 for a week or 12 for a year.
        if (data == null || slots.isEmpty()) {
            mBinding.chartView.selectIndex(PeriodUtils.lastIndex(mType, mTime))
            return
        }
        val entries = slots.map {
            // position is the slot number; minY and maxY become the bar's bottom and top in the
            // user's unit.
            BarEntry(it.position, floatArrayOf(toUnit(it.getValueY("minY")), toUnit(it.getValueY("maxY"))))
        }.sortedBy { it.x }
        val min = toUnit(data.values.optDouble("minimum").toFloat())
        val max = toUnit(data.values.optDouble("maximum").toFloat())
        mBinding.cardBgRange.tvValue.text = "$min-$max"
        mBinding.cardBgAvg.tvValue.text = toUnit(data.values.optDouble("average").toFloat()).toString()
        mBinding.chartView.setData(BarChartData(mTime, entries))
        mBinding.chartView.selectIndex(entries.last().x.toInt())
    }

    /**
     * Opens the dialog on mTime and sends the day-list query for mTime at the same time.
     */
    fun showCalendarDialog() {
        calendarDialog.show(mTime)
        mViewModel.queryDataDay(mTime, mType, mDataType)
    }

    fun share(position: Int) {
        // Saves shareLayout as a timestamped jpg and passes its path and the tab position to the
        // share page.
        val imagePath = ImageUtils.viewSaveToImage(mBinding.shareLayout, "temperature_${System.currentTimeMillis()}.jpg")
        TemperatureShareActivity.startTemperatureShareActivity(mContext, imagePath, position)
    }
}
