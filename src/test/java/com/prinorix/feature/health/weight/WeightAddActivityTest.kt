/*
 * Drives WeightAddActivity's scale with synthetic touches and checks the weight it saves. The
 * assertions expect that weight in kilograms whatever unit the profile uses, and then read it back
 * on WeightActivity. Each test signs in through HealthTestData with its own profile fields, and
 * add() opens a fresh add screen on every call.
 */
package com.prinorix.feature.health.weight

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.prinorix.feature.health.HealthTestData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Adding a weight by hand keeps it in kg, and the weight page shows it on its day. */
@RunWith(RobolectricTestRunner::class)
class WeightAddActivityTest {

    /** Starts from the profile's weight, drags the scale up by this many tenths and adds. */
    private fun add(tenths: Int): Double {
        val screen = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        val scale: View = screen.mBinding.scaleView
        // One tenth on the scale is taken as 8 dp, in pixels for this screen's density; moving
        // left by 5 × 8 dp takes 70.0 to 70.5.
        val step = 8 * scale.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        // The finger stays at y 10 and moves only along x, from 200 px leftwards.
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200f - tenths * step, 10f, 0))
        screen.mBinding.tvAdd.performClick()
        // single() also fails if the tap wrote more than one row.
        HealthTestData.await { HealthTestData.rows(10011).isNotEmpty() }
        return HealthTestData.rows(10011).single().value.getDouble("value")
    }

    @Test
    fun metricWeightIsKeptAndShownOnTheWeightPage() {
        HealthTestData.signIn("\"weight\":70")
        assertEquals(70.5, add(5), 0.001)

        val page = Robolectric.buildActivity(WeightActivity::class.java).setup().get().mBinding
        // The page shows "--" until its data arrives.
        HealthTestData.await { page.tvValue.text.toString() != "--" }
        assertEquals("70.5", page.tvValue.text.toString())
    }

    @Test
    fun poundsAreStoredAsKilograms() {
        HealthTestData.signIn("\"weight\":70,\"unit\":2")
        // 70 kg starts at 154.3 lb; 154.3 + 1.1 = 155.4 lb
        assertEquals(70.5, add(11), 0.001)
    }

    @Test
    fun poundsAreStoredAsKilogramsWhereACommaMarksDecimals() {
        val locale = Locale.getDefault()
        // Locale.GERMANY makes default number formatting use a comma as decimal mark; the old
        // default is put back in finally so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            HealthTestData.signIn("\"weight\":70,\"unit\":2")
            assertEquals(70.5, add(11), 0.001)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
