/*
 * Common contract for location providers; only isLocationOnce returns a value.
 */
package com.prinorix.common.location

import android.content.Context

interface ILocation {
    fun initLocation(context: Context)
    fun startLocation()
    fun startLocationOnce()
    fun stopLocation()
    fun getLastLocation()
    fun isLocationOnce(): Boolean
}
