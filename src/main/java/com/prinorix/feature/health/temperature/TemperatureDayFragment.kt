/*
 * Shows one day of body temperature readings as a minute-indexed line chart, with a range card and
 * an average card, in Celsius or Fahrenheit. mTime holds the shown day in seconds; the arrow
 * buttons and the calendar dialog change it, then each runs checkLastTime, refreshTime and
 * refreshData. refreshData clears the chart and asks the view model for that day, and the observed
 * result reaches showData, which builds chart entries, fills the cards and selects the latest
 * point. When the type argument is 0, a health change listener reloads the day whenever data
 * changes.
 */
package com.prinorix.feature.health.temperature

import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.common.utils.NumberUtils
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.commonui.chart.data.LineChartData
import com.prinorix.commonui.chart.data.ScaleLabel
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentTemperatureDayBinding
import com.prinorix.feature.health.viewmodel.TemperatureViewModel
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

/**
 * describe:体温页面
 */
class TemperatureDayFragment : BaseFragment<TemperatureViewModel, FragmentTemperatureDayBinding>() {

    /**
     * Shown day in seconds, not milliseconds; it is multiplied by 1000 before any date call that
     * takes milliseconds.
     */
    var mTime: Long = 0

    var mType: Int = 0

    private lateinit var calendarDialog: CalendarSelectDialog

    private var unit: Int = 0
    /**
     * Key used both to register the change listener and in the calendar's marked-day queries, so
     * both sides must use the same value.
     */
    private val mDataType = 10007

    override fun initData() {
        super.initData()
        // arguments!! throws if the fragment was created without a bundle; a missing key reads as
        // 0.
        mType = arguments!!.getInt("type")
        mTime = arguments!!.getLong("lastTime")
        unit = UserDao.getTemperatureUnit()

        // Only type 0 listens for changes, and the listener checks the type again before
        // reloading.
        if (mType == 0) {
            HealthChangeManager.getInstance()
                .registerListener(mDataType, dataChangeListener)
        }
    }

    // initData registers again when the view is made again.
    override fun onDestroyView() {
        HealthChangeManager.getInstance().unregisterListener(mDataType, dataChangeListener)
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()

        // The picked time replaces mTime and runs the same three refresh steps as the arrow
        // buttons.
        calendarDialog = CalendarSelectDialog(mContext) { time, _, _, _ ->
            mTime = time
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }

        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            // Day 1 is set before the month, so a current day such as the 31st cannot roll a
            // shorter month into the next one; the callback month is 1-based, while Calendar.MONTH
            // is 0-based.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }

        initChart()

        // unit 0 means Celsius; any other value shows the Fahrenheit thresholds.
        mBinding.tvTemLow.text = if (unit == 0) "< 35℃" else "< 95℉"
        mBinding.tvTemNormal.text = if (unit == 0) "35.0℃-37.2℃" else "95℉-99℉"
        mBinding.tvTemHigh.text = if (unit == 0) "≥ 37.2℃" else "≥ 99℉"

        val unitStr = if (unit == 0) "℃" else "℉"
        mBinding.cardBgRange.tvTitle.text =
            mContext.getString(R.string.tiwen_tiwenfanwei)
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgRange.tvUnit.text = unitStr
        mBinding.cardBgAvg.tvTitle.text = mContext.getString(R.string.tiwen_pingjuntiwen)
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgAvg.tvUnit.text = unitStr

        mBinding.tvUnit.text = unitStr

        mBinding.ivLeft.setOnClickListener {
            // addDay works in milliseconds, so the seconds value is scaled up and back down.
            mTime = DateUtil.addDay(mTime * 1000L, -1) / 1000L
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }

        mBinding.ivRight.setOnClickListener {
            mTime = DateUtil.addDay(mTime * 1000L, 1) / 1000L
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }
        // Data is not requested here; loadData starts the first request.
        refreshTime()
        checkLastTime(mTime)
    }

    private fun checkLastTime(time: Long) {
        val thisDay = HealthUtils.isThisDay(time)
        // INVISIBLE rather than GONE keeps the arrow's space in the layout; hiding it on today
        // stops stepping into future days.
        mBinding.ivRight.visibility = if (thisDay) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        mBinding.tvDay.text = DateUtils.formatDateTime(
            mContext,
            mTime * 1000L,
            DateUtils.FORMAT_SHOW_DATE
        )
    }

