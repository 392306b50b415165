package com.prinorix.feature.user

import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import kotlinx.coroutines.runBlocking
import com.prinorix.micfit.Jobs
import org.junit.rules.ExternalResource
import stubs.backend.BackendServer

/** A backend stand-in per test, with a new user registered and logged in through the app's account service. */
class SignedInUser : ExternalResource() {
    val server: BackendServer get() = Jobs.server
    lateinit var user: UserModel

    override fun before() {
        Jobs.startBackend()
        Jobs.freshInstall()
        val account = RetrofitManager.getInstance().apiAccount()
        user = runBlocking {
            account.sendcode(PHONE)
            account.register(BasicRequest.Register(PHONE, "156", PASSWORD, server.sentCode(PHONE), "0"))
            val login = account.login(BasicRequest.Login(PHONE, PASSWORD))
            check(login.isSuccess()) { login.msg }
            login.data
        }
        UserDao.saveUser(user)
    }

    override fun after() {
        Jobs.stopBackend()
    }

    /** The user as the backend holds it now. */
    fun serverUser(): UserModel = runBlocking { RetrofitManager.getInstance().apiUser().getUserInfo("0").data }

    companion object {
        const val PHONE = "13800000011"
        const val PASSWORD = "abc12345"

        /** Runs the main looper until the condition holds; replies come back on network threads. */
        fun await(what: String, condition: () -> Boolean) = Jobs.until(what, condition)
    }
}
