/*
 * Declares a callback receiving an integer code with a typed value.
 */
package com.prinorix.common.base

/**
 * 通用回调
 */
abstract class BaseCallback<T> {
    abstract fun callback(code: Int, value: T)
}