    private fun initChart() {

        mBinding.chartView.run {
            setLineColor(ContextCompat.getColor(mContext, R.color.color_69CE87))
            setFillDrawable(mContext.getDrawable(R.drawable.shape_temperature_chart_fill))

            // The axis spans 34 to 40 ℃; in Fahrenheit, both ends are converted.
            val minValue = 34f
            val maxValueC = 40f
            val minValueF = UnitConvertUtils.cToF(minValue)
            val maxValueF = UnitConvertUtils.cToF(maxValueC)
            setValueRange(if (unit == 0) minValue else minValueF, if (unit == 0) maxValueC else maxValueF)

            // Labels sit at 34, 35, 36, 38 and 40 ℃, or at those values converted.
            val labels = arrayOf(
                ScaleLabel(if (unit == 0) minValue else minValueF),
                ScaleLabel(if (unit == 0) 35f else UnitConvertUtils.cToF(35f)),
                ScaleLabel(if (unit == 0) 36f else UnitConvertUtils.cToF(36f)),
                ScaleLabel(if (unit == 0) 38f else UnitConvertUtils.cToF(38f)),
                ScaleLabel(if (unit == 0) maxValueC else maxValueF)
            )
            setCustomLabel(labels)

            // The touched index is turned into a time of day; an index with no reading shows "--".
            setSelectListener { index, entry ->
                mBinding.tvTime.text = DateUtil.getDayTime(index)
                if (entry != null) {
                    mBinding.tvValue.text = "${entry.y}"
                } else {
                    mBinding.tvValue.text = "--"
                }
            }
        }

        mBinding.chartView.selectIndex(ChartUtils.timeToIndex(mTime))
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.getTemperaTureData().observe(this) { showData(it) }

        mViewModel.getDayListData().observe(this) {
            calendarDialog.setSchemeDate(it)
        }

    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    /**
     * The chart is emptied first, so the previous day's line does not stay on screen while the new
     * request runs.
     */
    private fun refreshData() {
        val startTime = DateUtil.getDayStartTime(mTime)
        val endTime = DateUtil.getDayEndTime(mTime)

        mBinding.chartView.setData(LineChartData(mTime, listOf()))
        mViewModel.requestTemperature(startTime, endTime)
    }

    private fun showData(dataList: List<HealthData>?) {
        // Null and empty lists both reset the cards and move the selection to the day's end.
        if (CollectionUtils.isEmpty(dataList)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)

            return
        }

        // Sum, maximum and minimum are collected in the same pass that builds the entries, in the
        // display unit.
        var sum = 0f
        var maxNumber = Float.MIN_VALUE
        var minNumber = Float.MAX_VALUE

        // Entries are sorted by x, so the line runs left to right and last() in selectLast is the
        // latest reading.
        val chartData = dataList!!.map {
            val index = ChartUtils.timeToIndex(it.time)
            var value = it.valueF.toFloat()
            if (unit == 1) {
                value = UnitConvertUtils.cToF(value)
            }
            sum += value
            maxNumber = max(maxNumber, value)
            minNumber = min(minNumber, value)
            Entry(index.toFloat(), value)
        }.sortedBy { it.x }

        mBinding.chartView.setData(LineChartData(mTime, chartData))

        mBinding.cardBgRange.tvValue.text =
            "${NumberUtils.formatNumber(minNumber, 1)}-${NumberUtils.formatNumber(maxNumber, 1)}"
        // Example: readings 36.5, 36.8 and 37.1 give a sum of 110.4 and an average of 36.8, while
        // the range card shows "36.5-37.1".
        val avgTem = sum / dataList.size
        val avgStr = NumberUtils.formatNumber(avgTem, 1)
        mBinding.cardBgAvg.tvValue.text = "${avgStr}"

        selectLast(chartData)
    }

    private fun selectLast(listData: List<Entry>?) {
        if (CollectionUtils.isEmpty(listData)) {
            // last minute of the day
            mBinding.chartView.selectIndex(1439)
            return
        }

        // Selects the minute index of the latest reading.
        mBinding.chartView.selectIndex(listData!!.last().x.toInt())
    }

    /**
     * Reloads the currently shown day, not necessarily today.
     */
    private val dataChangeListener = HealthChangeManager.OnHealthChangeListener {
        if (mType == 0) {
            refreshData()
        }
    }

    /**
     * Needs initViews to have run first, because calendarDialog is lateinit; it also asks for the
     * marked days of the shown day's month.
     */
    fun showCalendarDialog() {
        calendarDialog.show(mTime)
        mViewModel.queryDataDay(mTime, mType, mDataType)
    }

    /**
     * Saves shareLayout as a JPEG with a millisecond timestamp in the name, then opens the share
     * screen with that path and the caller's position.
     */
    fun share(position: Int) {
        val imagePath = ImageUtils.viewSaveToImage(
            mBinding.shareLayout,
            "temperature_${System.currentTimeMillis()}.jpg"
        )

        TemperatureShareActivity.startTemperatureShareActivity(
            mContext,
            imagePath,
            position
        )
    }
}
