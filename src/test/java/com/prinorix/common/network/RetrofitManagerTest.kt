/*
 * Runs the app's Retrofit services through RetrofitManager against a BackendServer started once
 * per class, whose URL is handed over through the backend.url system property. Accounts persist on
 * the shared server between tests, so each test registers its own phone number. Each test also
 * starts with no user stored in UserDao.
 */
package com.prinorix.common.network

import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The app's Retrofit services, as RetrofitManager builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest {

    companion object {
        private lateinit var server: BackendServer
        private var previousBackend: String? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            // setProperty returns the value it replaces, which is kept so it can be restored after
            // the class.
            previousBackend = System.setProperty("backend.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            previousBackend?.let { System.setProperty("backend.url", it) }
        }
    }

    /**
     * A getter, so each use asks RetrofitManager.getInstance() again.
     */
    private val manager get() = RetrofitManager.getInstance()

    @Before
    fun signOut() {
        UserDao.removeUser()
    }

    /** Registers with the SMS code the backend "sent" and stores the user as the app does. */
    private fun register(account: String, password: String): UserModel = runBlocking {
        // The code is requested first, so the server has one to return through sentCode for this
        // account.
        manager.apiAccount().sendcode(account)
        val result = manager.apiAccount()
            .register(BasicRequest.Register(account, "156", password, server.sentCode(account), "0"))
        // The server's message becomes the failure text, so a refused registration shows why.
        assertEquals(result.msg, 200, result.code)
        UserDao.saveUser(result.data)
        result.data
    }

    @Test
    fun registeredUserLogsInAndReadsItselfBack(): Unit = runBlocking {
        val registered = register("13800000001", "abc12345")
        // Drops the stored session, so the login below starts from a signed-out state.
        UserDao.removeUser()

        val login = manager.apiAccount().login(BasicRequest.Login("13800000001", "abc12345"))
        assertEquals(200, login.code)
        // The login's user is stored as register does before getUserInfo, so the lookup is made
        // after this account has logged in.
        UserDao.saveUser(login.data)
        val info = manager.apiUser().getUserInfo("0").data

        // The same uid from registration and from the profile shows that login reached the
        // registered account.
        assertEquals(registered.uid, info.uid)
        assertEquals("13800000001", info.phone)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage(): Unit = runBlocking {
        register("13800000002", "abc12345")

        val login = manager.apiAccount().login(BasicRequest.Login("13800000002", "abc99999"))

        // A refused login is expected as a normal result with isSuccess false and the server's
        // text, not as a thrown error.
        assertFalse(login.isSuccess())
        assertEquals("wrong account or password", login.msg)
    }

    @Test
    fun uploadedStepsAreReadBackByTheirQuery(): Unit = runBlocking {
        register("13800000003", "abc12345")
        // Midnight at the start of 2024-06-03, a Monday, in the JVM's default zone, in epoch
        // seconds.
        val monday = LocalDate.of(2024, 6, 3).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

        val upload = manager.apiHealth().uploadStepData(
            listOf(mapOf("appTime" to monday + 3600, "date" to 20240604, "distance" to 3.1, "kcal" to 150, "step" to 4200))
        )
        // The query covers that week down to its last second, 7 × 86400 − 1 = 604799 seconds after
        // Monday's start, so a record one hour in falls inside.
        val week = manager.apiHealth().getStepList(monday, monday + 7 * 86400 - 1, 1).data

        assertEquals(200, upload.code)
        assertEquals(4200, week.countStep)
        // The single point is expected at x 2 with y 4200, from the one record dated 20240604.
        assertEquals(2L, week.list.single().x)
        assertEquals(4200, week.list.single().y)
    }
}
