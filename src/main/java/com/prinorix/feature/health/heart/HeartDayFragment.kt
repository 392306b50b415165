/*
 * Shows one day of heart-rate readings as a line chart with high, low and average cards, and lets
 * the user move between days with arrow buttons or a calendar dialog. mTime, in seconds, is the
 * state that all handlers share. Each day change updates mTime, then runs checkLastTime,
 * refreshTime and refreshData; refreshData clears the chart and asks the view model for that day.
 * The observed heartData then flows into showData, which fills the chart, the cards and the map
 * that share passes on. initData must run before initViews because it reads mTime from the
 * arguments.
 */
package com.prinorix.feature.health.heart

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.commonui.chart.data.LineChartData
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentHeartDayBinding

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class HeartDayFragment : BaseFragment<HeartViewModel, FragmentHeartDayBinding>() {

    /**
     * Timestamp in seconds; it is multiplied by 1000 wherever DateUtil or DateUtils needs
     * milliseconds.
     */
    private var mTime: Long = 0
    private var mType = 0
    /**
     * Passed unchanged as the data-type argument of every queryDataDay call.
     */
    private val mDataType = 10001


    private lateinit var calendarDialog: CalendarSelectDialog


    /**
     * Keys 0, 1 and 2 hold the formatted high, low and average values handed to the share screen;
     * each stays "--" until readings arrive.
     */
    private var map = mutableMapOf(
        0 to "--",
        1 to "--",
        2 to "--"
    )

    override fun initData() {
        super.initData()
        // The fragment must be created with arguments; the !! throws NullPointerException when
        // there are none.
        mTime = arguments?.getLong("lastTime")!!
        mType = arguments!!.getInt("type")
    }

    override fun initViews() {
        super.initViews()

        // Picking a date replaces mTime and then runs the same refresh sequence as the arrow
        // buttons.
        calendarDialog = CalendarSelectDialog(mContext) { timeStamp, _, _, _ ->
            mTime = timeStamp
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        }

        // Builds a time in the displayed month to query which days have data; Calendar months are
        // zero-based, so month 3 becomes Calendar.MONTH 2, and the result is converted to seconds.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.MONTH] = month - 1
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }

        initChart()

        mBinding.cardHeartHigh.tvTitle.text = mContext.getString(R.string.qinyou_zuigaoxinlv)
        mBinding.cardHeartHigh.tvValue.text = "--"
        mBinding.cardHeartHigh.tvUnit.text = mContext.getString(R.string.heart_unit)

        mBinding.cardHeartLow.tvTitle.text = mContext.getString(R.string.qinyou_zuidixinlv)
        mBinding.cardHeartLow.tvValue.text = "--"
        mBinding.cardHeartLow.tvUnit.text = mContext.getString(R.string.heart_unit)

        mBinding.cardHeartAve.tvTitle.text = mContext.getString(R.string.qinyou_pingjunxinlv)
        mBinding.cardHeartAve.tvValue.text = "--"
        mBinding.cardHeartAve.tvUnit.text = mContext.getString(R.string.heart_unit)

        mBinding.ivLeft.setOnClickListener {
            // Converts seconds to milliseconds for addDay, steps back one day, then converts back
            // to seconds.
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

        // Sets only the date label and arrow visibility here; the data request happens later in
        // loadData.
        refreshTime()
        checkLastTime(mTime)
    }

    /**
     * 当天时隐藏下一天按钮
     */
    private fun checkLastTime(time: Long) {
        // The next-day arrow is hidden while today is shown, so it only steps forward from past
        // days.
        val isThisDay = HealthUtils.isThisDay(time)
        mBinding.ivRight.visibility = if (isThisDay) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        val flags = DateUtils.FORMAT_SHOW_DATE
        mBinding.tvDay.text = DateUtils.formatDateTime(mContext, mTime * 1000, flags)
    }

    private fun initChart() {
        val color = Color.parseColor("#FC3159")
        mBinding.chartView.setLineColor(color)
        mBinding.chartView.setIndicatorColor(color)

        mBinding.chartView.setSmooth(true)
        mBinding.chartView.setFillDrawable(mContext.getDrawable(R.drawable.shape_heart_chart_fill))
        // The y axis is fixed from 0 to 220, with a label every 44.
        mBinding.chartView.setValueRange(0f, 220f)
        val label = floatArrayOf(0f, 44f, 88f, 132f, 176f, 220f)
        mBinding.chartView.setCustomLabel(label)

        mBinding.chartView.setSelectListener { position, entry ->
            mBinding.tvTime.text = DateUtil.getDayTime(position)
            if (entry != null) mBinding.tvValue.text = entry.y.toInt().toString() else mBinding.tvValue.text = "--"

        }

        // Preselects the chart index that corresponds to mTime.
        mBinding.chartView.selectIndex(ChartUtils.timeToIndex(mTime))
    }

    override fun addObserve() {
        super.addObserve()
        // Each heartData result is rendered by showData, and each dayListData result marks days in
        // the calendar.
        mViewModel.heartData.observe(this) { healthData ->
            showData(healthData)
        }

        mViewModel.dayListData.observe(this) {
            calendarDialog.setSchemeDate(it)
        }

    }

    override fun loadData() {
        super.loadData()
        refreshData()
        // High and low are requested once per load, not on every day change.
        mViewModel.requestHeartHigh()
        mViewModel.requestHeartLow()
    }

    private fun refreshData() {
        val beginTime = DateUtil.getDayStartTime(mTime)
        val endTime = DateUtil.getDayEndTime(mTime)

        // Clears the chart before the request so the previous day's line is not shown while
        // waiting.
        mBinding.chartView.setData(LineChartData(mTime, emptyList()))

        mViewModel.requestHeart(beginTime, endTime)
        mViewModel.requestHeartWarnData(beginTime, endTime)
    }


    private fun showData(dataList: List<HealthData>) {
        // With no readings, the high/low/average cards and the share map are reset to "--".
        if (CollectionUtils.isEmpty(dataList)) {
            mBinding.cardHeartHigh.tvValue.text = "--"
            mBinding.cardHeartLow.tvValue.text = "--"
            mBinding.cardHeartAve.tvValue.text = "--"
            map[0] = "--"
            map[1] = "--"
            map[2] = "--"
            mBinding.chartView.selectIndex(1439)
            return
        }
        var high = Int.MIN_VALUE
        var low = Int.MAX_VALUE
        // Holds the sum of all values, then integer division truncates it; for 70 and 71 the sum
        // is 141 and 141 / 2 gives 70.
        var avrValue = 0
        val entryList = ArrayList<Entry>(dataList.size)
        for (data in dataList) {
            val index = ChartUtils.timeToIndex(data.time)

            val value = data.value
            high = max(high, value)
            low = min(low, value)

            avrValue += data.value

            entryList.add(Entry(index.toFloat(), value.toFloat()))
        }

        // Sorting by minute index puts the readings in time order for grouping and makes last()
        // the latest reading.
        entryList.sortBy { it.x }

        avrValue /= entryList.size

        // heartListGrouping returns several lists; the first becomes the base data set and the
        // others are added as extra lines in the same color.
        val entryListGe = ChartUtils.heartListGrouping(entryList)
        mBinding.chartView.setData(LineChartData(mTime, entryListGe[0]))

        entryListGe.forEachIndexed { index, arrayList ->
            if (index > 0) {
                mBinding.chartView.addData(arrayList, Color.parseColor("#FC3159"))
            }
        }

        mBinding.cardHeartHigh.tvValue.text = high.toString()
        mBinding.cardHeartLow.tvValue.text = low.toString()
        mBinding.cardHeartAve.tvValue.text = avrValue.toString()

        // Each value is put into the R.string.minute template with the English locale.
        map[0] = String.format(Locale.ENGLISH, getString(R.string.minute), high.toString())
        map[1] = String.format(Locale.ENGLISH, getString(R.string.minute), low.toString())
        map[2] = String.format(Locale.ENGLISH, getString(R.string.minute), avrValue.toString())

        // Moves the selection to the latest reading.
        mBinding.chartView.selectIndex(entryList.last().x.toInt())
    }

    fun showCalendarDialog() {
        // Opens the calendar at the current day and queries which days have data.
        calendarDialog.show(mTime)
        mViewModel.queryDataDay(mTime, mType, mDataType)
    }

    private fun showHigh0rLowData(hrVal: Int, textView: TextView) {
        // Non-positive values show "--"; for example 0 shows "--" and 72 shows "72".
        if (hrVal > 0) {
            textView.text = hrVal.toString()
        } else {
            textView.text = "--"
        }
    }

    fun share(position: Int) {
        // Renders llShare to a JPEG named with the current milliseconds, then passes its path, the
        // position and the map to the share screen.
        val imagePath = ImageUtils.viewSaveToImage(mBinding.llShare, "heart_" + System.currentTimeMillis() + ".jpg")
        HeartShareActivity.startHeartShareActivity(mContext, imagePath, position, map)
    }
}
