/*
 * Seeds records of type 10005, each holding a stage and a duration in minutes from its time. It
 * then opens SleepActivity with lastTime at 09:00 on the day, and its first fragment is the night
 * page. Expected card texts are built with hm, which formats minutes through the hour_minute
 * string resource, so the checks follow the resource's wording.
 */
package com.prinorix.feature.health.sleep

import android.content.Intent
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.HealthTestData.save
import com.prinorix.feature.health.HealthTestData.time
import com.prinorix.feature.health.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sleep night page: the night ending on the shown day (noon to noon) split into light, deep and
 * awake pieces, and its totals.
 */
@RunWith(RobolectricTestRunner::class)
class SleepNormalFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = HealthTestData.signIn()

    /**
     * Stage 1 counts as deep and stage 2 as light, as the expected cards below show.
     */
    private fun sleep(at: String, stage: Int, minutes: Int) =
        save(10005, at, JSONObject().put("value_sleep_type", stage).put("value_duration", minutes))

    private fun openNight(day: String): SleepNormalFragment {
        val intent = Intent(app, SleepActivity::class.java).putExtra("lastTime", time("$day 09:00"))
        return Robolectric.buildActivity(SleepActivity::class.java, intent).setup().get().fragments[0]
    }

    /**
     * Splits minutes into hours and the rest; for example, 510 gives 8 and 30.
     */
    private fun hm(minutes: Int) = app.getString(R.string.hour_minute, minutes / 60, minutes % 60)

    @Test
    fun nightTotalsSplitBlocksIntoStagesAndGapsIntoAwake() {
        sleep("2024-03-04 23:00", 1, 480)  // deep 23:00-07:00
        sleep("2024-03-05 01:00", 2, 90)   // light inside it
        sleep("2024-03-05 07:30", 1, 30)   // deep again after 30 awake minutes
        // 11:30 on the 4th is before the noon that starts this night.
        sleep("2024-03-04 11:30", 1, 60)   // the night before
        // 12:30 on the 5th is after the noon that ends it.
        sleep("2024-03-05 12:30", 1, 60)   // the night after
        val page = openNight("2024-03-05").mBinding
        HealthTestData.await { page.cardTotal.tvValue.text != "--" }

        // The 480-minute deep block from 23:00 ends at 07:00, and the light 01:00 to 02:30 piece
        // cuts it into 120 and 270 minutes. The 07:30 block adds another 30.
        assertEquals(hm(120 + 270 + 30), page.cardDeep.tvValue.text.toString())
        assertEquals(hm(90), page.cardShallow.tvValue.text.toString())
        // The 30-minute gap from 07:00 to 07:30 counts as awake.
        assertEquals(hm(30), page.cardAwake.tvValue.text.toString())
        // Asleep: deep and light, not awake.
        assertEquals(hm(510), page.cardTotal.tvValue.text.toString())
    }

    @Test
    fun nightWithoutRecordsShowsDashes() {
        // 13:00 on the 5th falls in the following night, so this night has no records.
        sleep("2024-03-05 13:00", 1, 60)
        val page = openNight("2024-03-05").mBinding
        HealthTestData.await { false }

        assertEquals("--", page.cardTotal.tvValue.text.toString())
        assertEquals("--", page.cardDeep.tvValue.text.toString())
        assertEquals("--", page.tvValue.text.toString())
    }
}
