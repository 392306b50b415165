/*
 * Wraps the account, user and device Retrofit services as suspend calls, building each request
 * object from the arguments plus shared values. Several calls add a Unix-seconds timestamp string
 * or the system language code at call time. The force-bind call reads openId, platform and token
 * from the stored user, so a user must already be saved. It keeps no state beyond the lazily
 * created services.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.api.AccountService
import com.prinorix.common.network.api.UserService
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.SystemUtils

class LoginDataSource {
    /**
     * Both services are created on first use, so constructing this class does not touch
     * RetrofitManager.
     */
    private val mUserService: UserService by lazy { RetrofitManager.instance.apiUser() }
    private val mAccountService: AccountService by lazy { RetrofitManager.instance.apiAccount() }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo() = mUserService.getUserInfo((System.currentTimeMillis() / 1000).toString())

    /**
     * 账号密码登录
     */
    suspend fun login(account: String, pwd: String) = mAccountService.login(BasicRequest.Login(account, pwd))

    /**
     * 获取团队用户信息
     * 会员信息
     */
    suspend fun getMembersUserInfo() =
        mUserService.getMembersUserInfo(
            BasicRequest.MembersUserInfo(
                (System.currentTimeMillis() / 1000).toString(),
                SystemUtils.getLanguage().language
            )
        )

    /**
     * Unlike the other calls, this fetches the device service on every call and sends only the
     * language code.
     */
    suspend fun getUserDeviceList() = RetrofitManager.instance.apiDevice().getUserDeviceList(SystemUtils.getLanguage().language)

    // youmengToken：友盟token
    suspend fun loginWithOneKey(youmengToken: String) =
        mAccountService.loginWithOneKey(BasicRequest.LoginWithOneKey(youmengToken, 1))

    // oldYoumengToken：友盟token
    // oldPhone：上一次登录的手机号
    suspend fun loginWithOneKeyCache(oldYoumengToken: String, oldPhone: String) =
        mAccountService.loginWithOneKeyCache(BasicRequest.LoginWithOneKeyCache(oldYoumengToken, oldPhone))

    /**
     * The timestamp is taken per call as Unix seconds, like getUserInfo.
     */
    suspend fun platformLogin(avatar: String, nickname: String, openId: String, platform: Int) =
        mAccountService.platformlogin(BasicRequest.PlatformLogin(avatar, nickname, openId, platform, (System.currentTimeMillis() / 1000).toString()))

    /**
     * Only openId, platform and the token vary; the 1 and the two empty strings are always sent
     * unchanged.
     */
    suspend fun verifyPhoneNumber(openId: String, platform: Int, youmengToken: String) =
        mAccountService.platformBindPhone(BasicRequest.PlatformBindPhone(openId, platform, youmengToken, 1, "", ""))

    /**
     * phone:手机号码
     */
    suspend fun forceBind(keepPlatform: Int, phone: String) =
        mAccountService.forceBinding(
            BasicRequest.ForceBinding(
                UserDao.getUser().openId,
                UserDao.getUser().platform,
                keepPlatform,
                phone,
                UserDao.getToken()
            )
        )

    /**
     * phone:手机号码
     * password:密码
     */
    suspend fun setPassword(code: String, phone: String, password: String) =
        mAccountService.setPassword(BasicRequest.setPasswordRequest(code, phone, password))
}
