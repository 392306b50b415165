package com.prinorix.common.sdk

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng statistics setup. Before the user agrees to the privacy policy only the compliant
 * pre-initialisation runs; the SDK starts collecting after agreement.
 */
object UmConfig {

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "Umeng"

    fun initUmConfig(context: Context, isAgreePrivacy: Boolean) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
        if (isAgreePrivacy) {
            UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }
}
