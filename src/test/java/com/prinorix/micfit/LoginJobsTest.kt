/*
 * Tests of the way into the app: the splash and its consent dialog, login, and registration
 * through the password screen, all against the test backend. loginScreen goes from the splash
 * through the consent dialog to LoginActivity and keeps its controller, and closeLogin destroys it
 * after each test. Several tests first create the account with Jobs.signedIn and then remove the
 * local user, so the server knows the account while the phone holds no user. next pops the intents
 * a screen started, one per call.
 */
package com.prinorix.micfit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.UserDao
import com.prinorix.feature.user.info.SetSexActivity
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.app.PrivacyAgreementTipDialog
import com.prinorix.micfit.view.app.SplashActivity
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import com.prinorix.micfit.view.user.login.ui.RegisterActivity
import com.prinorix.micfit.view.user.login.ui.SetPwdActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Getting in: consent, login, registration, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * One backend serves the whole class; each test uses its own phone number.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    /**
     * Each test starts with no stored consent and no stored user.
     */
    @Before
    fun freshInstall() = Jobs.freshInstall()

    /** The login screen registers with the app-wide LoginRepository until it is destroyed. */
    private var loginController: ActivityController<LoginActivity>? = null

    @After
    fun closeLogin() {
        // The safe calls skip tests that never opened the login screen. The pause, stop, destroy
        // order follows the activity lifecycle.
        loginController?.pause()?.stop()?.destroy()
    }

    /**
     * Each call removes the intent it returns, so a second call yields the next one, or null when
     * none is left.
     */
    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        // requireViewById throws if a field id is not in the layout.
        for ((id, text) in fields) activity.requireViewById<EditText>(id).setText(text)
    }

    private fun click(activity: Activity, id: Int) = activity.requireViewById<View>(id).performClick()

    private fun loginScreen(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling runs the splash's posted work, after which the consent dialog is the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val consent = ShadowDialog.getLatestDialog() as PrivacyAgreementTipDialog
        // tvBlue accepts the consent; consentThenLoginReachesMain checks that the acceptance is
        // stored.
        consent.requireViewById<View>(R.id.tvBlue).performClick()
        val toLogin = next(splash)!!
        // With no user stored, accepting the consent leads to the login screen.
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // The controller is stored before get(), so closeLogin can destroy this screen after the
        // test.
        return Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().also { loginController = it }.get()
    }

    @Test
    fun consentThenLoginReachesMain() {
        val user = Jobs.signedIn("13800000011")
        // The account exists on the server, but the phone keeps no user, so only a real login can
        // restore it.
        UserDao.removeUser()

        val login = loginScreen()
        assertTrue(AppConfigManager.getConfig().isAgreePrivacy)
        fill(login, R.id.etPhone to "13800000011", R.id.etPassword to "abc12345")
        // The agreement box is ticked; loginIsNotSentWithoutTheAgreementTicked shows that login is
        // refused without it.
        login.requireViewById<CheckBox>(R.id.cbOk).isChecked = true
        click(login, R.id.btnLogin)

        var started: Intent? = null
        // The condition stores the intent as a side effect, because next pops it and a second call
        // would not return it.
        Jobs.until { next(login)?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // The stored uid must be the one the server issued when signedIn created the account.
        assertEquals(user.uid, UserDao.getUser().uid)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        Jobs.signedIn("13800000012")
        UserDao.removeUser()

        val login = loginScreen()
        fill(login, R.id.etPhone to "13800000012", R.id.etPassword to "abc99999")
        login.requireViewById<CheckBox>(R.id.cbOk).isChecked = true
        click(login, R.id.btnLogin)

        // code 10007 is the server's "wrong account or password", shown in the app's words
        val refused = login.getString(com.prinorix.commonui.R.string.http_error_10007)
        // The test waits for the toast, since the server's refusal arrives asynchronously.
        Jobs.until { Jobs.toast() == refused }
        // A refused login leaves no user stored and starts no screen.
        assertNull(UserDao.getUser())
        assertNull(next(login))
    }

    @Test
    fun loginIsNotSentWithoutTheAgreementTicked() {
        Jobs.signedIn("13800000013")
        UserDao.removeUser()

        val login = loginScreen()
        fill(login, R.id.etPhone to "13800000013", R.id.etPassword to "abc12345")
        click(login, R.id.btnLogin)

        // Nothing should arrive, so there is no condition to wait on: a short sleep and an idle
        // give any request time to finish before the checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(login.getString(R.string.privacy_check_tip), Jobs.toast())
        assertNull(UserDao.getUser())
        assertNull(next(login))
    }

    @Test
    fun registrationWithAnSmsCodeGoesOnToTheProfile() {
        val phone = "13800000014"
        // The registration screen is built directly, without a splash or consent dialog.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        fill(register, R.id.etPhone to phone)
        click(register, R.id.tv_code)
        // The backend records the code it sent to a phone; sentCode stays null until the request
        // has reached it.
        Jobs.until { Jobs.server.sentCode(phone) != null }
        // The code is read back from the backend and typed in, as the user would copy it from the
        // SMS.
        fill(register, R.id.etCode to Jobs.server.sentCode(phone))
        register.requireViewById<CheckBox>(R.id.cbOk).isChecked = true
        click(register, R.id.btnNext)

        var toPassword: Intent? = null
        // The intent is captured inside the condition for the same reason as in the login test:
        // next consumes it.
        Jobs.until { next(register)?.also { toPassword = it } != null }
        assertEquals(SetPwdActivity::class.java.name, toPassword!!.component!!.className)
        val setPwd = Robolectric.buildActivity(SetPwdActivity::class.java, toPassword).setup().get()
        // Both password fields get the same value.
        fill(setPwd, R.id.etPassword to "abc12345", R.id.etPassword2 to "abc12345")
        click(setPwd, R.id.btnOk)

        var toProfile: Intent? = null
        Jobs.until { next(setPwd)?.also { toProfile = it } != null }
        // a new account has no profile yet, so it is asked for before the main screen
        assertEquals(SetSexActivity::class.java.name, toProfile!!.component!!.className)
        // Finishing registration stores the new user with the registered phone number and counts
        // as logged in.
        assertEquals(phone, UserDao.getUser().phone)
        assertTrue(UserDao.hasLogin())
    }

    @Test
    fun refusedConsentIsNotStoredAndClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // tvRed refuses the consent.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvRed).performClick()

        assertTrue(splash.isFinishing)
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy)
        // A refusal finishes the splash without starting any other screen.
        assertNull(next(splash))
    }

    @Test
    fun aSignedInUserStartsStraightAtMain() {
        // A stored user plus stored consent means the splash shows no dialog and no login screen.
        Jobs.signedIn("13800000015")
        val config = AppConfigManager.getConfig()
        config.isAgreePrivacy = true
        AppConfigManager.edit(config)

        // The splash is not idled: it decides its route during setup, before any queued work runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, next(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
