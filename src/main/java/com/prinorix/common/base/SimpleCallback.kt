/*
 * Passes each callback result on to onCallback only while the weakly held holder object has not
 * been garbage-collected.
 */
package com.prinorix.common.base

import java.lang.ref.WeakReference

@Suppress("unused")
abstract class SimpleCallback<H, T>(h: H) : BaseCallback<T>() {

    val holder = WeakReference<H>(h)

    override fun callback(code: Int, t: T) {
        holder.get() ?: return
        onCallback(code, t)
    }

    abstract fun onCallback(code: Int, t: T)

}
