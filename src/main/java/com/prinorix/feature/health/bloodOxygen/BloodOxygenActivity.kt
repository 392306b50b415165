/*
 * Sets the data page up for blood oxygen: type 10003 in percent, on an axis from 70 to 100, with
 * whole-number values, so 97.6 shows "97".
 */
package com.prinorix.feature.health.bloodOxygen

import android.graphics.Color
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Blood oxygen saturation (10003) in percent.
 */
class BloodOxygenActivity : HealthDataActivity() {
    override val dataType = 10003
    override val titleRes = R.string.blood_oxygen
    override val unit = "%"
    override val color = Color.parseColor("#3CB6FF")
    override val labels = floatArrayOf(70f, 80f, 90f, 100f)
}
