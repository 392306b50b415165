/*
 * Exposes one JavaScript-callable method, under the bridge name from getName, that opens the
 * system Bluetooth settings screen from the bridge's context.
 */
package com.prinorix.commponent.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import com.prinorix.commponent.module.h5.JsApi

class CommonJsApi : JsApi() {
    override fun getName(): String = "android"

    @JavascriptInterface
    fun gotoSystemBluetooth() {
        mContext.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
