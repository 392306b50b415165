/*
 * Runs against the Jobs backend, which is started and stopped around each test. A freshly
 * signed-in account opens SetStepGoalActivity, moves the seek bar and saves. Once the screen
 * finishes, the goal is read from the stored user, fetched back from the server through
 * RetrofitManager, and compared with the goal label of a newly opened StepActivity.
 */
package com.prinorix.feature.health.step

import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.UserDao
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.R
import com.prinorix.micfit.Jobs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The step goal: saved through the server into the stored user, and read back by the step page. */
@RunWith(RobolectricTestRunner::class)
class SetStepGoalActivityTest {

    @Before
    fun startBackend() = Jobs.startBackend()

    @After
    fun stopBackend() = Jobs.stopBackend()

    @Test
    fun savedGoalIsStoredAndShownOnTheStepPage() {
        Jobs.signedIn("13800000011")
        val screen = Robolectric.buildActivity(SetStepGoalActivity::class.java).setup().get()
        assertEquals(7, screen.mBinding.seekBar.progress)  // a new account's goal: 8000
        // Progress 11 is expected to save a goal of 12000, just as 7 stands for 8000.
        screen.mBinding.seekBar.progress = 11
        screen.mBinding.save.performClick()
        // Waits up to about five seconds for the screen to finish, and the next check fails if it
        // has not.
        HealthTestData.await { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(12000, UserDao.getUser()!!.goalNum)
        assertEquals(12000, runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0").data.goalNum })
        // A new StepActivity reads the goal afresh, which shows the stored value reaches the step
        // page.
        val step = Robolectric.buildActivity(StepActivity::class.java).setup().get().fragments[0]
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.step_goal_format, 12000), step.mBinding.tvGoal.text.toString())
    }
}
