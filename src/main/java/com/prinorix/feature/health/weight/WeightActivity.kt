/*
 * Configures the shared HealthDataActivity screen for weight. Every value it hands over, a day's
 * reading or a statistics bar, passes through toUnit, so stored kg show as lb when the profile
 * unit is 2.
 */
package com.prinorix.feature.health.weight

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.chart.BaseBarChart
import com.prinorix.commonui.utils.UnitConvertUtils
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HealthItem
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Weight (10011, stored in kg) in the user's unit; a reading can be added by hand.
 */
class WeightActivity : HealthDataActivity() {
    /**
     * Read once when the activity is constructed, so a unit change shows only on a new instance.
     */
    private val imperial = UserDao.getUnit() == 2

    override val dataType = 10011
    override val titleRes = R.string.weight_management
    override val unit = if (imperial) "lb" else "kg"
    override val color = Color.parseColor("#5C8DFF")
    /**
     * Axis labels per unit: in lb the scale doubles, running 0 to 300 instead of 0 to 150.
     */
    override val labels = if (imperial) floatArrayOf(0f, 100f, 200f, 300f) else floatArrayOf(0f, 50f, 100f, 150f)
    override val decimals = 1
    override val addActivity: Class<*> = WeightAddActivity::class.java
    override val barType = BaseBarChart.BAR_TYPE_ROUND_TOP

    private fun toUnit(kg: Float) = if (imperial) UnitConvertUtils.kgToLb(kg) else kg

    override fun dayValue(data: HealthData) = toUnit(data.valueF)

    override fun statisticsEntry(item: HealthItem) = BarEntry(item.position, toUnit(item.getValueY("y")))
}
