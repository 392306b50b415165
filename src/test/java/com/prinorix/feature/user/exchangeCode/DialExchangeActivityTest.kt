/*
 * Types a code the server does not know into DialExchangeActivity. It checks that the button
 * follows the field's text, that the server's refusal message reaches a toast, and that the screen
 * stays open.
 */
package com.prinorix.feature.user.exchangeCode

import android.content.Intent
import com.prinorix.feature.user.SignedInUser
import com.prinorix.feature.user.SignedInUser.Companion.await
import com.prinorix.micfit.Jobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The membership redeem-code screen, as BecomeVIPActivity opens it. */
@RunWith(RobolectricTestRunner::class)
class DialExchangeActivityTest {

    @get:Rule
    val backend = SignedInUser()

    @Test
    fun anUnknownCodeIsRefusedWithTheServersMessageAndTheScreenStays() {
        val screen = Robolectric.buildActivity(DialExchangeActivity::class.java, Intent().putExtra("exchange_type", 2)).setup().get()
        val code = screen.mBinding.edExchangeCode
        // Typing and then clearing drives the text listener through an empty field, where the
        // button must be disabled.
        code.setText("X")
        code.setText("")
        assertFalse(screen.mBinding.btnSure.isEnabled)
        code.setText("NOSUCHCODE")
        assertTrue(screen.mBinding.btnSure.isEnabled)

        screen.mBinding.btnSure.performClick()
        await("refusal") { Jobs.toast() != null }
        // The expected text is the server's reply, read back through Jobs.toast().
        assertEquals("this redemption code is not valid", Jobs.toast())
        assertFalse(screen.isFinishing)
    }
}
