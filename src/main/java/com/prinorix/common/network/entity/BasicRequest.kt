/*
 * Nests every request body as a plain nested class, which needs no BasicRequest instance, so
 * callers write BasicRequest.Login(account, password). Data classes get equals, hashCode and
 * toString from their constructor properties, and the classes with no properties serialize to an
 * empty JSON object.
 */
package com.prinorix.common.network.entity

/**
 * Request bodies posted through the Retrofit services. Gson writes each property under its own
 * name, so the property names are the JSON keys.
 */
class BasicRequest {

    /**
     * Login("a", "b") is posted as {"account":"a","password":"b"}.
     */
    data class Login(val account: String, val password: String)

    data class LoginWithOneKey(val youmengToken: String, val source: Int)

    data class LoginWithOneKeyCache(val oldYoumengToken: String, val oldPhone: String)

    /**
     * appTime is a String here, so it goes out as a JSON string, while UserOrder sends its appTime
     * as a number.
     */
    data class Register(
        val account: String,
        val areaId: String,
        val password: String,
        val code: String,
        val appTime: String
    )

    data class Repassword(val account: String, val password: String, val code: String)

    data class setPasswordRequest(val phone: String, val password: String, val code: String)

    data class Verification(val account: String, val code: String, val type: String)

    /**
     * No properties, so the body is {}.
     */
    class UpdatePwd

    data class Logout(val code: String, val appTime: String)

    data class ModifyPhoneRequest(
        val oldPhone: String,
        val newPhone: String,
        val captcha: String,
        val code: String,
        val type: Int
    )

    class Bind

    data class BindAccount(val account: String, val code: String, val password: String)

    /**
     * openId is nullable; with Gson's default settings a null property is left out of the JSON
     * instead of being written as null.
     */
    data class PlatformBindPhone(
        val openId: String?,
        val platform: Int,
        val youmengToken: String,
        val source: Int,
        val phone: String,
        val code: String
    )

    data class PlatformLogin(
        val avatar: String,
        val nickname: String,
        val openId: String,
        val platform: Int,
        val appTime: String
    )

    /**
     * Non-null properties reject null when the object is built from Java, which fails at
     * construction with a NullPointerException.
     */
    data class ForceBinding(
        val openId: String?,
        val platform: Int,
        val keepPlatform: Int,
        val phone: String,
        val token: String?
    )

    class LikeBean

    class ErrorPost

    class HealthDataUpload

    class MenstrualQuery

    data class SaveStep(val userId: Int, val stepNum: Int, val dayNo: Int)

    data class MembersUserInfo(val appTime: String?, val locale: String?)

    data class UserOrder(
        val usercenterAccessState: Int,
        val locale: String?,
        val appTime: Long,
        val pageNum: Int,
        val pageSize: Int
    )

    data class UserOrderDetail(
        val usercenterAccessState: Int,
        val locale: String?,
        val appTime: Long,
        val id: Long
    )

    data class UpdateSiche(val projectType: String?, val otaVersion: String?, val bluetoothName: String?)

    /**
     * Every property has a default and is a var, so NewUpdateFirmware() can be built empty and
     * filled in field by field.
     */
    data class NewUpdateFirmware(
        var equipmentCode: String? = null,
        var equipmentVersion: String? = null,
        var projectType: String? = null,
        var code: String? = null
    )

    data class AdData(val type: String, val platform: String, val locale: String)

    class AdBean

    data class ExAssetsCode(val code: String?, val id: Int, val type: Int)

    data class IntegrationRecord(
        val appTime: String,
        val locale: String,
        val pageNum: Int,
        val pageSize: Int
    )

    data class SyncOrder(val orderNo: String?, val status: String)

    data class WeikePay(
        val relationId: Int,
        val paymentTypeId: Int,
        val productType: Int,
        val clientIndex: String?
    )

    data class SyncAppPayOrder(val orderNo: String?)

    /**
     * All four identifiers may be null, and a null one is then dropped from the body as in
     * PlatformBindPhone.
     */
    data class ActivateLicense(val license: String?, val bluetoothName: String?, val mac: String?, val sn: String?)

    data class AddBindRecord(val uid: Int, val mac: String?)

    /**
     * curTime is a Long and opTime an Int, so only curTime can hold values above 2147483647.
     */
    data class UserAdd(val activity: Int, val curTime: Long, val opTime: Int, val sysOS: Int)

    /**
     * One health type's latest reading for the health report. is24 is true when the readings lie
     * in the current day's window, is7day when any reading was found in the last seven days.
     */
    data class HealthCheckTime(
        val healthType: Int,
        val time: Long,
        val data: String,
        val is24: Boolean,
        val is7day: Boolean
    )
}
