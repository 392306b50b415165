/*
 * Contract for a reply envelope exposing its code, message, payload and success check.
 */
package com.prinorix.common.network

interface IBaseResponse<T> {

    fun code(): Int

    fun msg(): String?

    fun data(): T?

    fun isSuccess(): Boolean
}
