package com.prinorix.micfit.view.user.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.network.BaseResult
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.common.temp.event.RefreshUserInfoEvent
import com.prinorix.micfit.view.user.login.LoginEnum
import com.prinorix.micfit.view.user.login.LoginListener
import com.prinorix.micfit.view.user.login.OneKeyLoginCountUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Every way of logging in: account and password, one-key (Umeng), WeChat, QQ and Google. Results
 * reach the registered LoginListeners on the main thread. A user who logs in is stored with the
 * profile fetched after it.
 */
class LoginRepository private constructor() {

    internal val mLoginListeners = CopyOnWriteArrayList<LoginListener?>()

    private val mDataSource = LoginDataSource()

    private val mScope = MainScope()

    /** In bind mode a third-party account only reports its openid (onOpenId) and does not log in. */
    private var isBindModel = false

    /** The one-key login helper, set by initOneKey; the one-key page styles it. */
    var authHelper: UMVerifyHelper? = null
        private set

    private val mWXAPI: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(BaseApplication.getContext(), WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }

    private val mTencent: Tencent by lazy { Tencent.createInstance(QQ_APP_ID, BaseApplication.getContext()) }

    /** Passes each event on to every registered listener. */
    val loginListener: LoginListener = object : LoginListener() {
        override fun onLoginStart(type: LoginEnum) {
            mLoginListeners.forEach { it?.onLoginStart(type) }
        }

        override fun onLoginSuccess(type: LoginEnum) {
            notifyLoginSuccess(type)
        }

        override fun onLoginFail(code: String?, message: String?, type: LoginEnum) {
            mLoginListeners.forEach { it?.onLoginFail(code, message, type) }
        }

        override fun onLoginCancel(type: LoginEnum) {
            mLoginListeners.forEach { it?.onLoginCancel(type) }
        }

        override fun onBindSuccess() {
            mLoginListeners.forEach { it?.onBindSuccess() }
        }

        override fun onBindFail(code: Int, msg: String?) {
            mLoginListeners.forEach { it?.onBindFail(code, msg) }
        }
    }

