/*
 * Covers account screens: a password change after an SMS check, the captcha screen with the
 * backend unreachable, the points draw page, and the environment sheet on the login screen. One
 * backend runs for the whole class, and each test starts from Jobs.freshInstall(). Tests that need
 * a user call Jobs.signedIn with a phone number of their own. Activities are chained by hand: each
 * started intent is read from the shadow and built as a new activity, and results go back through
 * receiveResult.
 */
package com.prinorix.micfit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.prinorix.common.network.EnvEnum
import com.prinorix.common.network.Host
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.UserDao
import com.prinorix.commponent.module.h5.H5Activity
import com.prinorix.micfit.view.user.IntegrationActivity
import com.prinorix.micfit.view.user.login.ui.EnvSetBottomDialogFragment
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import com.prinorix.micfit.view.user.login.ui.SmsCodeActivity
import com.prinorix.micfit.view.user.login.ui.SmsCodeCaptchaActivity
import com.prinorix.micfit.view.user.login.ui.UpdatePwdActivity
import com.prinorix.micfit.view.user.user.SafeActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in account: its password, the points draw, and the environment sheet on the login screen. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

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
     * requireViewById throws if the id is missing, so a layout change fails here at once.
     */
    private fun click(activity: Activity, id: Int) = activity.requireViewById<View>(id).performClick()

    @Test
    fun passwordChangedWithAnSmsCodeLogsIn() {
        val phone = "13800000201"
        Jobs.signedIn(phone)
        val safe = Robolectric.buildActivity(SafeActivity::class.java).setup().get()
        click(safe, R.id.btnUpdatePwd)

        // SafeActivity starts the SMS check for a result, which is handed back below.
        val toSms = shadowOf(safe).nextStartedActivityForResult
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, toSms.intent).setup().get()
        sms.requireViewById<EditText>(R.id.etPhone).setText(phone)
        click(sms, R.id.tvCode)
        // signing in already sent this phone a code: wait for the countdown, i.e. the new code's answer
        Jobs.until("the code") { !sms.requireViewById<View>(R.id.tvCode).isEnabled }
        // The code is read from the server, which records what it sent to each phone.
        sms.requireViewById<EditText>(R.id.etCode).setText(Jobs.server.sentCode(phone))
        click(sms, R.id.btnNext)
        Jobs.until("the code check") { sms.isFinishing }
        // Only after this result does SafeActivity start the password screen read next.
        shadowOf(safe).receiveResult(toSms.intent, shadowOf(sms).resultCode, shadowOf(sms).resultIntent)

        val update = Robolectric.buildActivity(UpdatePwdActivity::class.java, shadowOf(safe).nextStartedActivity).setup().get()
        update.requireViewById<EditText>(R.id.etPassword).setText("xyz98765")
        update.requireViewById<EditText>(R.id.etPassword2).setText("xyz98765")
        click(update, R.id.btnOk)
        Jobs.until("the new password") { update.isFinishing }

        // Logging in through the API with the new password shows the change took effect; the uid
        // must match the stored user.
        val login = runBlocking { RetrofitManager.getInstance().apiAccount().login(BasicRequest.Login(phone, "xyz98765")) }
        assertEquals(UserDao.getUser().uid, login.data.uid)
    }

    @Test
    fun theDeletionCodeScreenOpenedWithTheServerDownDoesNotCrash() {
        Jobs.signedIn("13800000203")
        // A crash on a background thread would not fail this test by itself, so the default
        // handler collects such crashes instead.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // setProperty returns the previous url, which is restored in finally along with the old
        // handler.
        val backend = System.setProperty("backend.url", "http://127.0.0.1:9")
        try {
            // it asks for an image code as it opens
            Robolectric.buildActivity(SmsCodeCaptchaActivity::class.java).setup()
            // The sleep gives the failing request time to finish on its own thread.
            Thread.sleep(1000)
        } finally {
            System.setProperty("backend.url", backend)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun luckyDrawOpensWithTheUsersToken() {
        Jobs.signedIn("13800000202")
        val points = Robolectric.buildActivity(IntegrationActivity::class.java).setup().get()
        click(points, R.id.im_lottery)

        val draw = Robolectric.buildActivity(H5Activity::class.java, shadowOf(points).nextStartedActivity).setup().get()
        val url = shadowOf(draw.requireViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        // The token must appear as a query value followed by another parameter.
        assertTrue(url, url.contains("token=${UserDao.getToken()}&"))
    }

    @Test
    fun logoTappedFiveTimesOpensTheEnvironmentSheetWhichStoresTheChoice() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The taps run synchronously; idle() then runs the posted work so the sheet's fragment is
        // added.
        repeat(5) { click(login, R.id.ivLogo) }
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = login.supportFragmentManager.fragments.filterIsInstance<EnvSetBottomDialogFragment>().single()
        // the app restarts itself to take the new environment (AppUtils.relaunchApp ends the process)
        runCatching { withoutExit { sheet.requireView().requireViewById<View>(R.id.tvDev).performClick() } }
        assertEquals(EnvEnum.DEV, Host.getEnv())
        // Setting PRO back keeps later tests from inheriting the development environment.
        Host.setEnv(EnvEnum.PRO)
        login.finish()
    }

    @Suppress("DEPRECATION", "removal")
    private fun withoutExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        // The replacement manager allows every permission and refuses only exit, which then throws
        // instead of stopping the JVM that runs the tests.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            block()
        } finally {
            // This is in finally so the old manager returns on the exception path too.
            System.setSecurityManager(previous)
        }
    }
}
