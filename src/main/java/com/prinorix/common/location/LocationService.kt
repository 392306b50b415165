/*
 * Runs location tracking as a foreground service, with each start delivering an intent whose
 * action selects one operation. onCreate picks GaoDeLocation or GoogleLocation from the app's
 * JPUSH_CHANNEL metadata and initialises it in a background coroutine. Every action then launches
 * its own coroutine that waits on initJob before calling the provider. Stopping also removes the
 * foreground notification and stops the service.
 */
package com.prinorix.common.location

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationService : Service() {

    private lateinit var location: ILocation
    // Every action waits for this, so it finds the provider chosen and initialised.
    private lateinit var initJob: Job

    private val channelId = "102"
    private val channelName = "新消息通知"
    private val notificationId = 102
    /**
     * Holds the last builder made by createForegroundNotification; this code only writes it.
     */
    private var builder: Notification.Builder? = null

    companion object{
        const val ACTION_START_LOCATION = "com.action.location.start"
        const val ACTION_START_LOCATION_ONCE = "com.action.location.startOnce"
        const val ACTION_LOCATION_LAST = "com.action.location.last"
        const val ACTION_STOP_LOCATION = "com.action.location.stop"
    }
    private fun initLocation() {
        // launch returns at once, so initJob is set before onCreate ends and before any
        // onStartCommand can read it.
        initJob = GlobalScope.launch(Dispatchers.IO) {
            location = if (isZh()) {
                GaoDeLocation()
            } else {
                GoogleLocation()
            }
            location.initLocation(this@LocationService)
        }
    }

    private fun startLocation() {
        GlobalScope.launch(Dispatchers.IO) {
            // Each action is a separate coroutine on the IO pool, so after the join their relative
            // order is not fixed by this code.
            initJob.join()
            location.startLocation()
        }
    }

    private fun startLocationOnce() {
        GlobalScope.launch(Dispatchers.IO) {
            initJob.join()
            location.startLocationOnce()
        }
    }

    private fun getLastLocation() {
        GlobalScope.launch(Dispatchers.IO) {
            initJob.join()
            location.getLastLocation()

        }
    }

    private fun stopLocation() {
        GlobalScope.launch(Dispatchers.IO) {
            initJob.join()
            location.stopLocation()
        }
    }


    override fun onCreate() {
        initLocation()
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, before the action is handled; reusing notificationId 102
        // updates one notification rather than adding more.
        createForegroundNotification(this)
        // A null intent or an unknown action does nothing beyond going foreground.
        intent?.action?.let {
            when (it) {
                ACTION_START_LOCATION -> {
                    startLocation()
                }
                ACTION_START_LOCATION_ONCE -> {
                    startLocationOnce()
                }
                ACTION_LOCATION_LAST -> {
                    getLastLocation()
                }
                ACTION_STOP_LOCATION -> {
                    stop()
                    // stopSelf leads to onDestroy, which calls stop() again, so stopLocation is
                    // launched twice on this path.
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder {
        // Bound clients get the service instance itself through LocationBinder.getService.
        return LocationBinder()
    }

    inner class LocationBinder : Binder() {
        fun getService(): LocationService {
            return this@LocationService
        }
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun stop() {
        stopLocation()
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }


    private fun isZh(): Boolean {
        // Only the exact value "android_zh" selects GaoDeLocation; null metadata or a failed
        // lookup selects GoogleLocation.
        return "android_zh" == this.getChannelName()
    }

    private fun getChannelName(): String? {
        try {
            val info: ApplicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            info.metaData?.let {
                // Kotlin's toString on a null value returns "null", so a missing key yields the
                // text "null" and isZh returns false.
                return it["JPUSH_CHANNEL"].toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return null
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createForegroundNotification(service: Service) {
        val notificationManager =
            Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: Notification.Builder
        // The channel API exists only from API 26, so older versions build without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(false)
            channel.enableVibration(false)
            // Removing sound, like the disabled lights and vibration, keeps the high-importance
            // channel quiet.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder = Notification.Builder(Utils.getApp(), channelId)
                    .setSmallIcon(AppUtils.getAppIconId())
                    .setContentText("定位正在守护您的健康")
        } else {
            builder = Notification.Builder(Utils.getApp())
                    .setSmallIcon(AppUtils.getAppIconId())
                    .setContentText("定位正在守护您的健康")
        }
        this.builder = builder
        service.startForeground(notificationId, builder.build())
    }


}
