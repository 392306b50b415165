/*
 * Keeps one foreground-service notification and lets callers change its text later.
 * createForegroundNotification builds a Notification.Builder, stores it in the shared builder
 * field and posts it through startForeground under id 101. updateText edits that same builder and
 * reposts it under the same id, so it replaces the shown notification. updateText has to run after
 * createForegroundNotification, or it posts nothing. One instance is shared through getInstance.
 */
package com.prinorix.commonui

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import com.blankj.utilcode.util.Utils
import com.prinorix.common.base.BaseApplication

class NotifyManager {

    /**
     * Used by both startForeground and notify, so an update replaces the foreground notification
     * instead of adding a second one.
     */
    private val notificationId = 101
    private val channelId = "101"
    private val channelName: String by lazy { Utils.getApp().getString(R.string.message_notify) }
    /**
     * Null until createForegroundNotification runs; updateText reuses it so the extras and content
     * intent set earlier stay in place.
     */
    private var builder: Notification.Builder? = null

    /**
     * 创建前台服务通知 使服务不被杀死
     */
    fun createForegroundNotification(service: Service) {
        val sdkVersion = Build.VERSION.SDK_INT
        val manager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (sdkVersion >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            //关闭指示灯
            channel.enableLights(false)
            //关闭震动
            channel.enableVibration(false)
            //关闭通知铃声
            channel.setSound(null, null)
            //重要等级
            channel.importance = NotificationManager.IMPORTANCE_LOW
            // The importance setter above runs before this call, so the channel is registered at
            // low importance, not high.
            manager.createNotificationChannel(channel)

            val extras = Bundle()
            extras.putBoolean("isClear", true)

            builder = Notification.Builder(Utils.getApp(), channelId)
                .setExtras(extras)
                .setSmallIcon(R.mipmap.ic_notify)
                .setPriority(Notification.PRIORITY_LOW)
                //设置通知显示的内容
                .setContentText(BaseApplication.getContext().getString(R.string.tip_0925_2))
        } else {
            val extras = Bundle()
            extras.putBoolean("isClear", true)
            // Before Android O a builder takes no channel id, so the priority set here alone
            // decides how prominent the notification is.
            builder = Notification.Builder(Utils.getApp())
                .setExtras(extras)
                .setSmallIcon(R.mipmap.ic_notify)
                .setPriority(Notification.PRIORITY_LOW)
                .setContentText(BaseApplication.getContext().getString(R.string.tip_0925_2))
        }

        service.startForeground(
            notificationId,
            builder!!
                .setContentIntent(getClickPendingIntent(Utils.getApp()))
                .build()
        )
    }

    /**
     * 更新通知文本
     * 注意：需要 WAKE_LOCK 权限
     */
    @SuppressLint("InvalidWakeLockTag")
    fun updateText(contentText: String) {
        val powerManager =
            BaseApplication.getContext().getSystemService(Context.POWER_SERVICE) as PowerManager

        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")

        // The wake lock times out after 10 ms if it is not released; the release below runs after
        // notify returns.
        wakeLock.acquire(10L)

        // If no notification has been started yet, nothing is posted.
        if (builder != null) {
            builder!!.setSmallIcon(R.mipmap.ic_notify)
            builder!!.setContentText(contentText)
            val notificationManager =
                Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, builder!!.build())
        }

        wakeLock.release()
    }


    private fun getClickPendingIntent(context: Context): PendingIntent {
        val clickIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/main"))
        clickIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // Uses request code 0 and no update flags; tapping the notification opens whichever
        // activity handles this view URI.
        return PendingIntent.getActivity(
            context,
            0,
            clickIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        fun getInstance(): NotifyManager {
            return SingletonHolder.instance
        }
    }

    //内部私有静态类
    private object SingletonHolder {
        /**
         * Created on first access to the holder, so getInstance always returns this same instance.
         */
        val instance = NotifyManager()
    }
}
