/*
 * Signs in with the given profile settings and seeds records of type 10000 for two watches today
 * and one record yesterday. It then opens StepActivity, whose first fragment shows today. Dates
 * come from the system clock, so each run checks the current day. The cards are read once the step
 * card leaves "0".
 */
package com.prinorix.feature.health.step

import com.prinorix.common.utils.DateUtil
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.HealthTestData.save
import com.prinorix.feature.health.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The step day page (today): each watch's records hold its running total, so the day's steps are
 * the sum of each watch's largest total; calories and distance follow from them in the user's unit.
 */
@RunWith(RobolectricTestRunner::class)
class StepNormalFragmentTest {

    private fun today(hm: String) = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd") + " " + hm

    /**
     * Each record carries a running total and total / 20 as calories.
     */
    private fun steps(at: String, total: Int, mac: String) =
        save(10000, at, JSONObject().put("value_step_total", total).put("value_step_kcal", total / 20), mac)

    private fun openToday(settings: String): StepNormalFragment {
        HealthTestData.signIn(settings)
        // Watch A reaches 3000 and watch B 500, so today's steps are 3000 + 500 = 3500, and
        // yesterday's 9000 is left out.
        steps(today("00:10"), 1000, "A")
        steps(today("00:50"), 3000, "A")
        steps(today("00:40"), 500, "B")
        // 86_400_000 ms is one day back.
        val yesterday = DateUtil.toString(System.currentTimeMillis() - 86_400_000, "yyyy-MM-dd")
        steps("$yesterday 23:50", 9000, "A")
        val page = Robolectric.buildActivity(StepActivity::class.java).setup().get().fragments[0]
        HealthTestData.await { page.mBinding.cardStep.tvValue.text != "0" }
        return page
    }

    @Test
    fun dayTotalsAddEachWatchsLatestTotal() {
        val page = openToday("\"weight\":75").mBinding

        // Calories work out to 60 × 0.0006938 + 0.005895 = 0.047523 kcal a step, and 3500 steps
        // give 166.3, shown as 166. The stored calories would sum to 150 + 25 = 175, so the card
        // is expected to compute from weight instead.
        assertEquals("3500", page.cardStep.tvValue.text.toString())
        // (75 - 15) kg x 0.0006938 + 0.005895 kcal a step
        assertEquals("166", page.cardKcal.tvValue.text.toString())
        // 0.7 m a step without a height
        assertEquals("2.45", page.cardDistance.tvValue.text.toString())
        // 3500 steps × 0.7 m = 2450 m, shown as 2.45 in kilometres.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unit_gongli), page.cardDistance.tvUnit.text.toString())
    }

    @Test
    fun imperialUserSeesMiles() {
        val page = openToday("\"weight\":75,\"unit\":2").mBinding

        assertEquals("3500", page.cardStep.tvValue.text.toString())
        // 2.45 km is about 1.52 miles.
        assertEquals("1.52", page.cardDistance.tvValue.text.toString())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mile), page.cardDistance.tvUnit.text.toString())
    }
}
