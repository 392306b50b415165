/*
 * Checks how BaseViewModel.launchOnlyResult routes a request's outcome, reading BaseResult as
 * message, code, data. Code 200 goes to the success callback with the data; another code or a
 * thrown exception goes to the error callback.
 */
package com.prinorix.common.base

import android.os.Looper
import com.prinorix.common.network.BaseResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /** How launchOnlyResult ends a request whose network call gives this answer. */
    private fun outcomeOf(answer: suspend () -> BaseResult<String>): String {
        var outcome = ""
        BaseViewModel().launchOnlyResult({ answer() }, { outcome = "success:$it" },
            { outcome = "error:${it.code}:${it.errMsg}" })
        // Polls for up to five seconds, idling the main looper every 10 ms, because the callbacks
        // may arrive later through the main thread; if neither arrives, the empty string is
        // returned and the assertion fails.
        val deadline = System.currentTimeMillis() + 5000
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome
    }

    @Test
    fun onlyCode200ReachesSuccessAndEveryFailureReachesError() {
        assertEquals("success:ok", outcomeOf { BaseResult("", 200, "ok") })
        assertEquals("error:401:token expired", outcomeOf { BaseResult("token expired", 401, "") })
        // A thrown exception is expected as code -1 with the exception's message.
        assertEquals("error:-1:timeout", outcomeOf { throw IOException("timeout") })
    }
}
