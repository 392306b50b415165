/*
 * Opens profile steps with no parent screen and checks that each one saves to the backend by
 * itself. With isInit set, a step sends its value and starts the next step with the same extras,
 * and the last step opens the main screen in a cleared task. Opened plainly, a step saves and
 * finishes without starting anything.
 */
package com.prinorix.feature.user.info

import android.content.Intent
import com.prinorix.feature.user.SignedInUser
import com.prinorix.feature.user.SignedInUser.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A profile step opened on its own (first set-up or directly) saves the value itself. */
@RunWith(RobolectricTestRunner::class)
class SetInfoStepTest {

    @get:Rule
    val backend = SignedInUser()

    /**
     * Each test copies this template with Intent(setUp), so no activity changes the shared extras.
     */
    private val setUp = Intent().putExtra("isInit", true)

    @Test
    fun firstSetUpStepSavesAndOpensTheNextWithTheSameExtras() {
        val step = Robolectric.buildActivity(SetHeightActivity::class.java, Intent(setUp)).setup().get()
        step.mBinding.npHeight.value = 170
        // The weight picker holds tenths of a kilogram: 612 is sent as 61.2.
        step.mBinding.npWeight.value = 612
        step.mBinding.btnNext.performClick()

        // peek leaves the intent queued so the next line can take it.
        await("next step") { shadowOf(step).peekNextStartedActivity() != null }
        val next = shadowOf(step).nextStartedActivity
        assertEquals(SetMotionActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("isInit", false))
        val sent = backend.serverUser()
        assertEquals(170, sent.height)
        assertEquals(61.2f, sent.weight)
    }

    @Test
    fun lastFirstSetUpStepOpensTheMainScreenInItsOwnTask() {
        val step = Robolectric.buildActivity(SetMotionActivity::class.java, Intent(setUp)).setup().get()
        // The goal picker counts in 500-step units: 20 is sent as 10000.
        step.mBinding.npGoalNum.value = 20
        step.mBinding.btnNext.performClick()

        await("main screen") { shadowOf(step).peekNextStartedActivity() != null }
        val main = shadowOf(step).nextStartedActivity
        assertEquals("com.prinorix.micfit.view.MainActivity", main.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so back does not return to the set-up
        // steps.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(10000, backend.serverUser().goalNum)
    }

    @Test
    fun aStepOpenedDirectlyRefusesAnEmptyNameThenSavesAndCloses() {
        val step = Robolectric.buildActivity(SetNickNameActivity::class.java).setup().get()
        // A name of only spaces counts as empty, so the save is refused and the screen stays.
        step.mBinding.etNickName.setText("  ")
        step.mBinding.btnSave.performClick()
        assertFalse(step.isFinishing)

        // Surrounding spaces are trimmed before the name is sent.
        step.mBinding.etNickName.setText(" Trinity ")
        step.mBinding.btnSave.performClick()
        await("close") { step.isFinishing }
        assertEquals("Trinity", backend.serverUser().nickname)
        // Opened without isInit, the step starts nothing after saving.
        assertEquals(null, shadowOf(step).nextStartedActivity)
    }
}
