package com.prinorix.common.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/**
 * State of the phone's location providers.
 */
object LocationUtils {

    private fun locationManager(): LocationManager =
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Whether the GPS provider is switched on. */
    fun isGpsEnabled(): Boolean {
        return locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Whether location is available from the network or the GPS provider. */
    fun isLocationEnabled(): Boolean {
        val manager = locationManager()
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Opens the system location settings page. */
    fun openGpsSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
