/*
 * Declares Retrofit endpoints for headset devices: activation, unbinding, model lists, connection
 * history, saved address info, firmware update checks and lookup by Bluetooth name. Each method
 * returns an RxJava Observable, so its request is sent only when a subscriber attaches. Nullable
 * query values such as sn, locale, version and bluetoothName are left out of the URL when null.
 * Map parameters become the request body through the configured converter.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.device.HeadsetDeviceList
import com.prinorix.common.network.entity.headset.HeadSetDeviceInfo
import com.prinorix.common.network.entity.headset.HeadSetUpdateInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several methods declare the Observable or its BaseResult as nullable, so Kotlin callers must use
 * safe calls on both before they read the data.
 */
interface HeadsetService {

    /**
     * 激活耳机
     */
    @POST("headset/manage/saveHeadsetInfo")
    fun activateHeadSetDevice(@Body params: Map<String, String?>): Observable<BaseResult<Any?>?>?

    /**
     * 解绑定耳机
     */
    @GET("headset/manage/unbind")
    fun unBoundHeadSetDevice(@Query("sn") sn: String?): Observable<BaseResult<Any?>?>?

    /**
     * 获取耳机所有设备型号数据
     */
    @GET("headset/manage/getBluetoothNameList")
    fun getUserDeviceList(): Observable<BaseResult<List<HeadsetDeviceList>?>?>

    /**
     * 获取耳机连接历史
     */
    @GET("headset/manage/getConnectRecordList")
    fun getRecordDeviceList(): Observable<BaseResult<List<HeadSetDeviceInfo>?>?>?

    /**
     * 查询用户耳机信息
     */
    @GET("headset/manage/getHeadsetAddressInfo")
    fun getHeadsetAddressInfo(@Query("sn") sn: String?): Observable<BaseResult<HeadSetDeviceInfo?>?>

    /**
     * 安全耳机保存用户耳机信息
     */
    @POST("headset/manage/saveHeadsetAddressInfo")
    fun saveHeadsetAddressInfo(@Body params: Map<String, String?>?): Observable<BaseResult<Any?>?>?

    /**
     * 耳机版本检测
     *
     * @param version 当前版本
     */
    @GET("headset/manage/firmware/update")
    fun updateOta(@Query("locale") locale: String?, @Query("version") version: String?, @Query("bluetoothName") bluetoothName: String?): Observable<BaseResult<HeadSetUpdateInfo?>?>?

    /**
     * 根据蓝牙名查询耳机详情
     */
    @GET("headset/manage/getHeadsetDetails")
    fun getDeviceInfoForBleName(@Query("bluetoothName") bluetoothName: String): Observable<BaseResult<HeadSetDeviceInfo?>?>


}
