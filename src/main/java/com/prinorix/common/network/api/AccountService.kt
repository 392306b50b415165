/*
 * Declares Retrofit endpoints for account work: password, one-key and third-party platform login,
 * registration, password reset and change, verification codes, captcha images, account
 * cancellation, phone change, the country list and platform binding. Every method is a suspend
 * function, so it is called from a coroutine and returns once its single HTTP exchange finishes.
 * Most results arrive already parsed into BaseResult. The two captcha calls return the raw
 * Response instead.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.entity.BindEntity
import com.prinorix.common.storage.model.UserModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 账号相关
 */
interface AccountService {
    @POST("user/login")
    suspend fun login(@Body body: BasicRequest.Login): BaseResult<UserModel>

    /**
     * Shares its path with loginWithOneKeyCache, and only the body type differs, so the server can
     * tell the two requests apart only by the fields they send.
     */
    @POST("user/fast/login")
    suspend fun loginWithOneKey(@Body body: BasicRequest.LoginWithOneKey): BaseResult<UserModel>

    @POST("user/fast/login")
    suspend fun loginWithOneKeyCache(@Body body: BasicRequest.LoginWithOneKeyCache): BaseResult<UserModel>

    @POST("user/register")
    suspend fun register(@Body body: BasicRequest.Register): BaseResult<UserModel>

    @POST("user/repassword")
    suspend fun rePassword(@Body body: BasicRequest.Repassword): BaseResult<String>

    @POST("user/set/password")
    suspend fun setPassword(@Body body: BasicRequest.setPasswordRequest): BaseResult<String>

    /**
     * Retrofit URL-encodes the account value before putting it into the path, so characters such
     * as '@' or '+' arrive percent-encoded.
     */
    @GET("user/sendcode/{account}")
    suspend fun sendcode(@Path("account") account: String): BaseResult<String>

    /**
     * Returns the unparsed response, so callers can read the status, headers and body bytes
     * themselves, and they must close the body once it has been read.
     */
    @GET("user/auth/off/getCaptcha")
    suspend fun getCaptcha(): Response<ResponseBody>

    @POST("user/verification")
    suspend fun verification(@Body body: BasicRequest.Verification): BaseResult<String>

    @POST("user/auth/password")
    suspend fun updatePwd(@Body body: BasicRequest.UpdatePwd): BaseResult<String>

    @POST("user/auth/off/user")
    suspend fun logout(@Body body: BasicRequest.Logout): BaseResult<String>

    /**
     * The map is turned into the request body by the configured converter, so its keys become the
     * body's field names.
     */
    @POST("user/auth/off/getCode")
    suspend fun logoutSendCode(@Body body: Map<String, String>): BaseResult<String>

    @POST("user/update/phone")
    suspend fun modifyPhone(@Body body: BasicRequest.ModifyPhoneRequest): BaseResult<String>

    @GET("sys/areas/0")
    suspend fun getCountry(): BaseResult<List<BasicResponse.CountryModel>>

    @GET("user/auth/platform/bind/get")
    suspend fun getBind(): BaseResult<BindEntity>

    @POST("user/auth/platform/bind")
    suspend fun bind(@Body body: BasicRequest.Bind): BaseResult<Boolean>

    @GET("user/v2/captcha/image/{account}")
    suspend fun getAccountCaptcha(@Path("account") account: String): Response<ResponseBody>

    @POST("user/auth/bind/account")
    suspend fun bindAccount(@Body body: BasicRequest.BindAccount): BaseResult<String>

    @POST("user/valid/platformBindPhone")
    suspend fun platformBindPhone(@Body body: BasicRequest.PlatformBindPhone): BaseResult<String>

    @POST("user/platformlogin")
    suspend fun platformlogin(@Body body: BasicRequest.PlatformLogin): BaseResult<UserModel>

    @POST("user/platformBindPhone")
    suspend fun forceBinding(@Body body: BasicRequest.ForceBinding): BaseResult<String>
}
