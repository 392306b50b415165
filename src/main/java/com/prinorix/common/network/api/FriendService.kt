/*
 * Declares Retrofit endpoints for friends and family members: home and health data, location
 * timestamps and uploads, member management, verification, adding, editing and deleting friends, a
 * pending count, user lookup and matching contacts to registered users. Most methods return RxJava
 * Observables, which send their request only on subscription. The last two lookups are suspend
 * functions. Many results declare nullable data, so callers must treat an empty payload as
 * possible even on success.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.friend.AddOrEditFriend
import com.prinorix.common.network.entity.friend.DeleteFriend
import com.prinorix.common.network.entity.friend.FamilyMemberModel
import com.prinorix.common.network.entity.friend.FriendHomeBean
import com.prinorix.common.network.entity.friend.FriendLocationStampBean
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean
import com.prinorix.common.network.entity.friend.LocationGps
import com.prinorix.common.network.entity.friend.MemberMangerResponse
import com.prinorix.common.network.entity.friend.RegisterUserEntity
import com.prinorix.common.network.entity.friend.VerifyFriend
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FriendService {
    /**
     * 获取亲友用户基本信息
     * 获取好友基础数据
     */
    @GET("yam/relativesFriends/home")
    fun getFriendBasicInfo(): Observable<BaseResult<FriendHomeBean>>

    /**
     * 获取亲友用户所有详细信息
     */
    @GET("yam/relativesFriends/healthy")
    fun getFamilyHealthDetailInfo(
        @Query("dayNo") dayNo: Int,
        @Query("friendsUserId") friendsUserId: String
    ): Observable<BaseResult<FriendUserAllDataBean>>




    /**
     * userIds is sent as a single String, and when it is null Retrofit omits the key entirely.
     */
    @GET("yam/location/userLocationDate")
    fun getFriendLocationTimestamp(@Query("userIds") userIds: String?): Observable<BaseResult<FriendLocationStampBean>>


    /**
     * 会员管理
     */
    @GET("yam/relativesFriends/memberManage")
    fun memberManage(): Observable<BaseResult<MemberMangerResponse?>>


    @POST("yam/relativesFriends/verify")
    fun verifyFriend(@Body body: VerifyFriend): Observable<BaseResult<String?>>

    /**
     * Adding and editing post the same body type to different paths, so one model can fill both
     * forms.
     */
    @POST("yam/relativesFriends/add")
    fun addNewFriend(@Body body: AddOrEditFriend): Observable<BaseResult<String?>>

    @POST("yam/relativesFriends/edit")
    fun editFriend(@Body body: AddOrEditFriend): Observable<BaseResult<String?>>

    @POST("yam/relativesFriends/delete")
    fun deleteFriend(@Body body: DeleteFriend): Observable<BaseResult<String?>>

    /**
     * 上传位置经纬度
     */
    @POST("yam/location/save")
    fun postLocationGps(@Body body: LocationGps): Observable<BaseResult<String?>>

    @GET("yam/relativesFriends/handleNumber")
    fun getHandleNumber(): Observable<BaseResult<Int?>>

    /**
     * Shares its endpoint with findUserInformation2 but returns an Observable. The request runs
     * only once a subscriber attaches.
     */
    @GET("yam/relativesFriends/userInfo")
    fun findUserInformation(@Query("userMark") userMark: String): Observable<BaseResult<FamilyMemberModel?>>


    /**
     * Is the coroutine twin of findUserInformation and sends the same userMark query.
     */
    @GET("yam/relativesFriends/userInfo")
    suspend fun findUserInformation2(@Query("userMark") userMark: String): BaseResult<FamilyMemberModel?>


    /**
     * 通过通讯录查询已注册用户
     */
    @POST("yam/familyHealth/addFriendsByContacts")
    suspend fun queryRegisteredUserList(@Body body: List<String>): BaseResult<List<RegisterUserEntity>?>

}
