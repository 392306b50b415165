/*
 * Sets the data page up for blood pressure: type 10002 in mmHg, on an axis from 40 to 200. Each
 * day reading draws its systolic value on the main line and its diastolic value on a second line,
 * and its text joins both, e.g. "120/80". A period bar runs from the average diastolic to the
 * average systolic pressure of its slot.
 */
package com.prinorix.feature.health.bloodPressure

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HealthItem
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Blood pressure (10002): the day's systolic and diastolic lines; a period's bars run from the
 * average diastolic to the average systolic pressure.
 */
class BloodPressureActivity : HealthDataActivity() {
    override val dataType = 10002
    override val titleRes = R.string.blood_pressure
    override val unit = "mmHg"
    override val color = Color.parseColor("#FF6B6B")
    override val labels = floatArrayOf(40f, 80f, 120f, 160f, 200f)

    override fun dayValue(data: HealthData) = data.getValue("value_systolic").toFloat()

    override fun secondDayValue(data: HealthData) = data.getValue("value_diastolic").toFloat()

    override fun valueText(data: HealthData) = "${data.getValue("value_systolic")}/${data.getValue("value_diastolic")}"

    override fun statisticsEntry(item: HealthItem) =
        BarEntry(item.position, floatArrayOf(item.getValueY("averageDiastolicY"), item.getValueY("averageSystolicY")))
}