    /** QQ's answer: the openid of the authorised account, or a cancel. */
    private val mUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val openId = (response as JSONObject).optString("openid")
            onPlatformOpenId("", "", openId, LoginEnum.QQ)
        }

        override fun onCancel() {
            loginListener.onLoginCancel(LoginEnum.QQ)
        }
    }

    /**
     * Umeng's answer. Code 600000 carries the token of the phone number: it logs in, or binds the
     * number to a logged-in account that has none. A failure (service unavailable, page closed)
     * goes to the listeners as an ONE_KEY login failure.
     */
    private val mTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val json = JSONObject(ret)
            if (json.optString("code") != "600000") return
            val token = json.optString("token")
            OneKeyLoginCountUtils.addCount()
            loginListener.onLoginStart(LoginEnum.ONE_KEY)
            if (UserDao.hasLogin() && TextUtils.isEmpty(UserDao.getBind())) {
                bindPhoneWithOneKey(token)
            } else {
                requestLogin(LoginEnum.ONE_KEY) { mDataSource.loginWithOneKey(token) }
            }
        }

        override fun onTokenFailed(ret: String) {
            val json = JSONObject(ret)
            loginListener.onLoginFail(json.optString("code"), json.optString("msg"), LoginEnum.ONE_KEY)
        }
    }

    fun registerLoginListener(listener: LoginListener) {
        if (!mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener)
        }
    }

    fun unRegisterLoginListener(listener: LoginListener) {
        mLoginListeners.remove(listener)
    }

    fun setBindModel(isBind: Boolean) {
        isBindModel = isBind
    }

    fun getWXAPI(): IWXAPI = mWXAPI

    fun getUiListener(): IUiListener = mUiListener

    fun initOneKey(context: Activity) {
        authHelper = UMVerifyHelper.getInstance(context, mTokenResultListener)
    }

    fun login(enum: LoginEnum, context: Activity, account: String?, pwd: String?) {
        isBindModel = false
        if (enum == LoginEnum.ACCOUNT_PASSWORD) {
            loginListener.onLoginStart(enum)
            requestLogin(enum) { mDataSource.login(account!!, pwd!!) }
        } else {
            startThird(enum, context)
        }
    }

    fun bindThird(enum: LoginEnum, context: Activity) {
        isBindModel = true
        startThird(enum, context)
    }

    /** Starts the third party's authorisation; its answer comes back through WXEntryActivity,
     * the QQ listener or onActivityResult. */
    private fun startThird(enum: LoginEnum, context: Activity) {
        when (enum) {
            LoginEnum.WECHAT -> {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login"
                if (!mWXAPI.sendReq(req)) {
                    loginListener.onLoginFail("-1", "", enum)
                }
            }
            LoginEnum.QQ -> mTencent.login(context, "all", mUiListener)
            LoginEnum.GOOGLE -> {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
                context.startActivityForResult(GoogleSignIn.getClient(context, gso).signInIntent, REQUEST_GOOGLE_SIGN_IN)
            }
            else -> {}
        }
    }

    /** The Google sign-in result (request 10003). */
    fun onActivityResult(data: Intent?) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            onPlatformOpenId(account.photoUrl?.toString() ?: "", account.displayName ?: "", account.id ?: "", LoginEnum.GOOGLE)
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                loginListener.onLoginCancel(LoginEnum.GOOGLE)
            } else {
                loginListener.onLoginFail(e.statusCode.toString(), e.message, LoginEnum.GOOGLE)
            }
        }
    }

    /** Exchanges the code of WeChat's authorisation for the account's openid and profile. */
    fun getWechatToken(code: String) {
        mScope.launch {
            try {
                val profile = withContext(Dispatchers.IO) {
                    val token = JSONObject(httpGet("$WX_API/oauth2/access_token?appid=$WX_APP_ID&secret=$WX_APP_SECRET&code=$code&grant_type=authorization_code"))
                    JSONObject(httpGet("$WX_API/userinfo?access_token=${token.getString("access_token")}&openid=${token.getString("openid")}"))
                }
                onPlatformOpenId(profile.optString("headimgurl"), profile.optString("nickname"), profile.getString("openid"), LoginEnum.WECHAT)
            } catch (e: Exception) {
                loginListener.onLoginFail("-1", e.message, LoginEnum.WECHAT)
            }
        }
    }

    private fun httpGet(url: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    private fun onPlatformOpenId(avatar: String, nickname: String, openId: String, enum: LoginEnum) {
        notifyOpenId(openId, enum.platform.toString(), enum)
        if (isBindModel) return
        loginListener.onLoginStart(enum)
        requestLogin(enum) {
            mDataSource.platformLogin(avatar, nickname, openId, enum.platform).also {
                it.data?.openId = openId
                it.data?.platform = enum.platform
            }
        }
    }

    /** Sends a login request; the user it answers is stored with its profile before the listeners hear of it. */
    private fun requestLogin(enum: LoginEnum, block: suspend () -> BaseResult<UserModel>) {
        mScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                if (!result.isSuccess || result.data == null) {
                    loginListener.onLoginFail(result.code.toString(), result.msg, enum)
                    return@launch
                }
                withContext(Dispatchers.IO) {
                    UserDao.saveUser(result.data)
                    saveUserInfo()
                    val user = UserDao.getUser()
                    if (!CacheManager.getBoolean("${user.uid} + LOGIN_USER_FIRST")) {
                        newUserAdd(user.uid, user.createTime)
                    }
                }
                notifyLoginSuccess(enum)
            } catch (e: Exception) {
                loginListener.onLoginFail("-1", e.message, enum)
            }
        }
    }

    /** Binds the one-key phone number to the logged-in account that has none. */
    private fun bindPhoneWithOneKey(token: String) {
        val user = UserDao.getUser()
        mScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { mDataSource.verifyPhoneNumber(user.openId, user.platform, token) }
                if (result.isSuccess) {
                    withContext(Dispatchers.IO) { saveUserInfo() }
                    loginListener.onBindSuccess()
                } else {
                    loginListener.onBindFail(result.code, result.msg)
                }
            } catch (e: Exception) {
                loginListener.onBindFail(-1, e.message)
            }
        }
    }

    /** Stores the fetched profile; a failed fetch keeps the stored user as it is. */
    private suspend fun saveUserInfo() {
        val info = runCatching { mDataSource.getUserInfo() }.getOrNull()
        if (info != null && info.isSuccess && info.data != null) {
            UserDao.saveUserByInfo(info.data)
        }
    }

    /**
     * 初始化用户信息: refreshes the logged-in user's profile, membership and device list, then
     * tells the pages to redraw the user.
     */
    fun initUserInfo() {
        if (!UserDao.hasLogin()) return
        mScope.launch(Dispatchers.IO) {
            saveUserInfo()
            val vip = runCatching { mDataSource.getMembersUserInfo() }.getOrNull()
            if (vip != null && vip.isSuccess) {
                UserDao.saveUserByVip(vip.data)
            }
            val devices = runCatching { mDataSource.getUserDeviceList() }.getOrNull()
            val list = if (devices != null && devices.isSuccess) devices.data?.filterNotNull() else null
            if (!list.isNullOrEmpty()) {
                DeviceDao.addDevice(list)
                if (TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
                    DeviceDao.saveLastDeviceMac(list[0].mac)
                }
            }
            EventBus.getDefault().post(RefreshUserInfoEvent(1))
        }
    }

    /**
     * Forces the phone number onto the account to keep (keepPlatform). Returns the code the server
     * answers, or an empty string when the bind failed.
     */
    suspend fun forceBind(keepPlatform: Int, phone: String): String = try {
        val result = mDataSource.forceBind(keepPlatform, phone)
        if (result.isSuccess) result.data ?: "" else ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
        private const val WX_API = "https://api.weixin.qq.com/sns"
        private const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        private const val REQUEST_GOOGLE_SIGN_IN = 10003

        private val INSTANCE by lazy { LoginRepository() }

        fun getInstance(): LoginRepository = INSTANCE
    }
}
