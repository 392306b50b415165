/*
 * Seeds records of type 10001 through HealthTestData.save and opens HeartActivity with lastTime at
 * 10:00 on the day under test; its first fragment is the day page. The records are queried off the
 * main thread, so card texts are read from the fragment's binding only after HealthTestData.await
 * sees them leave "--". The share test calls share(0) on the day page and replays the started
 * intent into HeartShareActivity.
 */
package com.prinorix.feature.health.heart

import android.content.Intent
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.HealthTestData.save
import com.prinorix.feature.health.HealthTestData.time
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The heart-rate day page: the day's stored readings give its highest, lowest and average cards. */
@RunWith(RobolectricTestRunner::class)
class HeartDayFragmentTest {

    @Before
    fun setUp() = HealthTestData.signIn()

    private fun openDay(day: String): HeartDayFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), HeartActivity::class.java)
            .putExtra("lastTime", time("$day 10:00"))
        return Robolectric.buildActivity(HeartActivity::class.java, intent).setup().get().fragments[0] as HeartDayFragment
    }

    @Test
    fun dayCardsComeFromThatDaysReadingsOnly() {
        // The readings at 00:00 and 23:59 on the 5th are the day's first and last minutes and must
        // count. The 200 on the evening before and the 30 at midnight after sit just outside, and
        // would change the high, low and average if counted.
        listOf("2024-03-05 00:00" to 70, "2024-03-05 12:00" to 73, "2024-03-05 23:59" to 72,
            "2024-03-04 23:59" to 200, "2024-03-06 00:00" to 30).forEach { (at, bpm) ->
            save(10001, at, JSONObject().put("value", bpm))
        }
        val page = openDay("2024-03-05").mBinding
        HealthTestData.await { page.cardHeartHigh.tvValue.text != "--" }

        // 73 is the highest and 70 the lowest of 70, 73 and 72.
        assertEquals("73", page.cardHeartHigh.tvValue.text.toString())
        assertEquals("70", page.cardHeartLow.tvValue.text.toString())
        // 215 / 3, truncated
        assertEquals("71", page.cardHeartAve.tvValue.text.toString())
        // The latest reading is selected.
        assertEquals("72", page.tvValue.text.toString())
    }

    @Test
    fun dayWithoutReadingsKeepsDashes() {
        // The only reading is on the day before, so the shown day has none.
        save(10001, "2024-03-04 12:00", JSONObject().put("value", 80))
        val page = openDay("2024-03-05").mBinding
        // The condition never holds, so this waits all 100 rounds (about five seconds) for any
        // late answer before the dashes are checked.
        HealthTestData.await { false }

        assertEquals("--", page.cardHeartHigh.tvValue.text.toString())
        assertEquals("--", page.cardHeartAve.tvValue.text.toString())
        assertEquals("--", page.tvValue.text.toString())
    }

    @Test
    fun theSharedDayShowsItsHighestAndLowestUnderTheirNames() {
        listOf("2024-03-05 08:00" to 70, "2024-03-05 12:00" to 90).forEach { (at, bpm) ->
            save(10001, at, JSONObject().put("value", bpm))
        }
        val day = openDay("2024-03-05")
        HealthTestData.await { day.mBinding.cardHeartHigh.tvValue.text != "--" }
        // share(0) is expected to start the share screen through the application, where the next
        // line picks up its intent.
        day.share(0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = Robolectric.buildActivity(HeartShareActivity::class.java, intent).setup().get().mBinding

        assertTrue(share.heartHigh.text.contains("90"))
        assertTrue(share.heartLow.text.contains("70"))
    }
}
