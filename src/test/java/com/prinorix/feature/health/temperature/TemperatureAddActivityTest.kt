/*
 * Signs in with a temperature unit, opens TemperatureAddActivity, drags its scale by a number of
 * tenths and taps add. The screen must finish at once. Exactly one type-10007 record must then
 * appear, written off the main thread. It must come from "Phone" and carry the minute the test
 * started, and add returns its value, which each test checks in Celsius.
 */
package com.prinorix.feature.health.temperature

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.prinorix.common.utils.DateUtil
import com.prinorix.feature.health.HealthTestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Adding a temperature by hand keeps it as the phone's record, in ℃, at the picked minute. */
@RunWith(RobolectricTestRunner::class)
class TemperatureAddActivityTest {

    /** Drags the scale left by this many tenths. */
    private fun drag(scale: View, tenths: Int) {
        // One tenth on the scale is taken as 8 dp, converted to pixels with the display density.
        val step = 8 * scale.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        // Moving left by tenths × step pixels is expected to raise the reading by that many
        // tenths, and all three events share one timestamp.
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200f - tenths * step, 10f, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200f - tenths * step, 10f, 0))
    }

    private fun add(settings: String, tenths: Int): Double {
        HealthTestData.signIn(settings)
        val start = System.currentTimeMillis() / 1000
        val screen = Robolectric.buildActivity(TemperatureAddActivity::class.java).setup().get()
        drag(screen.mBinding.scaleView, tenths)
        screen.mBinding.tvAdd.performClick()
        assertTrue(screen.isFinishing)
        HealthTestData.await { HealthTestData.rows(10007).isNotEmpty() }
        val row = HealthTestData.rows(10007).single()
        assertEquals("Phone", row.mac)
        // Compares to the minute against the time taken just before the screen opened.
        assertEquals(DateUtil.toString(start * 1000, "yyyy-MM-dd HH:mm"), DateUtil.toString(row.time * 1000, "yyyy-MM-dd HH:mm"))
        return row.value.getDouble("value")
    }

    @Test
    fun celsiusReadingIsKept() {
        // 7 tenths give 36.7, so the Celsius scale starts at 36.0.
        assertEquals(36.7, add("\"temperatureUnit\":0", 7), 0.001)
    }

    /**
     * 98.6 ℉ is (98.6 − 32) / 1.8 = 37.0 ℃, which is the value stored.
     */
    @Test
    fun fahrenheitReadingIsStoredInCelsius() {
        // 96.8 + 1.8 = 98.6 ℉
        assertEquals(37.0, add("\"temperatureUnit\":1", 18), 0.001)
    }
}
