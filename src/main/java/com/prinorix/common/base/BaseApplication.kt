package com.prinorix.common.base

import android.app.Application
import android.content.Context

/**
 * Application base: keeps the application context for code that has no Context of its own.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
