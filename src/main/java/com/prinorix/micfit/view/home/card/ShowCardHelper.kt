/*
 * Fills home-screen health cards: each method takes the view binding for one card layout plus a
 * HealthMultiItemEntity whose entity list holds the records, and writes the title, date tip,
 * headline value, unit text and chart data into it. Line-chart cards first call
 * LineChartUtils.initLineChart and then one LineChartUtils show call. The oxygen and pressure
 * cards build a two-set BarData with a grey 30-high stub under each slot and real values lifted by
 * 30. Units are read from UserDao on every bind. Apart from showMenstrual, which reads
 * MenstrualManager, each method that reads entity[0] needs a non-empty entity list.
 */
package com.prinorix.micfit.view.home.card

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.MenstrualManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.work.BloodGlucoseHelp
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.chart.data.RangeColor
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.health.MenstrualUtils
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemHolderBsBinding
import com.prinorix.micfit.databinding.ItemHolderHomeColumnarBinding
import com.prinorix.micfit.databinding.ItemHolderMenstrualBinding
import com.prinorix.micfit.databinding.ItemHolderNormalBinding
import com.prinorix.micfit.databinding.ItemHolderSleepBinding
import com.prinorix.micfit.databinding.ItemHolderTemperatureBinding
import com.prinorix.micfit.databinding.ItemHolderValidBinding
import com.prinorix.micfit.util.SportUtils

/**
 * Keeps no per-card state of its own; its only fields are the context and the log tag, so one
 * instance can bind any number of cards in any order.
 */
class ShowCardHelper {
    /**
     * Taken once at construction from BaseApplication.getContext(); every color, drawable and
     * string below resolves against it.
     */
    private val context: Context = BaseApplication.getContext()

    /**
     * 血压
     */
    fun showBloodPressure(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        // Reads entity[0] for both the date and the numbers below, so the list must be non-empty
        // because get(0) throws otherwise; entity times are in seconds and are multiplied by 1000
        // before formatting.
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // The copy sorted by time feeds only the chart; the header still uses entity[0] in the
        // order given. The size<=1 flag is true for zero or one record.
        val list = item.entity.sortedBy { it.time }
        LineChartUtils.showBloodData(
            list, binding.mLineChart, ContextCompat.getColor(context, R.color.color_FFBD31),
            ContextCompat.getColor(context, R.color.color_70E8EE),
            list.size <= 1,
            true,
        )
        binding.tvTitle.text = context.getString(R.string.qinyou_xueya)
        // Example: a systolic value of 120 and a diastolic value of 80 give "120/80".
        val value =
            String.format(
                "%d/%d",
                item.entity.get(0).getValue(
                    "value_systolic",
                ),
                item.entity.get(0).getValue(
                    "value_diastolic",
                ),
            )
        binding.tvValue1.text = value
        binding.tvTip1.text = context.getString(R.string.qinyou_haomigongzhu)
    }

    /**
     * 体重
     */
    fun showWeight(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // Unlike the blood pressure card, showPointChart receives the entity list unsorted.
        LineChartUtils.showPointChart(
            item.entity, binding.mLineChart, true,
            ContextCompat.getColor(context, R.color.color_099CFF),
            ContextCompat.getDrawable(context, R.drawable.shape_94f5ff_5be7ff),
            true, false, 3,
        )
        binding.tvTitle.text = context.getString(R.string.weight_management)
        val unit = UserDao.getUnit()
        // Unit code 1 shows the stored value unchanged with the set_gongjin label. Any other code
        // converts it with kgToLb and formats it with 1 as the digit count, so 70 becomes about
        // 154.3 with the lb label.
        val weight = item.entity.get(0).valueF.toFloat()
        // 非公制单位时换算为磅
        val value = if (unit != 1) {
            NumberUtils.formatNumber(UnitConvertUtils.kgToLb(weight), 1)
        } else {
            weight
        }
        binding.tvValue1.text = value.toString()
        binding.tvTip1.text = context.getString(if (unit == 1) R.string.set_gongjin else R.string.lb)
    }

