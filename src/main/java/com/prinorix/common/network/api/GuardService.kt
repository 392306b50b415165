package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.healthwarning.GuardTotalCountModel
import com.prinorix.common.network.entity.healthwarning.GuardianOrderModel
import com.prinorix.common.network.entity.healthwarning.GuardianPackagePriceModel
import com.prinorix.common.network.entity.healthwarning.HealthWaring
import com.prinorix.common.network.entity.healthwarning.HealthWaringHistoryBean
import com.prinorix.common.network.entity.healthwarning.HealthWarningModel
import com.prinorix.common.network.entity.healthwarning.HealthWarningSendBean
import com.prinorix.common.network.entity.healthwarning.WarningRuleBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 守护服务
 */
interface GuardService {
    /**
     * 监护信息
     */
    @POST("guard/guard/get")
    fun getHealthWarningRx(@Body body: HealthWaring): Observable<BaseResult<HealthWarningModel>>

    /**
     * 监护信息
     */
    @POST("guard/guard/get")
    suspend fun getHealthWarning(@Body body: HealthWaring): BaseResult<HealthWarningModel>

    /**
     * 删除守护
     */
    @POST("guard/guard/del")
    fun deleteHealthWarning(@Body body: HealthWaring): Observable<BaseResult<Any?>>

    /**
     * 开通守护
     */
    @POST("guard/guard/Add")
    fun openHealthWarning(@Body body: HealthWaring): Observable<BaseResult<Any?>?>?

    /**
     * 新增联系人
     */
    @POST("guard/contacts/Add")
    fun addHealthWarningContact(@Body body: MutableMap<String, Any?>): Observable<BaseResult<HealthWarningModel?>?>?

    /**
     * 健康通知
     */
    @POST("guard/warn/notice/get")
    fun getWarningHistory(@Body body: MutableMap<String, Any?>): Observable<BaseResult<List<HealthWaringHistoryBean?>?>?>?

    /**
     * 预警通知发送
     */
    @POST("guard/warn/notice/send")
    fun sendWarningData(@Body body: ArrayList<HealthWarningSendBean?>?): Observable<BaseResult<String?>?>?

    /**
     * 获取预警规则
     */
    @POST("guard/warn/rule/info")
    fun getWarningRule(@Body body: HealthWaring): Observable<BaseResult<List<WarningRuleBean?>?>?>?

    /**
     * 查询当前守护总数量
     */
    @POST("guard/guard/Total")
    fun getTotalGuardCount(@Body body: MutableMap<String, Any?>): Observable<BaseResult<GuardTotalCountModel?>?>?

    /**
     * 创建守护订单
     */
    @POST("guard/producer/order")
    fun createOrder(@Body body: MutableMap<String, Any?>): Observable<BaseResult<GuardianOrderModel?>?>?

    /**
     * 守护回调
     */
    @POST("guard/callback/others")
    fun guardPayCall(@Body body: MutableMap<String, Any?>): Observable<BaseResult<Any?>?>?

    /**
     * 获取商品套餐价格信息
     */
    @POST("guard/product/info")
    fun getGuardianPackageInfo(@Body body: MutableMap<String, Any?>): Observable<BaseResult<List<GuardianPackagePriceModel?>?>?>?

}
