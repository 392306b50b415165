/*
 * Sets the data page up for blood glucose: type 10004 in mmol/L, shown with one decimal, on an
 * axis from 0 to 20.
 */
package com.prinorix.feature.health.bloodGlucose

import android.graphics.Color
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Blood glucose (10004) in mmol/L.
 */
class BloodGlucoseActivity : HealthDataActivity() {
    override val dataType = 10004
    override val titleRes = R.string.blood_sugar
    override val unit = "mmol/L"
    override val color = Color.parseColor("#FF9F43")
    override val labels = floatArrayOf(0f, 5f, 10f, 15f, 20f)
    override val decimals = 1
}