    /**
     * 血oxygen
     */
    fun showBloodOxygen(
        binding: ItemHolderHomeColumnarBinding,
        item: HealthMultiItemEntity,
    ) {
        // The chart spans 0..130 over 16 slots. The extra 30 leaves room for a grey 30-high stub
        // under every slot, and every band and real value below is shifted up by the same 30.
        binding.indicatorBarChart.setBarType(BaseBarChart.BAR_TYPE_CYLINDER)
        binding.indicatorBarChart.setCount(16)
        binding.indicatorBarChart.setValueRange(0f, 100f+30f)
        // The bands in raw percent are 0–70, 70–89 and 89–100. Example: a reading of 95 is drawn
        // at 125, inside the 119–130 band.
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    0f+30f, 70f+30f,
                    ContextCompat.getColor(context, R.color.color_FA2A2D),
                    0,
                ),
            )
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    70f+30f, 89f+30f,
                    ContextCompat.getColor(context, R.color.color_FF961E),
                    0,
                ),
            )
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    89f+30f, 100f+30f,
                    ContextCompat.getColor(context, R.color.color_41BA41),
                    0,
                ),
            )
        binding.tvTitle.text = context.getString(R.string.home_xueyang)
        binding.tvTip1.text = "%"

        // The first data set holds 16 grey bars of height 30 at x = 0..15, so slots without a
        // reading still show a grey stub.
        val barData = BarData()
        barData.barWidth = 0.6f
        val list = arrayListOf<BarEntry>()
        for (x in 0..<16) {
            list.add(BarEntry(x.toFloat(), 30f))
        }
        val voidDataSet = BarDataSet(list, "")
        voidDataSet.color = (ContextCompat.getColor(context, R.color.color_eeeeee))
        barData.addDataSet(voidDataSet)

        val entries = arrayListOf<BarEntry>()
        // Keeps at most the 16 newest readings. With 20 records, min is 4, so the sorted list
        // drops its 4 oldest and the rest take x = 0..15, oldest first.
        val min = if (item.entity.size >= 16) item.entity.size - 16 else 0
        val list2 = item.entity.sortedBy { it.time }.drop(min)
        // Only the last, newest entry writes the date and value. With an empty list neither view
        // is touched, and both keep their earlier text.
        list2.forEachIndexed { index, it ->
            entries.add(BarEntry(index.toFloat(), it.value+30f))
            if (index == list2.size - 1) {
                binding.tvTip.text = DateUtil.toString(it.time * 1000L, "MM/dd")
                binding.tvValue1.text = it.value.toString()
            }
        }
        // The real bars are added after the grey set, so they are the second data set in the
        // BarData.
        barData.addDataSet(BarDataSet(entries, ""))
        barData.setDrawValues(false)
        binding.indicatorBarChart.setData(barData)
    }

    /**
     * 压力
     */
    fun showPressure(
        binding: ItemHolderHomeColumnarBinding,
        item: HealthMultiItemEntity,
    ) {
        // Uses the same 0..130 layout and 16-slot window as showBloodOxygen, with four bands
        // instead of three.
        binding.indicatorBarChart.setBarType(BaseBarChart.BAR_TYPE_CYLINDER)
        binding.indicatorBarChart.setCount(16)
        binding.indicatorBarChart.setValueRange(0f, 100f+30f)
        // The raw bands are 0–29, 29–59, 59–79 and 79–100, each lifted by 30. Example: a reading
        // of 65 is drawn at 95, in the 89–109 band.
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    0f+30f, 29f+30f,
                    ContextCompat.getColor(context, R.color.color_3DC976),
                    0,
                ),
            )
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    29f+30f, 59f+30f,
                    ContextCompat.getColor(context, R.color.color_53BBED),
                    0,
                ),
            )
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    59f+30f, 79f+30f,
                    ContextCompat.getColor(context, R.color.color_F9A01E),
                    0,
                ),
            )
        binding.indicatorBarChart
            .addRangeColor(
                RangeColor(
                    79f+30f, 100f+30f,
                    ContextCompat.getColor(context, R.color.color_f93336),
                    0,
                ),
            )
        binding.tvTitle.text = context.getString(R.string.home_pilaodu)

        val barData = BarData()
        barData.barWidth = 0.6f
        val list = arrayListOf<BarEntry>()
        for (x in 0..<16) {
            list.add(BarEntry(x.toFloat(), 30f))
        }
        val voidDataSet = BarDataSet(list, "")
        voidDataSet.color = (ContextCompat.getColor(context, R.color.color_eeeeee))
        barData.addDataSet(voidDataSet)

        val entries = arrayListOf<BarEntry>()
        // The window logic matches showBloodOxygen: sort by time, drop all but the newest 16, and
        // let the last entry set the date and value.
        val min = if (item.entity.size >= 16) item.entity.size - 16 else 0
        val list2 = item.entity.sortedBy { it.time }.drop(min)
        list2.forEachIndexed { index, it ->
            entries.add(BarEntry(index.toFloat(), it.value+30f))
            if (index == list2.size - 1) {
                binding.tvTip.text = DateUtil.toString(it.time * 1000L, "MM/dd")
                binding.tvValue1.text = it.value.toString()
            }
        }
        barData.addDataSet(BarDataSet(entries, ""))
        barData.setDrawValues(false)
        binding.indicatorBarChart.setData(barData)
    }

    /**
     * 心率
     */
    fun showHeart(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        // The header date and value come from entity[0], while the full unsorted list goes to
        // showHeartData.
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")

        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true

        LineChartUtils.showHeartData(
            item.entity, binding.mLineChart,
            ContextCompat.getColor(context, R.color.color_ff645b),
            ContextCompat.getDrawable(context, R.drawable.shape_jb_ff3333_ffffff),
            50
        )
        binding.tvTitle.text = context.getString(R.string.heart_healthy)
        binding.tvValue1.text = item.entity.get(0).value.toString()
        binding.tvTip1.text = context.getString(R.string.qinyou_cifenzhong)
    }

    /**
     * 免疫力
     */
    fun showImmunity(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")

        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true

        // Both the single-point flag and the final count argument come from the list size, so a
        // one-record list passes true and 1.
        LineChartUtils.showNormalData(
            item.entity,
            binding.mLineChart,
            false,
            ContextCompat.getColor(context, R.color.color_78C890),
            ContextCompat.getDrawable(context, R.drawable.shape_jb_00dd00_ffffff),
            item.entity.size<=1,
            false,
            item.entity.size,
        )
        binding.tvTitle.text = context.getString(R.string.mianyili)
        // The percent sign is appended to the value here, and tvTip1 is cleared so no unit text
        // appears.
        binding.tvValue1.text = item.entity.get(0).value.toString() + "%"
        binding.tvTip1.text = ""
    }

    /**
     * 呼吸频率
     */
    fun showBreath(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")

        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true

        LineChartUtils.showNormalData(
            item.entity,
            binding.mLineChart,
            false,
            Color.parseColor("#4DBE4D"),
            ContextCompat.getDrawable(context, R.drawable.shape_breath_chart_fill),
            item.entity.size<=1,
            false,
            item.entity.size,
        )
        binding.tvTitle.text = context.getString(R.string.tip_21_0628_liu_1)
        // Shows valueF rather than value, so the text keeps its decimal form.
        binding.tvValue1.text = item.entity.get(0).valueF.toString()
        binding.tvTip1.text = context.getString(R.string.youxiaohuodong_ci)
    }
    /**
     * 睡眠
     */
    fun showSleep(binding: ItemHolderSleepBinding, item: HealthMultiItemEntity) {
        binding.tvTitle.text = context.getString(R.string.sleep)
        // If the first record's hour falls in 0..12 inclusive, the card is dated one day earlier.
        // Example: a record at 03:00 on day N is labeled day N−1, while one at 22:00 stays on day
        // N.
        binding.tvTip.text =
            DateUtil.toString(
                    DateUtil.addDay(
                        item.entity.get(0).time * 1000L,
                        if (DateUtil.getHour(item.entity.get(0).time) in 0..12) -1 else 0,
                    ),
                    "MM/dd",
                )

        binding.mSleepBarChart.setList(item.entity)
        // Sums value_duration over every record except those whose value_sleep_type is 3; the
        // total is then split as minutes.
        var duration = 0
        item.entity.forEach {
            if (it.getValue("value_sleep_type") != 3) {
                duration += it.getValue("value_duration")
            }
        }
        // Example: a total of 450 gives "7" and "30", and 420 gives "7" and "--", because a zero
        // part is shown as dashes.
        val hour = duration / 60
        val min = duration % 60
        binding.tvValue1.text = if (hour <= 0) "--" else hour.toString()
        binding.tvValue2.text = if (min <= 0) "--" else min.toString()
    }

    /**
     * 运动
     */
    fun showSport(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")

        // The chart is set up and shown here, then hidden again just below. INVISIBLE keeps its
        // space in the layout while the icon is shown in its place.
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true

        binding.mLineChart.visibility = View.INVISIBLE
        binding.ivHolderIcon.visibility = View.VISIBLE
        val data = item.entity.get(0)
        val distance = data.getValueF("distance")
        val time = data.getValue("time")
        val type = data.getValue("type")
        val kcal = data.getValueF("kcal")
        val sportType = SportUtils.getSportType(type)
        binding.tvTitle.text = context.getString(R.string.home_yundongjilv)
        // Overwrites the date set above with the date from the record's "time" field, then a space
        // and the sport name. A sportType of 0 leaves only the date followed by a trailing space.
        binding.tvTip.text =
            DateUtil.toString(time * 1000L, "MM/dd") +
                " " +
                if (sportType == 0) "" else context.getString(sportType)
        // For distance sports, unit code 1 formats the distance with 2 as the digit count, and any
        // other code passes it through kmToMile without formatting. Every other sport shows kcal
        // instead.
        if (SportUtils.isDistanceSport(type)) {
            binding.tvValue1.text =
                if (UserDao.getUnit() == 1) {
                    NumberUtils.formatNumber(
                        distance,
                        2,
                    ).toString()
                } else {
                    UnitConvertUtils.kmToMile(distance.toFloat()).toString()
                }
            binding.tvTip1.text =
                if (UserDao.getUnit() == 1) {
                    context.getString(R.string.unit_gongli)
                } else {
                    context.getString(R.string.mile)
                }
        } else {
            binding.tvValue1.text = NumberUtils.formatNumber(kcal, 2).toString()
            binding.tvTip1.text = context.getString(R.string.home_qianka)
        }
        binding.ivHolderIcon.setImageResource(SportUtils.getSportIcon(type))
    }

    /**
     * 血糖
     */
    fun showBloodSugar(binding: ItemHolderBsBinding, item: HealthMultiItemEntity) {
        val data = item.entity[0]
        binding.tvTip.text =
            DateUtil.toString(item.entity[0].time * 1000L, "MM/dd")

        // Codes 2, 1 and 0 each reveal exactly one image, and any other code leaves all three
        // hidden. INVISIBLE is used rather than GONE, so the layout keeps its shape.
        val bloodGlucoseType = BloodGlucoseHelp.getBloodGlucoseType(
            data.valueF.toFloat(),
            data.getValue("value_bs_time_type"),
        )
        binding.imgHigh.visibility = if (bloodGlucoseType == 2) View.VISIBLE else View.INVISIBLE
        binding.imgLow.visibility = if (bloodGlucoseType == 1) View.VISIBLE else View.INVISIBLE
        binding.imgNormal.visibility =
            if (bloodGlucoseType == 0) View.VISIBLE else View.INVISIBLE
        binding.tvValue.text = NumberUtils.formatNumber(data.valueF, 1).toString()
    }

    /**
     * 体温
     */
    fun showTemperature(binding: ItemHolderTemperatureBinding, item: HealthMultiItemEntity) {
        binding.tvTitle.text = context.getString(R.string.tiwen)
        val unit = UserDao.getTemperatureUnit()
        // Code 0 selects ℃ and the plain labels 35 to 39; any other code shows ℉ and converts each
        // label with cToF.
        val unitStr = if (unit == 0) {
            "℃"
        } else {
            "℉"
        }
        binding.tvScaleValue1.text =
            if (unit == 0) {
                "35"
            } else {
                UnitConvertUtils.cToF(35f).toString()
            }
        binding.tvScaleValue2.text =
            if (unit == 0) {
                "36"
            } else {
                UnitConvertUtils.cToF(36f).toString()
            }
        binding.tvScaleValue3.text =
            if (unit == 0) {
                "37"
            } else {
                UnitConvertUtils.cToF(37f).toString()
            }
        binding.tvScaleValue4.text =
            if (unit == 0) {
                "38"
            } else {
                UnitConvertUtils.cToF(38f).toString()
            }
        binding.tvScaleValue5.text =
            if (unit == 0) {
                "39"
            } else {
                UnitConvertUtils.cToF(39f).toString()
            }
        val temperature = item.entity.get(0).valueF.toFloat()
        // The gauge always receives the stored value unconverted, so its position does not depend
        // on the display unit.
        binding.temperatureView.setTemperature(temperature)
        // The value text is converted only when the code is 1. Example: 37 becomes about 98.6
        // through cToF, and the unit symbol is then appended.
        val temp = if (UserDao.getTemperatureUnit() == 1) {
            UnitConvertUtils.cToF(temperature)
        } else {
            temperature
        }
        binding.tvValue1.text = temp.toString() + unitStr
        binding.tvTip1.text = ""

        binding.tvTip.text =
            DateUtil.toString(item.entity.get(0).time * 1000L, "MM/dd")
    }

    /**
     * 有效活动
     */
    fun showValid(binding: ItemHolderValidBinding, item: HealthMultiItemEntity) {
        binding.tvTitle.text = context.getString(R.string.youxiaohuodong)
        binding.tvTip.text = context.getString(R.string.home_tip4)
        // Builds exactly seven bars, oldest day first: i = 0..6 maps to six days ago through
        // today.
        var valid = 0
        val list = arrayListOf<Float>()
        for (i in 0..6) {
            var continue1 = false
            for (data in item.entity) {
                // Gives, in seconds, the day being filled. It is recomputed for each record even
                // though it depends only on i.
                val day = DateUtil.addDay(System.currentTimeMillis(), i - 6) / 1000
                // The first record within that day's start and end bounds is used, and break skips
                // any later record for the same day.
                if (DateUtil.getDayStartTime(day) <= data.time &&
                    data.time <= DateUtil.getDayEndTime(day)
                ) {
                    // The bar height comes from valueF, while the total adds value truncated to
                    // Int. Example: records today and two days ago fill indices 6 and 4 with zeros
                    // elsewhere, and valid is the sum of their two values.
                    list.add(data.valueF)
                    valid += data.value.toInt()
                    continue1 = true
                    break
                }
            }
            // A day with no record gets a 0 bar, so the list always has seven entries.
            if (!continue1) {
                list.add(0f)
            }
        }
        binding.mStepBarView.setData(list)
        binding.tvValue1.text = valid.toString()
        binding.tvTip1.text = "MET-min"
    }

    /**
     * 月经
     */
    fun showMenstrual(
        binding: ItemHolderMenstrualBinding,
    ) {
        // Reads the saved data from MenstrualManager rather than from an item, so this card takes
        // only a binding.
        val entity = MenstrualManager.getData()
        LogUtils.i(TAG, "showMenstrual entity:$entity")
        // Time is handled in seconds here: the current time in seconds goes through getTime and is
        // multiplied by 1000 only for formatting.
        val time = MenstrualUtils.getTime(System.currentTimeMillis() / 1000L)
        binding.tvTip.text = DateUtil.toString(time * 1000L, "MM/dd")
        val type = MenstrualUtils.calculationType(
            time,
            entity,
        )
        binding.tvValue.text = type.diffDay.toString()
        // Types other than 1, 2 and 3 leave tvPre with its previous text.
        when (type.type) {
            // Compares the time against startTime plus severalDay − 1 days. Example: with
            // severalDay 5 the cutoff is four days after startTime; any later time selects
            // menstrual_forecast_pre, otherwise menstrual_title_pre is used.
            1 -> {
                // 是否月经期
                val b = (
                    time > DateUtil.addDay(
                        entity.startTime * 1000L,
                        entity.severalDay - 1,
                    ) / 1000L
                    )
                binding.tvPre.text = context.getString(
                    if (b) {
                        R.string.menstrual_forecast_pre
                    } else {
                        R.string.menstrual_title_pre
                    },
                )
            }

            2 -> {
                // 孕期
                binding.tvPre.text = context.getString(R.string.menstrual_pregnancy_pre)
            }

            3 -> {
                // 安全期
                binding.tvPre.text = context.getString(R.string.menstrual_security_pre)
            }
        }
        binding.menstrualView.setData(entity)
    }

    /**
     * This instance property is declared last but is initialized at construction, before any
     * method can log with it.
     */
    private val TAG = "ShowCardHelper"
}
