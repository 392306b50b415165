/*
 * Declares Retrofit endpoints for firmware update checks, QR and help lookups, ads, sport records
 * and uploads, redemption codes, payments and order sync, weather, feedback, health articles, home
 * menus and new-user registration. Three call styles are mixed. Call objects must be executed or
 * enqueued by the caller. Observables send the request on subscription. Suspend functions return
 * the decoded body and throw on failure. Some paths are declared more than once with different
 * styles or body types, such as advertising/app/getAdvertisingList, movement/auth/movementList,
 * movement/auth/integration and movement/auth/batchBraceletDatas. Each declaration names its path
 * separately, so a path change means editing every declaration of it.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.AdModel
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.network.entity.TrainEntityBean
import com.prinorix.common.network.entity.course.CourseShareDetailBean
import com.prinorix.common.network.entity.health.StatisticalRecordsModel
import com.prinorix.common.network.entity.health.StepShareBean
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.common.network.entity.other.HomeMenuEntity
import com.prinorix.common.network.entity.other.QrCodeInfo
import com.prinorix.common.network.entity.other.WeatherAllInfo
import com.prinorix.common.network.entity.redemptioncode.AssetsCodeRecords
import com.prinorix.common.network.entity.redemptioncode.OperationGuideBean
import com.prinorix.common.network.entity.sport.HttpSportModel
import com.prinorix.common.network.entity.sport.PostSportModel
import com.prinorix.common.network.entity.sport.SportMedalModel
import com.prinorix.common.network.entity.sport.SportResultModel
import com.prinorix.common.storage.model.AdvEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface WearFitService {

    //系统升级查询
    @POST("sys/v2/firmware/update")
    fun newUpdateFirmware(
        @Body body: BasicRequest.NewUpdateFirmware,
        @Query("locale") locale: String
    ): Call<BasicResponse.DeviceUpdateData>

    @GET
    fun qrcode(
        @Url url: String,
        @Query("type") type: String,
        @Query("tag") tag: String
    ): Observable<BaseResult<QrCodeInfo>>

    /**
     * Fixed-path counterpart of qrcode, with an extra locale query value.
     */
    @GET("help/exercise")
    fun getExercise(
        @Query("type") type: String,
        @Query("locale") locale: String,
        @Query("tag") tag: String
    ): Observable<BaseResult<QrCodeInfo>>

    /**
     * The body is decoded straight into VideoControl with no BaseResult wrapper. The returned Call
     * must be executed or enqueued by the caller.
     */
    @GET("sys/shortVideoControl")
    fun shortVideoControl(
        @Query("bluetoothName") bluetoothName: String,
        @Query("code") code: String
    ): Call<BasicResponse.VideoControl>

    /**
     * Three declarations share this path. This Observable and the suspend loadAdBannerRetrofit
     * send an AdData body, while adList sends an AdBean body; all three decode a list of AdModel.
     */
    @POST("advertising/app/getAdvertisingList")
    fun loadAdBanner(@Body body: BasicRequest.AdData): Observable<BaseResult<List<AdModel>>>

    /**
     * Coroutine form of loadAdBanner, with the same body and result types.
     */
    @POST("advertising/app/getAdvertisingList")
    suspend fun loadAdBannerRetrofit(@Body body: BasicRequest.AdData): BaseResult<List<AdModel>>

    /**
     * Same endpoint, but the server receives whatever fields AdBean serializes to.
     */
    @POST("advertising/app/getAdvertisingList")
    suspend fun adList(@Body body: BasicRequest.AdBean): BaseResult<List<AdModel>>

    /**
     * 获取运动记录列表
     * @return Observable<BaseResult<List<MovementModel>>>
     */
    @POST("movement/auth/movementList")
    fun movementList(
        @Query("sportType") sportType: String,
        @Query("createTime") createTime: String
    ): Observable<BaseResult<List<MovementModel>>>

    /**
     * 获取运动记录列表
     * @return BaseResult<List<MovementModel>>
     */
    @POST("movement/auth/movementList")
    suspend fun movementRecord(
        @Query("sportType") sportType: String,
        @Query("createTime") createTime: String
    ): BaseResult<List<MovementModel>>

    //获取运动课程详情
    @GET("movement/auth/geMovementCourseDetails")
    suspend fun geMovementCourseDetails(@Query("id") id: Int): BaseResult<CourseShareDetailBean>

    /**
     * Lists entries under the cdkey help path for the given locale.
     */
    @GET("cdkey/list/help")
    suspend fun operationGuideList(@Query("locale") locale: String): BaseResult<List<OperationGuideBean>>

    /**
     * Posts to the bare cdkey path, the parent of the records path below; the result data is a
     * String.
     */
    @POST("cdkey")
    fun redemptionCode(@Body body: BasicRequest.ExAssetsCode): Observable<BaseResult<String>>

    /**
     * All three Ints become query strings. For example, pageNo 1, pageSize 20 and status 0 give
     * ?pageNo=1&pageSize=20&status=0.
     */
    @GET("cdkey/get/user/records")
    fun getUserRedemptionCode(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<BaseResult<AssetsCodeRecords>>

    /**
     * 上传运动数据
     * @param movementType Int 运动类型
     * @param appTime Long
     * @param body PostSportModel
     * @return Observable<BaseResult<String>>
     */
    @POST("movement/auth/integration")
    fun uploadSportData(
        @Query("movementType") movementType: Int,
        @Query("appTime") appTime: Long,
        @Body body: PostSportModel
    ): Observable<BaseResult<String>>

    /**
     * 上传事件数据
     */
    @POST("appdata/save")
    fun uploadEvent(
        @Body body: RequestBody
    ): Observable<BaseResult<String>>

    /**
     * 积分明细
     */
    @POST("vip/integral/getUserIntegralRecordList")
    suspend fun userIntegralRecordList(
        @Body body: BasicRequest.IntegrationRecord
    ): BaseResult<BasicResponse.IntegrationRecord>

    /**
     * Uses the auth/appPayScreen prefix, like weChatAppPay, aliAppPay and paypalAppPay below.
     */
    @POST("auth/appPayScreen/updateOrderAndroidPay")
    fun syncOrder(@Body body: BasicRequest.SyncOrder): Observable<BaseResult<String>>

    /**
     * 上传运动数据
     * @param movementType Int
     * @param appTime Long
     * @param body TrainEntityBean.SaveSportMovementBean
     * @return BaseResult<String>
     */
    @POST("movement/auth/integration")
    suspend fun saveMovementData(
        @Query("movementType") movementType: Int,
        @Query("appTime") appTime: Long,
        @Body body: TrainEntityBean.SaveSportMovementBean
    ): BaseResult<String>

    /**
     * 发起支付
     * @return Observable<BaseResult<BasicResponse.WeikePayData>>
     */
    @POST("payOrder/weiKePay")
    fun weikePay(@Body body: BasicRequest.WeikePay): Observable<BaseResult<BasicResponse.WeikePayData>>

    /**
     * 同步订单
     * @param body SyncAppPayOrder
     * @return Observable<BaseResult<BasicResponse.SyncAppPayOrderData>>
     */
    @POST("payOrderSync/syncAppPayOrder")
    fun syncAppPayOrder(
        @Body body: BasicRequest.SyncAppPayOrder
    ): Observable<BaseResult<BasicResponse.SyncAppPayOrderData>>

    /**
     * 运动详情记录
     */
    @POST("movement/auth/movementDesc")
    fun getSportDetail(@QueryMap queryMap: Map<String, Any>): Observable<BaseResult<SportResultModel>>

    /**
     * 运动的预览图
     */
    @GET("movement/auth/listMovementGallery")
    suspend fun requestStepShareImage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResult<StepShareBean>

    /**
     * 请求微信的二维码
     * @param dialId Int
     * @return Observable<BaseResult<String>>
     */
    @GET("auth/appPayScreen/getWxAppPay")
    fun weChatAppPay(
        @Query("dialId") dialId: Int
    ): Observable<BaseResult<String>>

    /**
     * 请求天气
     * @return BaseResult<WeatherAllInfo>
     */
    @GET("weather/allInfo")
    suspend fun weatherAllInfo(
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): BaseResult<WeatherAllInfo>

    /**
     * 请求支付宝的二维码
     * @param dialId Int
     * @return Observable<BaseResult<String>>
     */
    @GET("auth/appPayScreen/getZfbAppPay")
    fun aliAppPay(
        @Query("dialId") dialId: Int
    ): Observable<BaseResult<String>>

    /**
     * 请求paypal的二维码
     * @param dialId Int
     * @return Observable<BaseResult<BasicResponse.PaypalResponse>>
     */
    @GET("auth/appPayScreen/getpayPal")
    fun paypalAppPay(
        @Query("dialId") dialId: Int
    ): Observable<BaseResult<BasicResponse.PaypalResponse>>

    /**
     * 意见反馈
     * @param body Map<String, String>
     * @return BaseResult<String>
     */
    @FormUrlEncoded
    @POST("user/auth/feedback")
    suspend fun feedback(@FieldMap body: Map<String, String>): BaseResult<String>

    /**
     * 获取健康资讯列表
     * @return BaseResult<List<HeathInfoModel>>
     */
    @GET("health/auth/getHeathInfoList")
    suspend fun getHeathInfoList(
        @Query("infoType") type: String,
        @Query("locale") language: String
    ): BaseResult<List<HeathInfoModel>>

    /**
     * 获取菜单列表
     * @param platform Int
     * @return BaseResult<List<HomeMenuEntity>>
     */
    @GET("homePage/pageMenu/getMenuBarList")
    suspend fun getMenuBarList(@Query("platform") platform: Int):
            BaseResult<List<HomeMenuEntity>>

    /**
     * 获取广告
     * @return BaseResult<Map<Int, List<AdvEntity>>>
     */
    @GET("homePage/adv/queryAllOnlineAdvPop")
    suspend fun getAdv(): BaseResult<Map<Int, List<AdvEntity>>>

    /**
     * sportType is sent as a String query value, and the reply is decoded as
     * StatisticalRecordsModel.
     */
    @GET("movement/auth/movementOneCount")
    fun getStatisticalRecords(
        @Query("sportType") sportType: String
    ): Observable<BaseResult<StatisticalRecordsModel>>

    /**
     * 获取订单列表
     * @param orderType Int
     * @param pageNum Int
     * @param pageSize Int
     */
    @GET("payOrder/getMyPayOrderList")
    fun getMyPayOrderList(
        @Query("orderType") orderType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResult<BasicResponse.MyPayOrderList>>

    /**
     * 获取订单详情
     * @param orderNo String
     * @return Observable<BaseResult<BasicResponse.MyPayOrderData>>
     */
    @GET("payOrder/getPayOrderDetail")
    fun getPayOrderDetail(
        @Query("orderNo") orderNo: String
    ): Observable<BaseResult<BasicResponse.MyPayOrderData>>

    /**
     * 激活免费授权
     * @param body ActivateLicense
     * @return Observable<BasicResponse.ActivateLicenseData>
     */
    @POST("agentLicense/activateLicense")
    fun activateLicense(@Body body: BasicRequest.ActivateLicense):
            Observable<BasicResponse.ActivateLicenseData>

    /**
     * The path begins with api/ and, like the others, is resolved relative to the base URL.
     */
    @POST("api/zfbBind/addBindRecord")
    fun addBindRecord(
        @Body body: BasicRequest.AddBindRecord
    ): Observable<BaseResult<String>>

    /**
     * 批量上传运动数据
     * @param appTime String
     * @param body List<HttpSportModel>
     * @return Call<BasicResponse.ResultData>
     */
    @POST("movement/auth/batchBraceletDatas")
    fun batchBraceletDatas(
        @Query("appTime") appTime: String,
        @Body body: List<HttpSportModel>
    ): Call<BasicResponse.ResultData>

    /**
     * 上传设备的运动数据
     * @param appTime String
     * @param body List<HttpSportModel>
     * @return BaseResult<String>
     */
    @POST("movement/auth/batchBraceletDatas")
    suspend fun uploadDeviceSportData(
        @Query("appTime") appTime: String,
        @Body body: List<HttpSportModel>
    ): BaseResult<String>

    /**
     * 获取运动次数汇总
     */
    @GET("movement/auth/movementHomeSum")
    suspend fun getSportAllSum(): BaseResult<List<SportMedalModel>>

    //获取下载链接
    @GET("sys/code/download")
    suspend fun downloadUrl(@Query("locale") locale: String): BaseResult<String>

    //新用户登记
    @POST("newUser/add")
    suspend fun newUserAdd(@Body body: BasicRequest.UserAdd): BaseResult<String>
}
