/*
 * openDay signs in with the given settings and seeds type-10007 readings in Celsius just outside
 * 2024-03-05, plus three inside it when asked. It then opens TemperatureActivity at 10:00 that
 * day, and its first fragment is the day page. The checks read the range and average cards from
 * its binding, in the unit the settings select.
 */
package com.prinorix.feature.health.temperature

import android.content.Intent
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.HealthTestData.save
import com.prinorix.feature.health.HealthTestData.time
import com.prinorix.feature.health.databinding.FragmentTemperatureDayBinding
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The temperature day page: the day's range and average, in the user's unit. */
@RunWith(RobolectricTestRunner::class)
class TemperatureDayFragmentTest {

    private fun openDay(settings: String, withReadings: Boolean = true): FragmentTemperatureDayBinding {
        HealthTestData.signIn(settings)
        // The 39.0 just before the day and the 35.0 just after it would widen the range if
        // counted.
        save(10007, "2024-03-04 23:59", JSONObject().put("value", 39.0))
        save(10007, "2024-03-06 00:00", JSONObject().put("value", 35.0))
        if (withReadings) {
            listOf("2024-03-05 00:00" to 36.5, "2024-03-05 12:00" to 37.0, "2024-03-05 23:59" to 36.6).forEach { (at, c) ->
                save(10007, at, JSONObject().put("value", c))
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TemperatureActivity::class.java)
            .putExtra("lastTime", time("2024-03-05 10:00"))
        val page = (Robolectric.buildActivity(TemperatureActivity::class.java, intent).setup().get().fragments[0] as TemperatureDayFragment).mBinding
        // Without readings the condition is always false, so this waits all 100 rounds before the
        // dashes are checked.
        HealthTestData.await { withReadings && page.cardBgAvg.tvValue.text != "--" }
        return page
    }

    @Test
    fun celsiusDayShowsRangeAndAverageOfThatDay() {
        val page = openDay("\"temperatureUnit\":0")

        assertEquals("36.5-37.0", page.cardBgRange.tvValue.text.toString())
        // (36.5 + 37.0 + 36.6) / 3 = 36.7.
        assertEquals("36.7", page.cardBgAvg.tvValue.text.toString())
        assertEquals("℃", page.cardBgAvg.tvUnit.text.toString())
    }

    @Test
    fun fahrenheitUserSeesConvertedValues() {
        val page = openDay("\"temperatureUnit\":1")

        // 36.5 × 1.8 + 32 = 97.7, and 37.0 × 1.8 + 32 = 98.6.
        assertEquals("97.7-98.6", page.cardBgRange.tvValue.text.toString())
        // The 36.7 ℃ average is 98.06 ℉, shown as 98.1.
        assertEquals("98.1", page.cardBgAvg.tvValue.text.toString())
        assertEquals("℉", page.cardBgAvg.tvUnit.text.toString())
    }

    @Test
    fun dayWithoutReadingsShowsDashes() {
        // No unit setting is given, and only the two out-of-day readings are stored.
        val page = openDay("", withReadings = false)

        assertEquals("--", page.cardBgRange.tvValue.text.toString())
        assertEquals("--", page.cardBgAvg.tvValue.text.toString())
    }
}
