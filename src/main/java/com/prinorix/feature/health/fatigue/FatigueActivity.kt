/*
 * Configures the shared HealthDataActivity page for fatigue: the record type it loads, the title,
 * no unit, a purple chart colour and five axis labels 25 apart.
 */
package com.prinorix.feature.health.fatigue

import android.graphics.Color
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Fatigue (stress, 10006), from 0 to 100.
 */
class FatigueActivity : HealthDataActivity() {
    override val dataType = 10006
    override val titleRes = R.string.home_pilaodu
    override val unit = ""
    override val color = Color.parseColor("#8E7CFF")
    override val labels = floatArrayOf(0f, 25f, 50f, 75f, 100f)
}
