package com.prinorix.commonui.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.prinorix.commonui.R

/**
 * Text to show for a failed request: the server's message when it sent one, otherwise the app's
 * text for the code (-1 is a network failure).
 */
object ResponseErrorUtils {

    @JvmStatic
    fun getErrorMsg(code: Int, msg: String?): String = message(Utils.getApp(), code, msg)

    /**
     * For a failed redeem-code exchange, worded in the given (activity) context.
     */
    fun getExchangeMsg(context: Context, code: Int, msg: String?): String = message(context, code, msg)

    private fun message(context: Context, code: Int, msg: String?): String {
        if (!msg.isNullOrEmpty()) {
            return msg
        }
        val resId = when (code) {
            -1 -> R.string.tip_1026_1
            10000 -> R.string.http_error_10000
            10001 -> R.string.http_error_10001
            10002 -> R.string.http_error_10002
            10003 -> R.string.http_error_10003
            10004 -> R.string.http_error_10004
            10005 -> R.string.http_error_10005
            10006 -> R.string.http_error_10006
            10007 -> R.string.http_error_10007
            else -> return context.getString(R.string.commonui_request_failed, code)
        }
        return context.getString(resId)
    }
}
