/*
 * Starts screens in one of two ways: by class through a plain Intent, or by ARouter path. The
 * class form chooses its launch call from the kind of Context it is given.
 */
package com.prinorix.commponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter

object Navigator {
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, clazz: Class<*>, bundle: Bundle? = null, requestCode :Int = -1,isSingle :Boolean = false) {

        when(context){
            is Activity ->{
                val intent = Intent(context, clazz)

                bundle?.apply { intent.putExtras(bundle) }
                if(isSingle){
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // With the default requestCode of -1 this acts like startActivity, because Android
                // returns no result for negative request codes.
                context.startActivityForResult(intent, requestCode)
            }
            else ->{
                val intent = Intent(context, clazz)

                bundle?.apply { intent.putExtras(bundle) }
                context.startActivity(intent)
            }
        }

    }

    @JvmStatic
    @JvmOverloads
    fun start(context: Context, path: String, bundle: Bundle? = null) {
        ARouter.getInstance().build(path).apply {
            // This call has one argument, so it resolves to Postcard.with(Bundle) and not to
            // Kotlin's two-argument with.
            with(bundle)
            navigation(context)
        }

    }
}
