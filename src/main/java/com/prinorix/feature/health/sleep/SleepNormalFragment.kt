/*
 * Shows one sleep page, a night or a period, as a bar chart with cards for total, deep, light and
 * awake time. refreshData moves the title and arrows to mTime, blanks the cards and asks
 * HealthDataViewModel for type 10005 over the page's window, keeping the window start in
 * requestTime. The observer drops any answer whose first value differs from it; showNight then
 * draws one bar per stored piece and sums stage minutes, while showPeriod draws hours per night
 * from the statistics and averages them over nights with sleep.
 */
package com.prinorix.feature.health.sleep

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.chart.data.BarChartData
import com.prinorix.commonui.chart.data.RangeColor
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.FragmentSleepNormalBinding
import com.prinorix.feature.health.utils.PeriodUtils
import com.prinorix.feature.health.viewmodel.HealthDataViewModel

/**
 * Sleep (10005) of a night (type 0) or a week, month or year (1..3). A night is shown piece by
 * piece, each bar as deep as its stage; a period shows the sleep of each night from the server
 * statistics. The cards give the night's totals, or for a period the average per night.
 */
class SleepNormalFragment : BaseFragment<HealthDataViewModel, FragmentSleepNormalBinding>() {

    /**
     * 0 for a night, 1 to 3 for week, month and year, as passed in the arguments.
     */
    private var mType = 0
    /** Seconds; for a night, a moment of the day it ended on. */
    private var mTime = 0L
    /**
     * Start of the window last requested; answers for any other window, say after a quick arrow
     * tap, are ignored.
     */
    private var requestTime = 0L
    /**
     * The night's records in time order, so a bar's index is also its index here; emptied on every
     * refresh so a selection shows "--" until data arrives.
     */
    private var pieces: List<HealthData> = emptyList()

    override fun initData() {
        super.initData()
        mType = requireArguments().getInt("type")
        mTime = requireArguments().getLong("lastTime")
    }

