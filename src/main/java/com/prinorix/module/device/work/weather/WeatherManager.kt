/*
 * Pushes location-based data to the watch: first a reverse-geocoded city name, then weather, daily
 * temperature ranges, city weather, pressure/UV and altitude fetched from a weather API.
 * sendWeather does the geocoder and network work on an IO coroutine. It switches to the main
 * thread for every sendData call. lastSendTime records the last successful weather push or a
 * manual refresh, and callers read it through getSendTime.
 */
package com.prinorix.module.device.work.weather

import android.hardware.SensorManager
import android.location.Geocoder

import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.other.WeatherAllInfo
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WeatherManager {

    const val TAG = "WeatherManager"
    private var lastSendTime = 0L

    @JvmStatic
    fun sendWeather(lat: Double, lng: Double, altitude: Double) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Geocoding failures are caught on their own here, so the weather request below
                // still runs without a city name.
                val geocoder = Geocoder(BaseApplication.getContext())
                val addressList = geocoder.getFromLocation(lat, lng, 1)
                if (CollectionUtils.isNotEmpty(addressList)) {
                    val cityName = addressList[0].locality
                    LogUtils.i(TAG, "geocoder cityName: $cityName")
                    withContext(Dispatchers.Main) {
                        ServiceManager.getDeviceService().sendData(
                            BleOrderManager.getWatchService().sendCityName(cityName)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Null on any failure. In that case nothing more is sent and lastSendTime stays
            // unchanged.
            val weatherAllInfo = getWeather(lat, lng)
            withContext(Dispatchers.Main) {
                weatherAllInfo?.let {
                    var alt = altitude.toInt()
                    val deviceService = ServiceManager.getDeviceService()
                    val watchService = BleOrderManager.getWatchService()
                    deviceService.sendData(watchService.sendWeatherInfo(it))
                    deviceService.sendData(watchService.sendDailyTempRanges(it))
                    deviceService.sendData(watchService.sendCityWeather(it))
                    deviceService.sendData(watchService.sendAirPressureAndUV(it))
                    // toInt truncates toward zero, so any altitude below 1 metre in magnitude
                    // counts as missing and is estimated from the first daily entry's pressure.
                    if (alt == 0) {
                        val pressure = it.dailyVoList[0].pressure
                        alt = getAltitude(pressure.toFloat()).toInt()
                    }
                    deviceService.sendData(watchService.sendAltitudeAndPressure(alt, it))

                    // Set only after all five weather commands have been sent.
                    lastSendTime = System.currentTimeMillis()
                }
            }

        }
    }

    /**
     * Marks a send as just done without sending anything.
     */
    fun refreshTime() {
        lastSendTime = System.currentTimeMillis()
    }

    fun getSendTime() = lastSendTime

    private suspend fun getWeather(lat: Double, lng: Double): WeatherAllInfo? {
        LogUtils.i(TAG, "start getWeather")
        try {
            val apiService = RetrofitManager.getInstance().apiWakeWeather()
            val result = apiService.weatherAllInfo(lat.toString(), lng.toString())
            // A response that reports failure falls through to the null return, the same as a
            // thrown exception.
            if (result.isSuccess()) {
                LogUtils.i(TAG, "getWeather success")
                return result.data
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getWeather error: ${e.message}")
        }
        LogUtils.i(TAG, "getWeather fail")
        return null
    }

    /**
     * Uses the standard-atmosphere formula with sea-level pressure 1013.25. For example, p =
     * 1013.25 gives 0 and p = 900 gives about 988.
     */
    private fun getAltitude(p: Float): Float {
        return SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, p)
    }

}
