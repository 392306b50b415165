package com.prinorix.commponent.module.h5

import android.content.Context

/**
 * 注入 H5 页面的 JS 接口，getName 为页面中的对象名；mContext 为承载页面的 Context
 */
abstract class JsApi {
    protected lateinit var mContext: Context

    abstract fun getName(): String

    fun attach(context: Context) {
        mContext = context
    }
}
