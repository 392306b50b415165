/*
 * Checks the validity screen's week and month pages against totals the server works out from
 * uploaded daily MET rows. The class starts one BackendServer before its tests and stops it after.
 * The test registers a user through the account API and saves it in UserDao and HiDataManager so
 * later uploads carry that uid. It then uploads three days and opens ValidActivity with a lastTime
 * inside the week of 4 to 10 March 2024, waiting until both pages fill before comparing.
 */
package com.prinorix.feature.health.valid

import android.content.Intent
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.UserDao
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.HealthTestData.time
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/** The validity (MET) pages: the server's statistics of the week (Monday to Sunday) and of the month. */
@RunWith(RobolectricTestRunner::class)
class ValidNormalFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            // The url is published through backend.url before any request is made, so the app's
            // network calls reach this server.
            System.setProperty("backend.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun weekShowsItsSumAndGoalAndMonthItsWeeklyAverage() {
        runBlocking {
            val api = RetrofitManager.getInstance().apiAccount()
            // register needs the code the server recorded for this phone, so sendcode must run
            // first.
            api.sendcode("13800000012")
            val user = api.register(BasicRequest.Register("13800000012", "156", "abc12345", server.sentCode("13800000012"), "0")).data
            UserDao.saveUser(user)
            HiDataManager.setUid(user.uid)
            RetrofitManager.getInstance().apiHealth().uploadMetData(listOf(
                mapOf("date" to 20240303, "met" to 90, "goalMet" to 1),  // Sunday of the week before
                mapOf("date" to 20240305, "met" to 40, "goalMet" to 1),
                mapOf("date" to 20240307, "met" to 25, "goalMet" to 0)))
        }
        // With lastTime on 6 March the week runs Monday 4 to Sunday 10 March, so the 3 March row
        // counts for the month and not the week.
        val intent = Intent(RuntimeEnvironment.getApplication(), ValidActivity::class.java)
            .putExtra("lastTime", time("2024-03-06 10:00"))
        val pages = Robolectric.buildActivity(ValidActivity::class.java, intent).setup().get().fragments
        val week = pages[0].mBinding
        val month = pages[1].mBinding
        // both totals read "--" until their page's answer is shown
        HealthTestData.await { week.tvAll.text.toString() != "--" && month.tvAll.text.toString() != "--" }

        // The week's total is 40 + 25 = 65; the expected 1 matches the one week day with goalMet 1
        // (5 March).
        assertEquals("65", week.tvAll.text.toString())
        assertEquals("1", week.tvAvg.text.toString())
        // The month's total is 90 + 40 + 25 = 155.
        assertEquals("155", month.tvAll.text.toString())
        // The month's three days fall in its first week.
        assertEquals("155", month.tvAvg.text.toString())
    }
}
