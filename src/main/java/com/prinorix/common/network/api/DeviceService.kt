/*
 * Declares Retrofit endpoints for the watch-face market, device binding, firmware update checks
 * and the application market. Most methods return RxJava Observables: the request is made only
 * when a subscriber attaches, and each subscription emits one BaseResult. The last two methods are
 * suspend functions instead. Many calls repeat the same device-describing query keys (code,
 * locale, bluetoothName, mac, isNewType, majorVersion), and every value is passed as a String.
 * Where a parameter is nullable, such as locale, appTime, version or code, Retrofit drops that key
 * from the URL when the value is null. The interface holds no state, so the calls can be made in
 * any order.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.device.AddDevice
import com.prinorix.common.network.entity.device.DialMarketShowListModel
import com.prinorix.common.network.entity.device.DialModel
import com.prinorix.common.network.entity.device.DialStyleModel
import com.prinorix.common.network.entity.device.InstallDial
import com.prinorix.common.network.entity.mine.ApplicationModel
import com.prinorix.common.network.entity.other.DeviceUpdataModel
import com.prinorix.common.storage.model.DeviceModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 设备相关接口服务
 */
interface DeviceService {
    /**
     * 根据类型查找表盘
     */
    @GET("auth/dialMarketScreen/getAllDialList")
    fun getDialList(
        @Query("code") code: String,
        @Query("locale") locale: String?,
        @Query("bluetoothName") bluetoothName: String
        , @Query("mac") mac: String
        , @Query("pageNum") pageNum: String
        , @Query("pageSize") pageSize: String
        , @Query("isNewType") isNewType: String
        , @Query("dailType") dailType: String
        , @Query("majorVersion") majorVersion: String
        , @Query("appTime") appTime: String?
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * 获取下载表盘列表
     */
    @GET("auth/dialMarketScreen/getDownloadDial")
    fun getDownloadDialList(@Query("code") code: String, @Query("locale") locale: String, @Query("bluetoothName") bluetoothName: String
        , @Query("mac") mac: String, @Query("isNewType") isNewType: String, @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * 获取热门表盘
     */
    @GET("auth/dialMarketScreen/gethotDialList")
    fun getHotDialList(
        @Query("code") code: String,
        @Query("locale") locale: String?,
        @Query("bluetoothName") bluetoothName: String, @Query("mac") mac: String
        , @Query("isNewType") isNewType: String
        , @Query("isHot") isHot: String
        , @Query("majorVersion") majorVersion: String
        , @Query("appTime") appTime: String?
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * 通过ID获取表盘详情
     */
    @GET("auth/dialMarketScreen/getdialdescbyids")
    fun getDialDescById(@Query("mac") mac: String, @Query("dialId") dialId: String, @Query("isNewType") isNewType: String, @Query("locale") locale: String, @Query("appTime") appTime: String?): Observable<BaseResult<DialModel>>

    /**
     * 获取设备可更换的表盘
     */
    @GET("auth/dialMarketScreen/getDialShow")
    fun getDialShow(
        @Query("locale") locale: String,
        @Query("code") code: String,
        @Query("isNewType") isNewType: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * 安装表盘
     */
    @POST("auth/dialMarketScreen/downDial")
    fun installDial(@Body body: InstallDial): Observable<BaseResult<String>>

    /******** start设备管理相关接口 ************/
    @POST("user/auth/device/connect")
    fun addDevice(@Body body: AddDevice): Observable<BaseResult<DeviceModel?>>

    /**
     * Uses the same endpoint as getUserDeviceList but wraps it in an Observable, so nothing is
     * sent until a subscriber attaches. Both the list and its entries are nullable, so callers
     * must handle a missing list and filter out null devices before using them. A null locale
     * removes that key from the query.
     */
    @GET("user/auth/device/list")
    fun getDeviceList(@Query("locale") locale: String?): Observable<BaseResult<List<DeviceModel?>?>>

    /**
     * 删除设备
     */
    @POST("user/auth/device/untie")
    fun deleteDevice(@Query("version") version: String?, @Query("bluetoothName") bluetoothName: String, @Query("code") code: String?, @Query("mac") mac: String): Observable<BaseResult<String>>

    /******** end设备管理相关接口 ************/

    /**
     * 获取表盘所有类型
     */
    @GET("auth/dialMarketScreen/getDialMarketShowList")
    fun getDialMarkerList(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("mac") mac: String,
        @Query("isNewType") isNewType: String,
        @Query("appTime") appTime: String?,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<DialMarketShowListModel?>>

    /**
     * 获取已购买表盘
     */
    @GET("auth/dialMarketScreen/getDialPurchasedByUseid")
    fun getBuyDialList(@Query("code") code: String, @Query("locale") locale: String, @Query("bluetoothName") bluetoothName: String
        , @Query("mac") mac: String
        , @Query("isNewType") isNewType: String
        , @Query("majorVersion") majorVersion: String): Observable<BaseResult<List<DialModel>>>

    /**
     * 获取默认表盘
     */
    @GET("auth/dialMarketScreen/getdeafultdials")
    fun getCustomizeDialList(@Query("code") code: String, @Query("locale") locale: String?
                             , @Query("isNewType") isNewType: String, @Query("bluetoothName") bluetoothName: String
                             , @Query("mac") mac: String): Observable<BaseResult<List<DialStyleModel>>>

    /**
     * sche升级信息接口
     * @return 升级信息实体bean
     */
    @POST("sys/firmwaresiche/update")
    fun updateSiche(@Query("locale") locale: String?, @Body body: BasicRequest.UpdateSiche?): Observable<BaseResult<DeviceUpdataModel>>

    /**
     * 获取应用市场列表
     */
    @GET("sys/getApplicationMarketList")
    fun getApplicationMarketList(@Query("code") code: String, @Query("bluetoothName") bluetoothName: String): Observable<BaseResult<List<ApplicationModel?>>>


    /**
     * Unlike most methods here it is a suspend function, and locale is required. The returned
     * names are nullable elements, so callers should drop nulls before matching them against a
     * device.
     */
    @GET("sys/device/bluetoothNameList")
    suspend fun getBluetoothNameList(@Query("locale") locale: String): BaseResult<List<String?>>


    /**
     * Hits the same endpoint as getDeviceList and returns the same data shape, but as a suspend
     * call for coroutine code. Each call sends one request directly, with no subscription step.
     * The list and its entries may be null.
     */
    @GET("user/auth/device/list")
    suspend fun getUserDeviceList(@Query("locale") locale: String?): BaseResult<List<DeviceModel?>?>
}
