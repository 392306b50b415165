/*
 * Shows one type of health record over a day, week, month or year, and subclasses fix the type,
 * axis, colour and value texts. Tabs, arrows, the calendar and change notices set mType and mTime
 * and call refreshData. refreshData clears the visible chart, stores the range start in
 * requestTime and asks the view model for data. The answer comes back through healthLiveData and
 * is drawn only if its start matches requestTime, by showDay as a line or by showPeriod as bars.
 * Selecting a point writes its time and value to tvTime and tvValue.
 */
package com.prinorix.feature.health.base

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.chart.ChartUtils
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.chart.data.LineChartData
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.dialog.HomeTopDialog
import com.prinorix.commonui.dialog.calendar.CalendarSelectDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HealthItem
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityHealthDataBinding
import com.prinorix.feature.health.info.HealthInfoActivity
import com.prinorix.feature.health.total.HealthTotalActivity
import com.prinorix.feature.health.utils.PeriodUtils
import com.prinorix.feature.health.viewmodel.HealthDataViewModel
import java.util.Calendar

/**
 * A page of one data type with day, week, month and year tabs. A day shows the stored readings
 * as a line (x is the minute of the day); a period shows the server statistics, one bar per day
 * or month. The menu shares the page, lists all data and explains the readings. The intent's
 * "lastTime" (seconds) picks the first day shown.
 */
abstract class HealthDataActivity : BaseActivity<HealthDataViewModel, ActivityHealthDataBinding>() {

    /**
     * The record type that is fetched and listened to, and that is passed on to the all-data and
     * info screens.
     */
    protected abstract val dataType: Int
    protected abstract val titleRes: Int
    protected abstract val unit: String
    protected abstract val color: Int

    /** The value axis: its labels, lowest first, whose ends are the range. */
    protected abstract val labels: FloatArray

    /** Decimals shown for a value. */
    protected open val decimals = 0

    /** A screen that adds a reading by hand. */
    protected open val addActivity: Class<*>? = null

    /** Whether HealthInfoActivity explains this type. */
    protected open val hasInfo = true

    /** Range bars (low to high) for a period, or single bars. */
    protected open val barType = BaseBarChart.BAR_TYPE_RANGE

    /** The value a reading shows on the day's line. */
    protected open fun dayValue(data: HealthData): Float = data.valueF

    /** The value of a reading on a second line of the day, if the type has two. */
    protected open fun secondDayValue(data: HealthData): Float? = null

    /**
     * Text of a selected day reading; by default the day value formatted with decimals.
     */
    protected open fun valueText(data: HealthData): String = format(dayValue(data))

    /** The bar of a statistics slot; by default from its lowest to its highest reading. */
    protected open fun statisticsEntry(item: HealthItem): BarEntry =
        BarEntry(item.position, floatArrayOf(item.getValueY("minY"), item.getValueY("maxY")))

    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year, in the order the tabs are added.
     */
    private var mType = 0
    /**
     * A moment, in seconds, inside the period shown.
     */
    private var mTime = 0L
    /**
     * Start of the range last requested; answers keyed by any other start are ignored.
     */
    private var requestTime = 0L
    /**
     * Readings of the shown day keyed by minute index, kept so that a selected point can show its
     * full reading text.
     */
    private var dayReadings: Map<Int, HealthData> = emptyMap()
    /**
     * Created in initViews; the title bar uses it only on a later click, so its callback can be
     * set first.
     */
    private lateinit var calendarDialog: CalendarSelectDialog

    /**
     * Changes are redrawn only on the day tab; period statistics wait for the next refresh.
     */
    private val dataChangeListener = HealthChangeManager.OnHealthChangeListener {
        if (mType == 0) refreshData()
    }

    override fun initData() {
        super.initData()
        // Without the extra the page opens on the current moment, converted from milliseconds to
        // seconds.
        mTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
        HealthChangeManager.getInstance().registerListener(dataType, dataChangeListener)
    }

