/*
 * Nests several small reply shapes inside one outer class that holds no state, so callers refer to
 * them as BasicResponse.CountryModel and so on. Most are flat data classes. VideoControl carries a
 * nested ShortVideo, DeviceUpdateData carries a DeviceUpdataModel, and the record and order
 * replies wrap lists of models from other packages.
 */
package com.prinorix.common.network.entity

import com.prinorix.common.network.entity.other.DeviceUpdataModel
import com.prinorix.common.network.entity.other.MyOrderModel
import com.prinorix.common.network.entity.user.UserIntegralRecordModel
import java.io.Serializable

/**
 * Reply payloads read by Gson. Property names are the JSON keys. The few replies that are not
 * wrapped in BaseResult (license, firmware, video control) carry their own code and msg.
 */
class BasicResponse {

    /**
     * CountryModel is the only type here that implements Serializable, so it alone can go through
     * Java serialization.
     */
    data class CountryModel(val areaId: Int, val locale: String?, val groupName: String?) : Serializable

    data class ResultData(val code: Int, val msg: String, val data: String?)

    data class ActivateLicenseData(val code: Int, val msg: String?)

    data class DeviceUpdateData(val code: String?, val msg: String?, val data: DeviceUpdataModel?)

    /**
     * code is an Int here but a String in DeviceUpdateData, so the two replies cannot share one
     * success check.
     */
    data class VideoControl(val code: Int, val data: ShortVideo?) {
        data class ShortVideo(val shortSwitch: Int)
    }

    data class MenstrualResult(val lastDate: Long, val len: Int, val intervals: Int)

    data class OtherPackage(val packageName: String)

    class AlpThreeParams

    data class IntegrationRecord(val recordList: List<UserIntegralRecordModel>?)

    data class UserOrderPageVO(val recordList: List<MyOrderModel>)

    data class MyPayOrderList(val records: List<MyPayOrderData>, val size: Int, val current: Int)

    data class MyPayOrderData(
        val orderNo: String?,
        val relationName: String?,
        val payPrice: String?,
        val payResult: Int,
        val payType: Int,
        val createTime: Long
    )

    data class SyncAppPayOrderData(val platformOrderId: String?, val qwOrderId: String?)

    data class PaypalResponse(val payHref: String?, val token: String?, val orderNo: String?)

    class WeikePayData

    class WeekPlanInfo

    class YoutubeListResponse
}
