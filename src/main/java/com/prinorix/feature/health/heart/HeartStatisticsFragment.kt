/*
 * Shows heart-rate statistics for one week, month or year, chosen by mType. Each position is drawn
 * as a min–max range bar, and high, low and average cards are filled in. The fragment keeps one
 * timestamp in seconds, mTime; the arrow buttons and the calendar dialog move it, and each move
 * runs checkLastTime, refreshTime and refreshData in that order. Results arrive through
 * heartStatisticsData and are dropped unless their time still equals mTime, so a late reply for an
 * earlier period cannot overwrite the one on screen. initViews reads mTime and mType, so initData
 * must have set them first.
 */
package com.prinorix.feature.health.heart

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.HealthUtils
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentHeartStatisticsBinding
import java.util.Calendar
import java.util.Locale

class HeartStatisticsFragment : BaseFragment<HeartViewModel, FragmentHeartStatisticsBinding>() {


    /**
     * Any value other than 1, 2 or 3 leaves the title untouched, requests the range 0 to 0 and
     * selects chart index 0.
     */
    private var mType: Int = 0

    /**
     * Held in seconds; each DateUtil.add* and DateUtils call multiplies it by 1000, and the add
     * results are divided back.
     */
    private var mTime: Long = 0L

    private val mDataType = 10001

    /**
     * Keys 0, 1 and 2 hold the formatted high, low and average strings handed to the share screen;
     * they stay "--" until showChartData gets a non-empty detail list.
     */
    private val map = mutableMapOf(0 to "--", 1 to "--", 2 to "--")

    private lateinit var calendarDialog: CalendarSelectDialog


    override fun initData() {
        super.initData()

        // The !! throws when the fragment has no arguments bundle at all; a key missing from an
        // existing bundle yields 0 instead.
        mTime = arguments?.getLong("lastTime")!!
        mType = arguments?.getInt("type")!!
    }

