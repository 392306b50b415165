/*
 * Declares Retrofit endpoints for the user's profile, grade, QR code, medals, memberships, prize
 * orders and points. Several endpoints are declared twice with the same path and parameters, once
 * as a suspend function and once as an Observable, so coroutine and Rx callers reach the same
 * request. The twins share no state or cache.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.entity.QrCodeModel
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.common.network.entity.mine.MineMedalBean
import com.prinorix.common.network.entity.other.IntegralListModel
import com.prinorix.common.network.entity.other.MyOrderModel
import com.prinorix.common.network.entity.user.GradeModel
import com.prinorix.common.network.entity.user.SaveBatchIntegralRecordModel
import com.prinorix.common.network.entity.user.UserIntegralInfo
import com.prinorix.common.network.entity.user.VipPayModel
import com.prinorix.common.network.entity.user.VipPriceModel
import com.prinorix.common.storage.model.UserModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface UserService {

    /**
     * 用户保存个人信息
     * @param body RequestBody
     */
    @POST("user/v2/auth/personal/userAllInfoUpdate")
    suspend fun userAllInfoUpdate(
        @Body body: RequestBody
    ): BaseResult<String>

    /**
     * 获取用户详细信息
     * @param timestamp String
     */
    @GET("user/auth/personal/allInfo")
    suspend fun getUserInfo(
        @Query("timestamp") timestamp: String
    ): BaseResult<UserModel>

    /**
     * Rx twin of getUserInfo with the same path and timestamp query; each subscription sends a new
     * request.
     */
    @GET("user/auth/personal/allInfo")
    fun getUserInfoRx(
        @Query("timestamp") timestamp: String
    ): Observable<BaseResult<UserModel>>

    /**
     * 获取等级信息
     * @param type Int
     * @return Observable<BaseResult<GradeModel>>
     */
    @GET("user/auth/grade/getgradeInfo/{type}")
    fun getGrade(
        @Path("type") type: Int
    ): Observable<BaseResult<GradeModel>>

    /**
     * Suspend twin of getGrade. The Int goes into the path, so type 2 requests
     * user/auth/grade/getgradeInfo/2.
     */
    @GET("user/auth/grade/getgradeInfo/{type}")
    suspend fun getGrade2(
        @Path("type") type: Int
    ): BaseResult<GradeModel>

    /**
     * 获取用户二维码
     *  @return BaseResult<QrCodeModel>
     */
    @GET("user/auth/qrcode")
    suspend fun userQrCode(): BaseResult<QrCodeModel>

    /**
     * getMembersUserInfoRx posts the same body type to this same path.
     */
    @POST("vip/members/getMembersUserInfo")
    suspend fun getMembersUserInfo(
        @Body body: BasicRequest.MembersUserInfo
    ): BaseResult<UserModel>

    /**
     * Observable form of getMembersUserInfo; nothing is sent until it is subscribed.
     */
    @POST("vip/members/getMembersUserInfo")
    fun getMembersUserInfoRx(
        @Body body: BasicRequest.MembersUserInfo
    ): Observable<BaseResult<UserModel>>

    /**
     * Takes the same MembersUserInfo body but decodes a list of VipPriceModel.
     */
    @POST("vip/members/getMemberskindList")
    suspend fun getMembersKindList(
        @Body body: BasicRequest.MembersUserInfo
    ): BaseResult<List<VipPriceModel>>


    /**
     * Same body type again; here the data comes back as a String.
     */
    @POST("vip/members/getMemberAgreement")
    suspend fun getMemberAgreement(
        @Body body: BasicRequest.MembersUserInfo
    ): BaseResult<String>

    /**
     * The converter serializes whatever keys the caller puts in the Map, and no key is checked at
     * compile time.
     */
    @POST("vip/members/order")
    suspend fun openVip(
        @Body body: Map<String, Any>
    ): BaseResult<VipPayModel>


    /**
     * Posts an untyped Map like openVip, but decodes the reply as a UserModel.
     */
    @POST("vip/members/callback/payed")
    fun membersPayed(
        @Body body: Map<String, Any>
    ): Observable<BaseResult<UserModel>>

    /* 奖品兑换记录 */
    @POST("vip/members/getUserOrderList")
    fun getUserOrderList(
        @Body body: BasicRequest.UserOrder
    ): Observable<BaseResult<BasicResponse.UserOrderPageVO>>

    /* 奖品兑换记录明细 */
    @POST("vip/members/getUserOrderDesc")
    fun getOrderDetailsList(
        @Body body: BasicRequest.UserOrderDetail
    ): Observable<BaseResult<MyOrderModel>>

    /*
     * 获取首页加载视频
     */
    @GET("advertising/getAdvertisingYoutubeStr")
    fun getYoutubeList(): Observable<BaseResult<BasicResponse.YoutubeListResponse>>

    //获取勋章列表
    @GET("user/auth/medal")
    suspend fun getMedalList(@Query("locale") locale: String): BaseResult<List<MedalModel>>

    //获取勋章显示列表
    @GET("user/auth/showmedal")
    suspend fun getMineMedalList(@Query("locale") locale: String): BaseResult<MineMedalBean>

    /**
     * This call and the three integral calls after it take untyped Map bodies and return
     * Observables.
     */
    @POST("vip/integral/getUserIntegralInfo")
    fun getUserIntegralInfo(@Body body: Map<String, Any>): Observable<BaseResult<UserIntegralInfo>>

    @POST("vip/integral/getIntegralList")
    fun getIntegralList(@Body body: Map<String, Any>): Observable<BaseResult<IntegralListModel>>

    @POST("vip/integral/getIntegralAgreement")
    fun getIntegralAgreement(@Body body: Map<String, Any>): Observable<BaseResult<String>>

    /**
     * The reply data is decoded as an Int rather than a model.
     */
    @POST("vip/integral/integralSgin")
    fun integralSgin(@Body body: Map<String, Any>): Observable<BaseResult<Int>>

    /**
     * The whole list goes in one request; an empty list is still sent.
     */
    @POST("vip/integral/saveBatchIntegralRecord")
    fun saveBatchIntegralRecord(@Body body: List<SaveBatchIntegralRecordModel>): Observable<BaseResult<Any>>

}
