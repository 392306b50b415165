/*
 * Wraps a GaoDeLocation backend, built from the application context, behind one shared instance,
 * and reports failures to every registered listener. Each request method runs in a coroutine on
 * the IO dispatcher. It registers the listener, then checks permission, the location service and
 * GPS in that order. If the backend is missing it creates it again, then hands the request to it.
 * The last fix is read back from serialized storage under KEY_LOCATION.
 */
package com.prinorix.common.location

import com.blankj.utilcode.util.Utils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.permissions.PermissionGroup
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.utils.SerializableUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

class LocationManager private constructor() {
    /**
     * The JVM initializes this holder on the first getInstance call, so the backend is first built
     * then.
     */
    private object SingletonHolder {
        private val holder = LocationManager()

        fun getHolder(): LocationManager {
            return holder
        }
    }

    private var location: ILocation? = null

    /**
     * CopyOnWriteArraySet lets onError iterate while other IO coroutines add or remove listeners,
     * without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArraySet<ILocationListener>()

    init {
        init()
    }

    private fun init() {
        LogUtils.i(TAG, "init")
        location = GaoDeLocation().apply {
            initLocation(Utils.getApp())
        }
    }

    /**
     * A null listener is ignored, and adding the same listener twice changes nothing because
     * listeners is a set.
     */
    private fun addListener(listener: ILocationListener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ILocationListener) {
        listeners.remove(listener)
    }

    /**
     * 校验权限，位置服务开关，GPS开关
     */
    private fun isValid(): Boolean {
        // Only the first failed check is reported, with its code 403, 401 or 402, and the request
        // stops there.
        if (!PermissionsManager.checkPermission(*PermissionGroup.LOCATION_PERMISSIONS)) {
            onError(ERR_CODE_PERMISSION_ENABLE, "permission is enabled")
            return false
        }
        if (!LocationUtils.isLocationEnabled()) {
            onError(ERR_CODE_LOCATION_ENABLE, "location is enabled")
            return false
        }
        if (!LocationUtils.isGpsEnabled()) {
            onError(ERR_CODE_GPS_ENABLE, "gps is enabled")
            return false
        }
        return true
    }

    /**
     * 开启定位
     */
    fun startLocation(listener: ILocationListener) {
        GlobalScope.launch(Dispatchers.IO) {
            // The listener is added before the checks, so a failed call reports its error to it.
            addListener(listener)
            if (!isValid()) return@launch
            // init is the only place that assigns location, so this rebuilds the backend whenever
            // it is null.
            if (location == null) init()
            location?.startLocation()
        }
    }

    fun startLocationOnce(listener: ILocationListener?) {
        GlobalScope.launch(Dispatchers.IO) {
            addListener(listener)
            if (!isValid()) return@launch
            if (location == null) init()
            location?.startLocationOnce()
        }
    }

    /**
     * 获取最近一次定位结果，不准确
     */
    fun getLastLocation(listener: ILocationListener) {
        GlobalScope.launch(Dispatchers.IO) {
            addListener(listener)
            if (!isValid()) return@launch
            if (location == null) init()
            location?.getLastLocation()
        }
    }

    fun getCachedLocation(): LocationBean? {
        // The nullable cast gives null when the read returns null, and throws ClassCastException
        // if the stored object is another type.
        return SerializableUtil.readSerializable(Utils.getApp(), KEY_LOCATION) as LocationBean?
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // Stopping neither registers a listener nor runs the validity checks.
        GlobalScope.launch(Dispatchers.IO) {
            if (location == null) init()
            location?.stopLocation()
        }
    }

    fun isLocationOnce(): Boolean {
        // Unlike the other methods, this reads the backend directly on the calling thread.
        return location!!.isLocationOnce()
    }

    private fun onError(errCode: Int, errMsg: String) {
        // Every listener added by earlier calls hears the error too, not just the caller's.
        listeners.forEach {
            it?.onLocationError(errCode, errMsg)
        }
    }

    companion object {
        const val TAG = "LocationManager"

        const val KEY_LOCATION = "key_location"

        /**
         * 缺少位置权限定位失败
         */
        const val ERR_CODE_PERMISSION_ENABLE = 403

        /**
         * 缺少位置定位失败
         */
        const val ERR_CODE_LOCATION_ENABLE = 401

        /**
         * GPS被关闭，定位失败
         */
        const val ERR_CODE_GPS_ENABLE = 402

        fun getInstance(): LocationManager = SingletonHolder.getHolder()

        /**
         * 10 * 1000L is 10000 milliseconds.
         */
        const val LOCATION_INTERVAL = 10 * 1000L //定位间隔，默认10s
    }

}
