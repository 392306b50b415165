/*
 * Sets the data page up for breathing rate: type 10008, on an axis from 0 to 40.
 */
package com.prinorix.feature.health.breathe

import android.graphics.Color
import com.prinorix.common.utils.StringUtils
import com.prinorix.feature.health.R
import com.prinorix.feature.health.base.HealthDataActivity

/**
 * Breathing rate (10008, worked out from the heart rate records), shared through
 * BreatheShareActivity.
 */
class BreatheActivity : HealthDataActivity() {
    override val dataType = 10008
    override val titleRes = R.string.breath_rate
    /**
     * Read from resources when the page is constructed.
     */
    override val unit: String = StringUtils.getString(R.string.qinyou_cifenzhong)
    override val color = Color.parseColor("#4FC3F7")
    override val labels = floatArrayOf(0f, 10f, 20f, 30f, 40f)

    /**
     * Passes the page image and the tab (0 day to 3 year) to BreatheShareActivity instead of the
     * default image share.
     */
    override fun share(imagePath: String, position: Int) {
        BreatheShareActivity.startBreatheShareActivity(this, imagePath, position)
    }
}
