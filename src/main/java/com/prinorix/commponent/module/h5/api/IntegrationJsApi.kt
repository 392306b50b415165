/*
 * A JsApi that page scripts reach as the object named android.
 */
package com.prinorix.commponent.module.h5.api

import com.prinorix.commponent.module.h5.JsApi

/**
 * 积分抽奖页面使用的 JS 接口
 */
class IntegrationJsApi : JsApi() {
    override fun getName(): String = "android"
}
