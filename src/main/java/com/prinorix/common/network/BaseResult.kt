/*
 * Holds a server reply envelope parsed by Gson, where the message may arrive under either the msg
 * or the message key. Success means the code equals RESULT_SUCCESS (200), and any other code, such
 * as 500, reports failure regardless of the data.
 */
package com.prinorix.common.network

import com.google.gson.annotations.SerializedName

data class BaseResult<T>(@SerializedName(value = "msg", alternate = ["message"]) val msg: String,
                         val code: Int,
                         val data: T) : IBaseResponse<T> {

    override fun code(): Int {
        return code
    }

    override fun msg(): String {
        return msg
    }

    override fun data(): T {
        return data
    }

    override fun isSuccess(): Boolean {
        return code == RESULT_SUCCESS
    }

    // Kotlin callers read success both as isSuccess() and as the property isSuccess.
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = isSuccess()

    companion object {
        const val RESULT_SUCCESS = 200
    }
}
