package com.prinorix.micfit

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.module.device.work.DeviceService
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.liulishuo.filedownloader.util.FileDownloadHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The backend stand-in for the app's job tests, and waiting for what the app does off the main thread. */
object Jobs {
    lateinit var server: BackendServer
    private var previousBackend: String? = null

    fun startBackend() {
        server = BackendServer.start(0)
        previousBackend = System.setProperty("backend.url", server.url())
    }

    fun stopBackend() {
        server.stop()
        previousBackend?.let { System.setProperty("backend.url", it) } ?: System.clearProperty("backend.url")
    }

    /** Nobody signed in and no consent given (utilcode's SPUtils keeps its preferences across tests). */
    fun freshInstall() {
        UserDao.removeUser()
        AppConfigManager.removeConfig()
        bindDeviceService()
        bindDownloadService()
    }

    /** Robolectric binds no service by itself: DeviceManager gets the binder DeviceService hands out, as on a phone. */
    fun bindDeviceService() = bind(DeviceService::class.java)

    /**
     * FileDownloader's download service, bound as bindDeviceService binds DeviceService (either process setting).
     * FileDownloader stays connected to the service an earlier test's download used; a new one would take its messages.
     */
    fun bindDownloadService() {
        if (FileDownloadHelper.getAppContext() != null && FileDownloader.getImpl().isServiceConnected) return
        bind(FileDownloadService.SharedMainProcessService::class.java)
        bind(FileDownloadService.SeparateProcessService::class.java)
    }

    private fun bind(type: Class<out Service>) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, type)
        val service = Robolectric.buildService(type, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
    }

    /** An account registered with the SMS code the server sent, its profile filled in (info 3); stored as logged in. */
    fun signedIn(phone: String, password: String = "abc12345"): UserModel = runBlocking {
        val api = RetrofitManager.getInstance()
        api.apiAccount().sendcode(phone)
        val user = api.apiAccount().register(BasicRequest.Register(phone, "156", password, server.sentCode(phone), "0")).data
        UserDao.saveUser(user)
        api.apiUser().userAllInfoUpdate("""{"height":175,"weight":70}""".toRequestBody("application/json".toMediaTypeOrNull()))
        UserDao.saveUserByInfo(api.apiUser().getUserInfo("0").data)
        UserDao.getUser()
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Runs the main looper until done holds (server answers arrive from other threads). */
    fun until(what: String = "the app", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
