package com.prinorix.commponent.module.h5

import android.content.Context

/**
 * 注入 H5 页面的 JS 接口，getName 为页面中的对象名；mContext 为承载页面的 Context
 */
abstract class JsApi {
    protected lateinit var mContext: Context

    // The config of the page this api was added to; set by H5Config.Builder.build().
    lateinit var mConfig: H5Config
        internal set

    abstract fun getName(): String

    fun attach(context: Context) {
        mContext = context
    }
}
