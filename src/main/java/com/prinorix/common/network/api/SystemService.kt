/*
 * Declares Retrofit endpoints for system-level data: menstrual records and forecasts, a token
 * check, an ads switch, update checks, regulation texts, download QR codes, third-party info,
 * pushed apps and two calls addressed by full URL. Suspend and Observable methods are mixed, and
 * no state is shared.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.entity.UpAppModel
import com.prinorix.common.network.entity.other.AnnualBean
import com.prinorix.common.network.entity.other.RttApplicationMarketModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SystemService {
    /**
     *设置用户生理期等信息
     * @return BaseResult<String>
     */
    @POST("sys/auth/save/menstruation")
    fun menstruation(
        @Body body: BasicRequest.MenstrualQuery
    ): Observable<BaseResult<String>>

    /**
     * 查询用户生理期预测数据
     */
    @GET("sys/auth/menstruation/forecasts")
    suspend fun getMenstruation(
        @Query("queryDate") queryDate: String,
        @Query("sysTime") sysTime: Int
    ): BaseResult<BasicResponse.MenstrualResult>

    /**
     * 请求 是否强制用户退出
     * @return BaseResult<String>
     */
    @GET("user/checkToken")
    fun getForceUserLogout(): Observable<BaseResult<String>>

    //获取固件广告开关
    @GET("sys/adsControl")
    suspend fun adsControl(
        @Query("type") type: String,
        @Query("appSys") appSys: String
    ): BaseResult<String>

    /**
     * Each argument is converted with toString and URL-encoded into its segment. For example,
     * versionCode "120", language "en" and sourceType 1 request sys/checkapk/v2/120/en/1. A slash
     * inside a value becomes %2F rather than a new segment.
     */
    @GET("sys/checkapk/v2/{versionCode}/{language}/{sourceType}")
    fun checkApk(
        @Path("versionCode") versionCode: String,
        @Path("language") language: String,
        @Path("sourceType") sourceType: Int
    ): Observable<BaseResult<UpAppModel>>


    /**
     * All three values are non-null Strings, so each is always sent, even when empty.
     */
    @GET("sys/regulations")
    fun getRegulations(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("type") type: String
    ): Observable<BaseResult<String>>


    /**
     * Same endpoint as WearFitService.downloadUrl, but as an Observable instead of a suspend call.
     */
    @GET("sys/code/download")
    fun getDownloadQrCode(
        @Query("locale") locale: String
    ): Observable<BaseResult<String>>

    /**
     * 获取三方信息
     * @return Observable<BaseResult<BasicResponse.AlpThreeParams>>
     */
    @GET("sys/ternaryInfo")
    fun getTernaryInfo(
        @Query("code") code: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("version") version: String
    ): Observable<BaseResult<BasicResponse.AlpThreeParams>>

    /**
     * 获取推送的应用
     * @return BaseResult<List<BasicResponse.OtherPackage>>
     */
    @GET("sys/listAppPush")
    suspend fun getPushOtherList(): BaseResult<List<BasicResponse.OtherPackage>>

    /**
     * 按完整地址获取开关信息
     * @return AnnualBean
     */
    @GET
    suspend fun getSwitchesInfo(@Url url: String): AnnualBean


    @GET
    fun getRttAppMarket(
        @Url url: String,
        @Query("softwareType") softwareType: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Header("access-id") accessId: String,
        @Header("access-timestamp") accessTimestamp: String,
        @Header("access-signature") accessSignature: String
    ): Observable<BaseResult<RttApplicationMarketModel>>
}
