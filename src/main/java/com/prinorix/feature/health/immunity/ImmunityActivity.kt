/*
 * Configures the shared HealthDataActivity page for immunity with its record type, title, no unit,
 * a green colour and labels every 25, and sets hasInfo to false.
 */
package com.prinorix.feature.health.immunity

import android.graphics.Color
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Immunity (10009), from 0 to 100. HealthInfoActivity has no page for it.
 */
class ImmunityActivity : HealthDataActivity() {
    override val dataType = 10009
    override val titleRes = R.string.mianyili
    override val unit = ""
    override val color = Color.parseColor("#2ECC9A")
    override val labels = floatArrayOf(0f, 25f, 50f, 75f, 100f)
    override val hasInfo = false
}