    override fun onDestroy() {
        // Pairs with the registration in initData.
        HealthChangeManager.getInstance().unregisterListener(dataType, dataChangeListener)
        super.onDestroy()
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setTitle(getString(titleRes))
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() = finish()
            override fun onClickMenu() = showMenu()
            override fun onClickExpand() {
                calendarDialog.show(mTime)
                // Also asks for the calendar's marked days around mTime; they arrive through
                // dayListData.
                mViewModel.queryDataDay(mTime, mType, dataType)
            }
        })
        calendarDialog = CalendarSelectDialog(this) { time, _, _, _ ->
            mTime = time
            // A picked day keeps the current tab and refreshes around the picked time.
            refreshData()
        }
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            // The day is set to 1 before the month, so that on e.g. the 31st a move to February or
            // to a 30-day month doesn't roll over into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // The listener counts months from 1 and Calendar counts them from 0, so March (3)
            // becomes 2.
            calendar.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, dataType)
        }

        // Tab positions follow this order and become mType. The tabs are added before the
        // listener, so the first tab's automatic selection doesn't call refreshData; loadData
        // makes the first request.
        listOf(R.string.pilao_ri, R.string.pilao_zhou, R.string.pilao_yue, R.string.pilao_nian).forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mType = tab.position
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mBinding.tvUnit.text = unit
        mBinding.lineChart.run {
            setLineColor(color)
            setIndicatorColor(color)
            setSmooth(true)
            // The first and last labels bound the axis, e.g. 70 to 100 on the blood oxygen page.
            setValueRange(labels.first(), labels.last())
            setCustomLabel(labels)
            setSelectListener { index, entry ->
                mBinding.tvTime.text = DateUtil.getDayTime(index)
                // With no point selected this shows "--"; a stored reading uses valueText, e.g.
                // "120/80" for blood pressure, and any other point shows its formatted y.
                mBinding.tvValue.text = if (entry == null) "--" else dayReadings[index]?.let { valueText(it) } ?: format(entry.y)
            }
        }
        mBinding.barChart.run {
            setValueRange(labels.first(), labels.last())
            setCustomLabel(labels)
            setBarType(barType)
            setBarColor(color)
            setHighlightColor(color)
            setIndicatorColor(color)
            setSelectListener { index, entry ->
                mBinding.tvTime.text = PeriodUtils.indexLabel(this@HealthDataActivity, mType, mTime, index)
                val values = entry.yVals
                mBinding.tvValue.text = when {
                    // Range bars show low and high, e.g. "60-95"; a single bar shows its y, and an
                    // empty slot shows "--".
                    values != null && values.size >= 2 -> "${format(values[0])}-${format(values[1])}"
                    entry.y > 0 -> format(entry.y)
                    else -> "--"
                }
            }
        }

        mBinding.ivLeft.setOnClickListener {
            // Moves back by one period of the current tab: a day, week, month or year.
            mTime = PeriodUtils.shift(mType, mTime, -1)
            refreshData()
        }
        mBinding.ivRight.setOnClickListener {
            // ivRight is invisible while the current period is shown, so this step can't pass it.
            mTime = PeriodUtils.shift(mType, mTime, 1)
            refreshData()
        }
        val add = addActivity
        // The add button shows only when the subclass names a screen for it.
        mBinding.tvAdd.visibility = if (add == null) View.GONE else View.VISIBLE
        if (add != null) {
            mBinding.tvAdd.setOnClickListener { Navigator.start(this, add) }
        }
    }

    override fun loadData() {
        super.loadData()
        // First request of the page; the first tab is preselected, so this draws the day.
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) {
            // A slow answer for a period the user has left is dropped.
            if (it.first != requestTime) return@observe
            // The tab at arrival time decides whether the list is read as the day's readings or as
            // period statistics.
            if (mType == 0) showDay(it.second) else showPeriod(it.second)
        }
        // Gives the days sent back to the calendar as its marks.
        mViewModel.dayListData.observe(this) { calendarDialog.setSchemeDate(it) }
    }

    /**
     * With no decimals the value is cut toward zero, so 97.8 shows "97"; otherwise NumberUtils
     * formats it.
     */
    protected fun format(value: Float): String =
        if (decimals == 0) value.toInt().toString() else NumberUtils.formatNumber(value, decimals).toString()

    private fun refreshData() {
        mBinding.ivRight.visibility = if (PeriodUtils.isCurrent(mType, mTime)) View.INVISIBLE else View.VISIBLE
        mBinding.tvDay.text = PeriodUtils.title(this, mType, mTime)
        mBinding.lineChart.visibility = if (mType == 0) View.VISIBLE else View.GONE
        mBinding.barChart.visibility = if (mType == 0) View.GONE else View.VISIBLE
        // start is also the key that the answer must match; see requestTime.
        val (start, end) = PeriodUtils.range(mType, mTime)
        requestTime = start
        if (mType == 0) {
            // Clears the old day, so that a slow answer is never shown under the new date.
            dayReadings = emptyMap()
            mBinding.lineChart.setData(LineChartData(mTime, emptyList()))
            // Selects mTime's minute while the data loads.
            mBinding.lineChart.selectIndex(ChartUtils.timeToIndex(mTime))
        } else {
            mBinding.barChart.setType(mType, mTime)
            mBinding.barChart.setData(BarChartData(mTime, emptyList()))
            mBinding.barChart.selectIndex(PeriodUtils.index(mType, mTime))
        }
        // bMax is set only on the week, month and year tabs, which draw statistics.
        mViewModel.requestHealthData(dataType, start, end, "", 0, bMin = false, bMax = mType != 0)
    }

    private fun showDay(list: List<HealthData>) {
        // If two readings fall in the same minute, the later one in the list wins.
        dayReadings = list.associateBy { ChartUtils.timeToIndex(it.time) }
        val readings = dayReadings.entries.sortedBy { it.key }
        // Points are drawn in minute order, whatever order the list arrived in.
        mBinding.lineChart.setData(LineChartData(mTime, readings.map { Entry(it.key.toFloat(), dayValue(it.value)) }))
        // Only types with a second value, e.g. blood pressure's diastolic, get a second line,
        // drawn in the same colour.
        val second = readings.mapNotNull { reading -> secondDayValue(reading.value)?.let { Entry(reading.key.toFloat(), it) } }
        if (second.isNotEmpty()) {
            mBinding.lineChart.addData(second, color)
        }
        // The latest reading is selected; an empty day selects index 1439, the last minute
        // (23:59).
        mBinding.lineChart.selectIndex(readings.lastOrNull()?.key ?: 1439)
    }

    private fun showPeriod(list: List<HealthData>) {
        // Statistics come from the first record's detailList; with no record or no list, no bars
        // are drawn.
        val entries = list.firstOrNull()?.detailList.orEmpty()
            .map { statisticsEntry(it) }
            .filter { it.y > 0 }
            .sortedBy { it.x }
        mBinding.barChart.setData(BarChartData(mTime, entries))
        // Selects the last bar; with none, it falls back to PeriodUtils.lastIndex for the tab.
        mBinding.barChart.selectIndex(entries.lastOrNull()?.x?.toInt() ?: PeriodUtils.lastIndex(mType, mTime))
    }

    private fun showMenu() {
        val menu = mutableListOf(
            HomeTopDialog.MenuBean(getString(R.string.fenxiang), 0),
            HomeTopDialog.MenuBean(getString(R.string.all_data), 0)
        )
        // Explain becomes the third item only when hasInfo is set; the when below matches items by
        // position.
        if (hasInfo) menu.add(HomeTopDialog.MenuBean(getString(R.string.explain), 0))
        HomeTopDialog(this, menu) {
            when (it) {
                // shareLayout is saved as a picture, named with the current milliseconds, only
                // after file permission is granted; on denial a tip is shown.
                0 -> PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        share(ImageUtils.viewSaveToImage(mBinding.shareLayout, "health_${System.currentTimeMillis()}.jpg"), mType)
                    }

                    override fun onDenied() {
                        CommonTipDialog.showPermissionsTip(context, null)
                    }
                })
                1 -> HealthTotalActivity.startHealthTotalActivity(this, dataType)
                2 -> Navigator.start(this, HealthInfoActivity::class.java, Bundle().apply { putInt("type", dataType) })
            }
        }.showMenuDialog()
    }

    /**
     * @param imagePath the page's picture
     * @param position the tab shown: 0 day to 3 year
     */
    protected open fun share(imagePath: String, position: Int) {
        // By default only the image is shared; subclasses may use the tab as well.
        ShareUtils.shareImage(this, imagePath)
    }
}
