/*
 * Implements ILocation on the fused location provider, delivering fixes, errors and the last known
 * location to LocationManager's listeners. initLocation creates the client once; start methods
 * register one shared callback on the main looper. Each fix is reverse-geocoded on an IO
 * coroutine, saved under "key_location" and passed to listeners. The mOnce flag is written when a
 * request is built and reset by stopLocation. It decides whether updates are removed after the
 * first fix and whether a new start keeps continuous tracking.
 */
package com.prinorix.common.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.prinorix.common.log.LogUtils
import com.prinorix.common.utils.SerializableUtil
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoogleLocation : ILocation {
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * True means single-shot. Set by createLocationRequest, reset to true by stopLocation, and
     * read by the result handler and startLocationUpdates.
     */
    var mOnce: Boolean = true

    override fun initLocation(context: Context) {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    private fun handLocationResult(location: Location) {
        // Callbacks arrive on the main looper, and parseLocation runs a blocking Geocoder lookup,
        // so the work moves to IO.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.i("LocationManager", "onLocationResult==location:${location}")
            val locationBean = parseLocation(location)
            SerializableUtil.saveSerializable(Utils.getApp(), locationBean, "key_location")
            onLocationChange(locationBean)
            // mOnce is read when the fix is handled, so single-shot mode removes updates after the
            // first delivered fix.
            if (mOnce) stopLocationUpdates()
        }
    }

    override fun startLocation() {
        startLocationUpdates(false)
    }

    override fun startLocationOnce() {
        startLocationUpdates(true)
    }

    override fun stopLocation() {
        LogUtils.i("LocationManager", "stopLocation")
        stopLocationUpdates()
        // Resetting the flag lets the next start honour the requested mode instead of forcing
        // continuous.
        mOnce = true
    }

    // 定义一个LocationCallback变量来接收位置更新
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored with no listener call.
            locationResult ?: return
            handLocationResult(locationResult.lastLocation)
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // Unavailability is reported as -400 with the availability text; the registered
            // updates are not removed.
            if (!locationAvailability.isLocationAvailable) onLocationError(-400, locationAvailability.toString())
        }
    }

    internal fun onLocationChange(locationBean: LocationBean?) {
        LocationManager.getInstance().listeners.forEach {
            it?.onLocationChanged(locationBean)
        }
    }

    private fun onLocationError(errCode: Int, errMsg: String) {
        LogUtils.e("LocationManager", "errCode:$errCode errMsg:$errMsg")
        LocationManager.getInstance().listeners.forEach {
            it?.onLocationError(errCode, errMsg)
        }
    }

    private fun onLastKnownLocation(locationBean: LocationBean?) {
        LocationManager.getInstance().listeners.forEach {
            it?.onLastKnownLocation(locationBean)
        }
    }

    private fun createLocationRequest(once: Boolean): LocationRequest {
        // The flag is recorded as a side effect; the request itself is identical in both modes
        // (10000 ms interval, 5000 ms fastest, high accuracy). Single-shot behaviour comes only
        // from removing updates after the first fix.
        mOnce = once
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 10L * 1000//以毫秒为单位的所需时间间隔
            fastestInterval = this.interval / 2//应用获得显式位置更新的最快速率
            priority =
                LocationRequest.PRIORITY_HIGH_ACCURACY

        }
        return locationRequest
    }

    private fun startLocationUpdates(once: Boolean) {
        LogUtils.i("LocationManager", "startLocationUpdates")
        //持续定位中则重新请求持续定位
        if (!mOnce) {
            stopLocationUpdates()
            fusedLocationClient?.requestLocationUpdates(
                createLocationRequest(false),
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            // Otherwise the requested mode is recorded and registered.
            fusedLocationClient?.requestLocationUpdates(
                createLocationRequest(once),
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    internal fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun getLastLocation() {
        GlobalScope.launch(Dispatchers.IO) { // 请求最后位置
            // The Task success listener hands parsing to another IO coroutine because of the
            // Geocoder lookup. A null location reaches listeners as null.
            fusedLocationClient?.lastLocation?.addOnSuccessListener {
                GlobalScope.launch(Dispatchers.IO) {
                    onLastKnownLocation(it?.let { location: Location ->
                        parseLocation(location)
                    })
                }
            }
        }
    }

    override fun isLocationOnce(): Boolean {
        return mOnce
    }

    internal fun parseLocation(location: Location): LocationBean {
        val addresses = getAddress(location)
        var address: Address? = null
        // Both codes are always null for this provider. Without an address, the names and addr
        // fall back to empty strings.
        val provinceCode: String? = null
        val cityCode: String? = null
        if (!addresses.isNullOrEmpty()) {
            address = addresses[0]
            LogUtils.i("LocationManager", "address:$address")
        }
        val locationBean2 = LocationBean(
            longitude = location.longitude,
            latitude = location.latitude,
            countryName = if (address != null) address.countryName else "",
            countryCode = if (address != null) address.countryCode else "",
            provinceName = if (address != null) address.adminArea else "",
            provinceCode = provinceCode,
            cityName = if (address != null) address.locality else "",
            cityCode = cityCode,
            addr = if (address != null) address.getAddressLine(0) else "",
            altitude = location.altitude,
            accuracy = location.accuracy,
            speed = location.speed,
            time = location.time,
        )
        LogUtils.i("LocationManager", "parseLocation==locationBean:${locationBean2}")
        return locationBean2
    }

    private fun getAddress(location: Location): List<Address>? {
        val local_language: String = Objects.toString(LanguageUtils.getSystemLanguage())
        var resultAddress: List<Address>? = null
        try {
            // Asks for at most one result. Any exception is printed and null is returned, so
            // parseLocation falls back to empty address fields.
            resultAddress = Geocoder(Utils.getApp(), Locale.getDefault()).getFromLocation(
                location.latitude,
                location.longitude,
                1
            ) // 解析经纬度
            LogUtils.i("LocationManager", "获取地址信息：$resultAddress")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultAddress
    }

}
