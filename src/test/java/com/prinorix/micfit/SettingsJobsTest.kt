/*
 * Tests for a signed-in user's settings. Choosing the imperial unit is checked both in local
 * storage and through the server's user info. Signing out must clear the user and end the process.
 * withoutExit installs a SecurityManager that turns System.exit into an ExitBlocked exception, so
 * the JVM survives the app's relaunch, and it restores the previous manager afterwards. The class
 * shares one backend, and each test starts from a fresh install.
 */
package com.prinorix.micfit

import android.os.Looper
import android.view.View
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.UserDao
import com.prinorix.micfit.view.app.setting.UnitActivity
import com.prinorix.micfit.view.user.user.SafeActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** The signed-in user's settings and signing out. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    @Before
    fun freshInstall() = Jobs.freshInstall()

    /**
     * Reads the user's info back from the server through the app's own Retrofit client, blocking
     * on the suspend call; "0" is the argument the call is given.
     */
    private fun onServer() = runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0").data }

    @Test
    fun imperialUnitIsStoredLocallyAndOnTheServer() {
        Jobs.signedIn("13800000031")
        val unit = Robolectric.buildActivity(UnitActivity::class.java).setup().get()

        // ll_item2 is the second unit row; the test expects it to store unit 2.
        unit.requireViewById<View>(R.id.ll_item2).performClick()

        // The local value is awaited first; the server is asked only after it has been stored.
        Jobs.until { UserDao.getUnit() == 2 }
        assertEquals(2, onServer().unit)
    }

    @Test
    fun logoutClearsTheUserAndRestartsTheApp() {
        Jobs.signedIn("13800000033")
        val safe = Robolectric.buildActivity(SafeActivity::class.java).setup().get()

        // the app restarts itself by ending the process (AppUtils.relaunchApp), which the test JVM must survive
        val exit = runCatching { withoutExit { safe.requireViewById<View>(R.id.btnExit).performClick() } }
        shadowOf(Looper.getMainLooper()).idle()

        // The message names whatever was thrown, or null, if it was not ExitBlocked.
        assertTrue(exit.exceptionOrNull().toString(), exit.exceptionOrNull() is ExitBlocked)
        assertNull(UserDao.getUser())
        // ShadowProcess records the kill of the test's own pid without ending the JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    /**
     * A private subclass, so the test can tell the blocked exit apart from any other
     * SecurityException.
     */
    private class ExitBlocked : SecurityException()

    @Suppress("DEPRECATION", "removal")
    private fun withoutExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes; only checkExit throws.
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                throw ExitBlocked()
            }
        })
        try {
            block()
        } finally {
            // The previous manager is restored in finally, so later code in the JVM can exit again
            // even if block throws.
            System.setSecurityManager(previous)
        }
    }
}