    override fun initViews() {
        super.initViews()
        mBinding.cardTotal.tvTitle.text = getString(if (mType == 0) R.string.shuimian_zongshichang else R.string.shuimian_pingjun)
        mBinding.cardDeep.tvTitle.text = getString(R.string.shuimian_shenshui)
        mBinding.cardShallow.tvTitle.text = getString(R.string.shuimian_qianshui)
        mBinding.cardAwake.tvTitle.text = getString(R.string.shuimian_qingxing)
        // Values carry their own hour and minute text, so the unit fields stay blank.
        listOf(mBinding.cardTotal, mBinding.cardDeep, mBinding.cardShallow, mBinding.cardAwake).forEach { it.tvUnit.text = "" }

        mBinding.chartView.run {
            if (mType == 0) {
                // Bar height by stage: awake 1, light 2, deep 3.
                setValueRange(0f, 3f)
                addRangeColor(RangeColor(0f, 1f, Color.parseColor("#FFB54A"), 0))
                addRangeColor(RangeColor(1f, 2f, Color.parseColor("#B38BFF"), 0))
                addRangeColor(RangeColor(2f, 3f, Color.parseColor("#7B3FF2"), 0))
            } else {
                // Hours per night.
                setValueRange(0f, 12f)
                setCustomLabel(floatArrayOf(0f, 3f, 6f, 9f, 12f))
                setBarColor(Color.parseColor("#B38BFF"))
                setHighlightColor(Color.parseColor("#7B3FF2"))
            }
            setIndicatorColor(Color.parseColor("#7B3FF2"))
            // For a night the index looks up the piece; for a period the bar's height in hours is
            // turned back into minutes, so 7.5 becomes 450 and shows as 7 hours 30.
            setSelectListener { index, entry ->
                if (mType == 0) {
                    val piece = pieces.getOrNull(index)
                    mBinding.tvTime.text = if (piece == null) "--" else DateUtil.toString(piece.time * 1000, "HH:mm")
                    mBinding.tvValue.text = if (piece == null) "--" else
                        "${getString(stageName(piece.getValue("value_sleep_type")))} ${duration(piece.getValue("value_duration"))}"
                } else {
                    mBinding.tvTime.text = PeriodUtils.indexLabel(mContext, mType, mTime, index)
                    mBinding.tvValue.text = if (entry.y > 0) duration((entry.y * 60).toInt()) else "--"
                }
            }
        }

        mBinding.ivLeft.setOnClickListener {
            // Moves one period back and reloads; the right arrow below moves one forward.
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
        mViewModel.healthLiveData.observe(this) {
            if (it.first != requestTime) return@observe
            if (mType == 0) showNight(it.second) else showPeriod(it.second)
        }
    }

    private fun refreshData() {
        // No paging past the current period; INVISIBLE keeps the arrow's space so the title stays
        // put.
        mBinding.ivRight.visibility = if (PeriodUtils.isCurrent(mType, mTime)) View.INVISIBLE else View.VISIBLE
        mBinding.tvDay.text = PeriodUtils.title(mContext, mType, mTime)
        listOf(mBinding.cardTotal, mBinding.cardDeep, mBinding.cardShallow, mBinding.cardAwake).forEach { it.tvValue.text = "--" }
        pieces = emptyList()
        if (mType == 0) {
            // The night that ended on this day: from noon before to noon of the day, like the
            // records are grouped, on the last watch's records.
            val dayStart = DateUtil.getDayStartTime(mTime)
            // The end passed below is dayStart + 43200 - 1, so a record stamped exactly at this
            // day's noon falls in the next night's window.
            requestTime = dayStart - 12 * 3600
            // One empty slot clears the previous night from the chart until the new pieces arrive.
            mBinding.chartView.setCount(1)
            mBinding.chartView.setData(BarChartData(mTime, emptyList()))
            mViewModel.requestHealthData(10005, requestTime, dayStart + 12 * 3600 - 1, DeviceDao.getLastDeviceMac() ?: "", 1, bMin = false, bMax = false)
        } else {
            val (start, end) = PeriodUtils.range(mType, mTime)
            requestTime = start
            mBinding.chartView.setType(mType, mTime)
            mBinding.chartView.setData(BarChartData(mTime, emptyList()))
            mViewModel.requestHealthData(10005, start, end, "", 0, bMin = true, bMax = true)
        }
    }

    private fun showNight(list: List<HealthData>) {
        // An answer can land after the fragment has left its activity; then there are no views to
        // update.
        if (activity == null || !isAdded) return
        pieces = list.sortedBy { it.time }
        // At least one slot, so an empty night still draws an empty chart.
        mBinding.chartView.setCount(pieces.size.coerceAtLeast(1))
        mBinding.chartView.setData(BarChartData(mTime, pieces.mapIndexed { index, piece ->
            BarEntry(index.toFloat(), level(piece.getValue("value_sleep_type")))
        }))
        if (pieces.isEmpty()) {
            mBinding.chartView.selectIndex(0)
            return
        }
        // Minutes summed per stage id; pieces of deep 30, light 40 and deep 20 give 1 to 50 and 2
        // to 40, so the total card shows 90 minutes as 1 h 30 and the awake card 0.
        val minutes = pieces.groupBy { it.getValue("value_sleep_type") }.mapValues { (_, stage) -> stage.sumOf { it.getValue("value_duration") } }
        val deep = minutes[1] ?: 0
        val shallow = minutes[2] ?: 0
        // The total counts deep and light only; awake time is left out.
        mBinding.cardTotal.tvValue.text = duration(deep + shallow)
        mBinding.cardDeep.tvValue.text = duration(deep)
        mBinding.cardShallow.tvValue.text = duration(shallow)
        mBinding.cardAwake.tvValue.text = duration(minutes[3] ?: 0)
        mBinding.chartView.selectIndex(0)
    }

    private fun showPeriod(list: List<HealthData>) {
        if (activity == null || !isAdded) return
        // Only the first statistics item's details are used, and nights without deep or light
        // sleep are dropped so they neither draw a bar nor lower the averages.
        val nights = list.firstOrNull()?.detailList.orEmpty().filter { it.getValueY("deepY") + it.getValueY("shallowY") > 0 }
        mBinding.chartView.setData(BarChartData(mTime, nights.map {
            // Minutes to hours for the 0..12 scale: 450 minutes gives a bar of 7.5.
            BarEntry(it.position, (it.getValueY("deepY") + it.getValueY("shallowY")) / 60f)
        }))
        if (nights.isEmpty()) {
            // With no nights the selection falls on the period's last index.
            mBinding.chartView.selectIndex(PeriodUtils.lastIndex(mType, mTime))
            return
        }
        // Each value is cut to Int before summing and the average truncates: deep minutes of 100,
        // 101 and 101 sum to 302 and give 100.
        val deep = nights.sumOf { it.getValueY("deepY").toInt() } / nights.size
        val shallow = nights.sumOf { it.getValueY("shallowY").toInt() } / nights.size
        mBinding.cardTotal.tvValue.text = duration(deep + shallow)
        mBinding.cardDeep.tvValue.text = duration(deep)
        mBinding.cardShallow.tvValue.text = duration(shallow)
        mBinding.cardAwake.tvValue.text = duration(nights.sumOf { it.getValueY("awakeY").toInt() } / nights.size)
        // Selects the latest night that has sleep.
        mBinding.chartView.selectIndex(nights.maxOf { it.position }.toInt())
    }

    /** 1 deep, 2 light, 3 awake */
    private fun level(stage: Int): Float = when (stage) {
        1 -> 3f
        3 -> 1f
        else -> 2f
    }

    /**
     * Same fallback as level: any stage id other than 1 or 3 is named light.
     */
    private fun stageName(stage: Int): Int = when (stage) {
        1 -> R.string.shuimian_shenshui
        3 -> R.string.shuimian_qingxing
        else -> R.string.shuimian_qianshui
    }

    /**
     * Minutes into the hour_minute string: 450 gives 7 and 30.
     */
    private fun duration(minutes: Int) = getString(R.string.hour_minute, minutes / 60, minutes % 60)

    fun share() {
        // Captures shareLayout as a JPEG named with the current millisecond time, then shares that
        // file.
        val imagePath = ImageUtils.viewSaveToImage(mBinding.shareLayout, "sleep_${System.currentTimeMillis()}.jpg")
        ShareUtils.shareImage(mContext, imagePath)
    }

    companion object {
        /**
         * Stores lastTime and type under the keys initData reads.
         */
        fun newInstance(lastTime: Long, type: Int): SleepNormalFragment {
            val fragment = SleepNormalFragment()
            val bundle = Bundle()
            bundle.putLong("lastTime", lastTime)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
