/*
 * Declares the Retrofit endpoints that upload and read back health measurements, plus step ranking
 * and a batch real-time upload. Each metric has a pair of endpoints. A POST under
 * healthStatistics/save/auth sends day records. A GET under healthStatistics/show/auth takes
 * beginTime, endTime and type as query values and returns a typed statistics object inside
 * BaseResult. Weight is the one upload whose body is a single object rather than a list. Paths
 * have no leading slash, so each resolves against the base URL of the Retrofit instance that
 * builds this interface. The calls share no state; each method is one independent HTTP request.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.RankingModel
import com.prinorix.common.network.entity.health.HealthBloodGlucoseStatistics
import com.prinorix.common.network.entity.health.HealthBloodPressureStatistics
import com.prinorix.common.network.entity.health.HealthCommonFloatStatistics
import com.prinorix.common.network.entity.health.HealthCommonStatistics
import com.prinorix.common.network.entity.health.HealthMetStatistics
import com.prinorix.common.network.entity.health.HealthSleepStatistics
import com.prinorix.common.network.entity.health.HealthStepStatistics
import com.prinorix.common.network.entity.health.HealthWeightStatistics
import com.prinorix.common.network.entity.health.StepInfoDesc
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

@JvmSuppressWildcards
interface HealthService {

    /**
     * 用户保存身体信息
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setWeightDayData")
    suspend fun uploadWeightData(@Body body: Any): BaseResult<String>

    /**
     *获取体重列表
     * @return BaseResult<HealthWeightStatistics>
     */
    @GET("healthStatistics/show/auth/getWeightList")
    suspend fun getWeightList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthWeightStatistics>


    /**
     *补传血糖历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setGlucoseDayDataV2")
    suspend fun uploadBloodGlucoseData(@Body body: List<Any>): BaseResult<String>

    /**
     *根据时间获取血糖列表
     * @return BaseResult<HealthBloodGlucoseStatistics>
     */
    @GET("healthStatistics/show/auth/getGlucoseListV2")
    suspend fun getGlucoseList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthBloodGlucoseStatistics>

    /**
     * 补传血氧历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setOxygenDayData")
    suspend fun uploadBloodOxygenData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取血氧列表
     * @return BaseResult<HealthCommonStatistics>
     */
    @GET("healthStatistics/show/auth/getOxygenList")
    suspend fun getOxygenList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonStatistics>

    /**
     * 补传血压历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setBlutdruckDayDataV2")
    suspend fun uploadBloodPressureData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取血压列表
     * @return BaseResult<HealthBloodPressureStatistics>
     */
    @GET("healthStatistics/show/auth/getBlutdruckListV2")
    suspend fun getBlutdruckList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthBloodPressureStatistics>

    /**
     * 根据时间获取心率列表
     * @return BaseResult<HealthCommonStatistics>
     */
    @GET("healthStatistics/show/auth/getHeartbeatList")
    suspend fun getHeartbeatList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonStatistics>

    /**
     * 补传心率历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setHeartbeatDayData")
    suspend fun uploadHeartData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取体温列表
     * @return BaseResult<HealthCommonFloatStatistics>
     */
    @GET("healthStatistics/show/auth/getTemperatureList")
    suspend fun getTemperatureList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonFloatStatistics>

    /**
     * 补传体温历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setTemperatureDayData")
    suspend fun uploadTemperatureData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取步数列表
     * @return BaseResult<HealthStepStatistics>
     */
    @GET("healthStatistics/show/auth/getStepList")
    suspend fun getStepList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthStepStatistics>

    /**
     * 补传步数历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setStepDayData")
    suspend fun uploadStepData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取睡眠列表
     * @return BaseResult<HealthSleepStatistics>
     */
    @GET("healthStatistics/show/auth/getSleepList")
    suspend fun getSleepList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthSleepStatistics>

    /**
     * 补传睡眠历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setSleepDayData")
    suspend fun uploadSleepData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取代谢MET列表
     * @return BaseResult<HealthMetStatistics>
     */
    @GET("healthStatistics/show/auth/getMetList")
    suspend fun getMetList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthMetStatistics>

    /**
     * 补传代谢MET历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setMetDayData")
    suspend fun uploadMetData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取呼吸列表
     * @return BaseResult<HealthCommonStatistics>
     */
    @GET("healthStatistics/show/auth/getBreatheList")
    suspend fun getBreatheList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonStatistics>

    /**
     * 补传呼吸历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setBreatheDayData")
    suspend fun uploadBreatheData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取应力列表
     * @return BaseResult<HealthCommonStatistics>
     */
    @GET("healthStatistics/show/auth/getStressList")
    suspend fun getStressList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonStatistics>

    /**
     * 补传应力历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setStressDayData")
    suspend fun uploadStressData(@Body body: List<Any>): BaseResult<String>

    /**
     * 根据时间获取免疫率列表
     * @return BaseResult<HealthCommonStatistics>
     */
    @GET("healthStatistics/show/auth/getImmunityList")
    suspend fun getImmunityList(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long,
        @Query("type") type: Int
    ): BaseResult<HealthCommonStatistics>

    /**
     * 补传免疫率历史数据
     * @return BaseResult<String>
     */
    @POST("healthStatistics/save/auth/setImmunityDayData")
    suspend fun uploadImmunityData(@Body body: List<Any>): BaseResult<String>

    /**
     * 获取计步描述信息
     * @return Observable<BaseResult<StepInfoDesc>>
     */
    @GET("healthStatistics/show/auth/getStepCountDesc")
    fun getStepDescInfo(): Observable<BaseResult<StepInfoDesc>>


    /**
     * 保存健康数据-计步
     */
    @POST("ranking/v2/saveStep")
    suspend fun saveHealthStep(
        @Body body: BasicRequest.SaveStep
    ): BaseResult<Any>

    /**
     * 排行榜单
     */
    @GET("ranking/v2/global")
    suspend fun rank(
        @Query("page") page: String
    ): BaseResult<RankingModel>

    /**
     * 每日点赞
     */
    @PUT("ranking/v2/praise")
    suspend fun rankPraise(
        @Body body: RequestBody
    ): BaseResult<String>


    /**
     * Sends the whole list as one request body to a path outside the healthStatistics group, so N
     * readings cost one HTTP call rather than N. Unlike the List<Any> uploads above, the element
     * type is a concrete model. An empty list is still sent. Nothing happens until the Observable
     * is subscribed, and each new subscription issues the request again, so subscribing twice
     * uploads the same batch twice.
     */
    @POST("hr/health/real-time/batch")
    fun postBatch(
        @Body body: List<BasicRequest.HealthDataUpload>
    ): Observable<BaseResult<String>>
}
