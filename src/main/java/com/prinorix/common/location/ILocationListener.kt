package com.prinorix.common.location

/**
 * Receives the results of LocationManager. A null bean means no fix is available.
 */
interface ILocationListener {
    fun onLocationChanged(locationBean: LocationBean?)
    fun onLastKnownLocation(locationBean: LocationBean?)
    fun onLocationError(errCode: Int, errMsg: String)
}
