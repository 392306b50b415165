/*
 * Exposes one JavaScript-callable method, under the bridge name "android", that opens the system
 * Settings screen from the bridge's context.
 */
package com.prinorix.commponent.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import com.prinorix.commponent.module.h5.JsApi

class KeepAliveJsApi : JsApi() {
    override fun getName(): String {
        return "android"
    }

    @JavascriptInterface
    fun handlerClickSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_SETTINGS
        mContext.startActivity(intent)
    }

}
