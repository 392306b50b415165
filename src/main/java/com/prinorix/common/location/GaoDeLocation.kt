/*
 * Wraps the AMap location SDK behind ILocation and reports every outcome to the listeners held by
 * LocationManager.getInstance(). initLocation must run first. It builds one client whose listener
 * feeds handLocationResult. That handler parses each fix into a LocationBean, saves it under
 * "key_location", notifies listeners and stops the client when in single-shot mode. One
 * AMapLocationClientOption instance carries the single-shot or continuous mode. The start methods,
 * stopLocation, isLocationOnce and the result handler all read or mutate it.
 */
package com.prinorix.common.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.Utils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.utils.SerializableUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GaoDeLocation : ILocation {
    /**
     * Created at most once; a repeated initLocation keeps the existing client and its listener.
     */
    private var mLocationClient: AMapLocationClient? = null
    //声明mLocationOption对象
    private val locationOption = AMapLocationClientOption().apply {
        isOnceLocation = true
    }

    override fun initLocation(context: Context) {
        //初始化client
        var locationClient = mLocationClient
        if (locationClient == null) {
            try {
                // The constructor can throw. The client then stays null, every later call does
                // nothing, and -200 is reported.
                locationClient = AMapLocationClient(context)
                mLocationClient = locationClient
                locationClient.setLocationListener {
                    handLocationResult(it)
                }
            }catch (e: Exception) {
                onLocationError(-200, e.localizedMessage ?: e.toString())
            }
        }
    }

    //声明定位回调监听器
    private fun handLocationResult(aMapLocation: AMapLocation?) {
        // The work moves to an IO coroutine because saving the serializable touches storage. A
        // null location is dropped without any callback.
        GlobalScope.launch(Dispatchers.IO) {
            if (null != aMapLocation) {
                if (aMapLocation.errorCode == 0) {
                    val locationBean = parseLocation(aMapLocation)
                    LogUtils.i("LocationManager", "locationBean:${locationBean}")
                    SerializableUtil.saveSerializable(Utils.getApp(), locationBean, "key_location")
                    //解析定位结果，
                    onLocationChange(locationBean)
                    // The shared option is read at delivery time, so a single-shot request stops
                    // the client after its first good fix while continuous mode keeps running.
                    if (locationOption!!.isOnceLocation) {
                        mLocationClient?.stopLocation()
                    }
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    LogUtils.e(
                        "LocationManager", "location Error, ErrCode:"
                                + aMapLocation.errorCode + ", errInfo:"
                                + aMapLocation.errorInfo
                    )
                    // The SDK's own error code is forwarded unchanged, separate from the -200 this
                    // class reports for a failed client constructor.
                    onLocationError(aMapLocation.errorCode, aMapLocation.errorInfo)
                }

            }
        }
    }

    /**
     * Mutates and returns the shared option rather than a new one. Single-shot also asks for the
     * latest fix, and continuous sets a 10000 ms interval.
     */
    private fun getLocationOption(once: Boolean): AMapLocationClientOption {
        //高精度模式
        locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //打开缓存机制
        locationOption.setLocationCacheEnable(true)
        if (once) {
            locationOption!!.isOnceLocation = true
            locationOption!!.isOnceLocationLatest = true
        } else {
            locationOption!!.isOnceLocation = false
            //设置定位间隔,毫秒
            locationOption!!.interval = (10 * 1000).toLong()
        }
        return locationOption!!
    }

    /**
     * 开始定位
     */
    override fun startLocation() {
        // The option is applied before the stop/start pair so the restart uses continuous
        // settings.
        mLocationClient?.setLocationOption(getLocationOption(false))
        //先停止再开启
        mLocationClient?.stopLocation()
        //启动定位
        mLocationClient?.startLocation()
    }

    override fun startLocationOnce() {
        LogUtils.i("LocationManager", "startLocationOnce")
        //持续定位中则直接重新启动
        if (mLocationClient?.isStarted == true && !isLocationOnce()) {
            startLocationWithImmediately()
            return
        }

        mLocationClient?.setLocationOption(getLocationOption(true))
        //先停止再开启
        mLocationClient?.stopLocation()
        //启动定位
        mLocationClient?.startLocation()
    }

    private fun startLocationWithImmediately() {
        //先停止再开启
        mLocationClient?.stopLocation()
        //启动定位
        mLocationClient?.startLocation()
    }


    /**
     * Resetting to single-shot makes the next startLocationOnce take the full path instead of the
     * restart shortcut.
     */
    override fun stopLocation() {
        //设置定位模式是否单次
        locationOption!!.isOnceLocation = true;
        //停止定位
        mLocationClient?.stopLocation()
    }

    override fun getLastLocation() {
        // The result goes to listeners, not back to the caller. A missing client or no cached fix
        // delivers onLastKnownLocation(null).
        onLastKnownLocation(mLocationClient?.lastKnownLocation?.let {
            parseLocation(it)
        })
    }

    override fun isLocationOnce(): Boolean {
        return locationOption.isOnceLocation;
    }

    internal fun parseLocation(aMapLocation: AMapLocation): LocationBean {
        // For adCode "123456", provinceCode is "1200" and cityCode is "12340000". With fewer than
        // 2 chars both are null, and with 2 or 3 chars only provinceCode is set.
        val cs = aMapLocation.adCode.toCharArray()
        val provinceCode = if (cs.size >= 2) "${cs[0]}${cs[1]}00" else null
        val cityCode = if (cs.size >= 4) "${cs[0]}${cs[1]}${cs[2]}${cs[3]}0000" else null
        // The country fields come from the device's default locale, not from the fix, and time is
        // the current clock rather than the fix time.
        val locale = Locale.getDefault()
        // Index 0 of the returned array is used as latitude and index 1 as longitude.
        val mDoubles = GPSUtil.gcj02_To_Gps84(aMapLocation.latitude, aMapLocation.longitude)
        return LocationBean(
            latitude = mDoubles[0],
            longitude = mDoubles[1],
            time = System.currentTimeMillis(),
            countryCode = locale.country,
            countryName = locale.displayCountry,
            provinceCode = provinceCode,
            provinceName = aMapLocation.province,
            cityCode = cityCode,
            cityName = aMapLocation.city,
            addr = aMapLocation.address,
            speed = aMapLocation.speed,
            accuracy = aMapLocation.accuracy,
        )
    }

    private fun onLastKnownLocation(locationBean: LocationBean?) {
        // Null entries in the listener list are skipped by the safe call.
        LocationManager.getInstance().listeners.forEach {
            it?.onLastKnownLocation(locationBean)
        }
    }

    internal fun onLocationChange(locationBean: LocationBean?) {
        LocationManager.getInstance().listeners.forEach {
            it?.onLocationChanged(locationBean)
        }
    }

    internal fun onLocationError(errCode: Int, errMsg: String) {
        LogUtils.e("LocationManager", "errCode:$errCode errMsg:$errMsg")
        LocationManager.getInstance().listeners.forEach {
            it?.onLocationError(errCode, errMsg)
        }
    }
}