    override fun initViews() {
        // A picked date replaces mTime and runs the same refresh sequence as the arrow buttons.
        calendarDialog = CalendarSelectDialog(mContext, { time, year, month, day ->
            mTime = time
            checkLastTime(mTime)
            refreshTime()
            refreshData()
        })
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // 系统的月份从0开始
            calendar.set(Calendar.MONTH, month - 1)
            // Asks for marked days of the month being browsed, keyed by the first day of that
            // month in seconds; the reply reaches the dialog through dayListData.
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType,mDataType)

        }


        initChart()

        // 最高心率
        mBinding.cardHeartHigh.tvTitle.text = mContext.getString(R.string.qinyou_zuigaoxinlv)
        mBinding.cardHeartHigh.tvValue.text = "--"
        mBinding.cardHeartHigh.tvUnit.text = mContext.getString(R.string.heart_unit)

        // 最低心率
        mBinding.cardHeartLow.tvTitle.text = mContext.getString(R.string.qinyou_zuidixinlv)
        mBinding.cardHeartLow.tvValue.text = "--"
        mBinding.cardHeartLow.tvUnit.text = mContext.getString(R.string.heart_unit)

        // 平均心率
        mBinding.cardHeartAve.tvTitle.text = mContext.getString(R.string.qinyou_pingjunxinlv)
        mBinding.cardHeartAve.tvValue.text = "--"
        mBinding.cardHeartAve.tvUnit.text = mContext.getString(R.string.heart_unit)

        mBinding.ivLeft.setOnClickListener { preClick() }
        mBinding.ivRight.setOnClickListener { afterClick() }

        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.requestHeartHigh()
        mViewModel.requestHeartLow()
    }


    override fun addObserve() {
        super.addObserve()
        mViewModel.heartStatisticsData.observe(this){
            // Unchecked casts: the pair is expected to carry the request time first and the
            // HealthData list second.
            val time = it.first as Long
            val list = it.second as MutableList<HealthData>
            // Drops replies for a period the user has already left.
            if(time!=mTime) return@observe
            showChartData(list)
        }

        mViewModel.dayListData.observe(this){
            calendarDialog.setSchemeDate(it)
        }
    }

    private fun initChart() {

        mBinding.chartView.setValueRange(0f, 220f)
        // Five equal steps of 44 across the fixed 0–220 range.
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 44f, 88f, 132f, 176f, 220f))

        val indicatorColor = Color.parseColor("#FC3159")
        mBinding.chartView.setIndicatorColor(indicatorColor)
        val barColor = Color.parseColor("#FF94A9")
        mBinding.chartView.setBarColor(barColor)
        mBinding.chartView.setHighlightColor(indicatorColor)
        mBinding.chartView.setType(mType, mTime)
        mBinding.chartView.setBarType(BaseBarChart.BAR_TYPE_RANGE)
        // yVals holds the [minY, maxY] pair built in showChartData, so index 0 is the low and
        // index 1 the high of the tapped bar.
        mBinding.chartView.setSelectListener { x, y ->
            if (y.yVals != null && y.yVals.size != 0) {
                val min = y.yVals[0].toInt()
                val max = y.yVals[1].toInt()
                mBinding.tvValue.text = "$min-$max"
            } else {
                mBinding.tvValue.text = "--"
            }
            // 1 = week, 2 = month, 3 = year
            mBinding.tvTime.text = when (mType) {
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(mTime, x)
                    "${DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)}"
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(mTime, x)
                    "${DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)}"
                }
                3 -> {
                    "$x${getString(R.string.month)}"
                }
                else -> {
                    ""
                }
            }
        }

        // Starts with the bar for mTime's position in the week, month or year highlighted.
        mBinding.chartView.selectIndex(when (mType) {
            1 -> {
                ChartUtils.timeToIndexFromWeek(mTime)
            }
            2 -> {
                ChartUtils.timeToIndexFromMonth(mTime)
            }
            3 -> {
                ChartUtils.timeToIndexFromYear(mTime)
            }
            else -> {
                0
            }
        })

    }

    private fun preClick() {
        // Steps back one whole period; for an unknown type mTime is unchanged but the refresh
        // still runs.
        mTime = when (mType) {
            1 -> {
                DateUtil.addWeek(mTime * 1000, -1) / 1000
            }
            2 -> {
                DateUtil.addMonth(mTime * 1000, -1) / 1000
            }
            3 -> {
                DateUtil.addYear(mTime * 1000, -1) / 1000
            }
            else -> {
                mTime
            }
        }

        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun afterClick() {
        // The mirror of preClick; checkLastTime hides the right arrow on the current period, so
        // this button cannot move past it.
        mTime = when (mType) {
            1 -> {
                DateUtil.addWeek(mTime * 1000, 1) / 1000
            }
            2 -> {
                DateUtil.addMonth(mTime * 1000, 1) / 1000
            }
            3 -> {
                DateUtil.addYear(mTime * 1000, 1) / 1000
            }
            else -> {
                mTime
            }
        }
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun checkLastTime(time: Long) {
        val isLastTime = when (mType) {
            1 -> {
                HealthUtils.isThisWeek(time)
            }
            2 -> {
                HealthUtils.isThisMonth(time)
            }
            3 -> {
                HealthUtils.isThisYear(time)
            }
            else -> {
                false
            }
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift.
        mBinding.ivRight.visibility = if (isLastTime) View.INVISIBLE else View.VISIBLE
    }


    private fun refreshTime() {
        when (mType) {
            1 -> {
                // Week bounds start on Monday; the same pair is used again in refreshData, so the
                // title and the requested range match.
                val startTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                val endTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
                val text =
                    DateUtils.formatDateRange(
                        mContext, startTime * 1000, endTime *
                                1000, DateUtils.FORMAT_ABBREV_TIME
                    )
                mBinding.tvTitleDate.text = text
            }
            2 -> {
                mBinding.tvTitleDate.text = (DateUtils.formatDateTime(
                    mContext, mTime * 1000,
                    DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_MONTH_DAY
                ))
            }
            3 -> {
                mBinding.tvTitleDate.text =
                    (DateUtil.toString(mTime * 1000, "yyyy") + getString(R.string.year))
            }
            else -> {

            }
        }
    }

    private fun refreshData() {

        val (start, end) = when (mType) {
            1 -> {
                val startTime = DateUtil.getFirstDayOfWeekFromMonDay(mTime)
                val endTime = DateUtil.getEndDayOfWeekFromMonDay(mTime)
                startTime to endTime
            }
            2 -> {
                val startTime = DateUtil.getFirstDayOfMonth(mTime)
                val endTime = DateUtil.getEndDayOfMonth(mTime)
                startTime to endTime
            }
            3 -> {
                val startTime = DateUtil.getFirstDayOfYear(mTime)
                val endTime = DateUtil.getEndDayOfYear(mTime)
                startTime to endTime
            }
            else -> {
                0L to 0L
            }
        }
        // Clears the old bars at once so they are not shown while the new request is pending.
        mBinding.chartView.setData(BarChartData(mTime, mutableListOf()))
        mViewModel.requestHeartStatistics(mTime, start, end)
    }


    private fun showChartData(list: MutableList<HealthData>) {
        // The reply can arrive after the fragment is detached, when its views and context are no
        // longer usable.
        if (activity == null || !isAdded) {
            return
        }
        if (CollectionUtils.isEmpty(list)) {
            selectLast(null)
            return
        }
        // Only the first HealthData in the list is read; any further entries are ignored.
        val details = list[0].detailList
        if (CollectionUtils.isEmpty(details)) {
            selectLast(null)
            return
        }
        val min = list[0].getValue("minimum")
        val max = list[0].getValue("maximum")
        val data = mutableListOf<BarEntry>()
        var count = 0
        details.forEach {
            val x = it.position
            val minY = it.getValueY("minY")
            val maxY = it.getValueY("maxY")
            // count adds minY + maxY for every bar, truncated to Int per bar; the average is count
            // / (2 × bars). For example, bars (60, 100) and (70, 110) give count 340 and 340 / 4 =
            // 85.
            val y = minY + maxY
            count += y.toInt()
            data.add(BarEntry(x, floatArrayOf(minY, maxY)))
        }
        mBinding.cardHeartHigh.tvValue.text = max.toString()
        mBinding.cardHeartLow.tvValue.text = min.toString()
        // data.size is at least 1 here because details was checked non-empty, so the division
        // cannot be by zero.
        mBinding.cardHeartAve.tvValue.text = (count / (data.size * 2)).toString()
        mBinding.chartView.setData(BarChartData(mTime, data))

        // Index 0 takes the maximum and index 1 the minimum, matching the high and low cards
        // above.
        map[0] = String.format(Locale.ENGLISH, getString(R.string.minute), max.toString())
        map[1] = String.format(Locale.ENGLISH, getString(R.string.minute), min.toString())
        map[2] = String.format(Locale.ENGLISH, getString(R.string.minute), (count / (data.size * 2)).toString())
        selectLast(data)
    }

    /**
     * Opens the dialog at mTime and asks for the marked days around it, using mTime as given
     * rather than the first of its month.
     */
    fun showCalendarDialog() {
        calendarDialog.show(mTime)
        mViewModel.queryDataDay(mTime,mType,mDataType)
    }

    /**
     * With no data, selects the last slot of the period: 7 for a week, the month's day count, or
     * 12 for a year; otherwise selects the x of the final bar.
     */
    private fun selectLast(data: MutableList<BarEntry>?) {
        if (CollectionUtils.isEmpty(data)) {
            mBinding.chartView.selectIndex(when (mType) {
                1 -> {
                    7
                }
                2 -> {
                    ChartUtils.getDayCount(mTime)
                }
                3 -> {
                    12
                }
                else -> {
                    0
                }
            })
        } else {
            mBinding.chartView.selectIndex(data!!.last().x.toInt())
        }
    }

    fun share(position: Int) {
        // Saves llShare as a JPEG whose name carries the current millisecond time, then passes
        // that path and the card strings in map to the share screen.
        val imgPath = ImageUtils.viewSaveToImage(mBinding.llShare, "heart_${System.currentTimeMillis()}.jpg")
        HeartShareActivity.startHeartShareActivity(mContext, imgPath, position, map)
    }


}
