/*
 * Wraps one built notification for a service's foreground use. Builder creates the channel where
 * needed and collects content settings on a NotificationCompat builder, and builder() freezes them
 * into a Notification. The result can start a service in the foreground, be posted again under an
 * id, or be removed together with the foreground state.
 */
package com.prinorix.module.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 前台服务通知，Android O 及以上先创建通知渠道
 */
public class NotificationApiCompat {
    private final NotificationManager mManager;
    private final Notification mNotification;

    private NotificationApiCompat(Builder builder) {
        mManager = builder.mManager;
        // Built once here, so Builder setters called after builder() do not change this instance.
        mNotification = builder.mBuilder.build();
    }

    public void startForeground(Service service, int id) {
        // Posts the notification under id and makes the service foreground; a later notify with
        // the same id replaces that posted notification.
        service.startForeground(id, mNotification);
    }

    public void notify(int id) {
        mManager.notify(id, mNotification);
    }

    /**
     * 退出前台并移除通知
     */
    public void stopForeground(Service service) {
        service.stopForeground(true);
    }

    public static class Builder {
        private final NotificationManager mManager;
        private final NotificationCompat.Builder mBuilder;

        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            mManager = manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O on, where a notification needs its channel to
                // be shown; older versions skip this step.
                manager.createNotificationChannel(
                        new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
            }
            // The channel id is passed on older versions too, where NotificationCompat ignores it.
            mBuilder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            mBuilder.setTicker(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            mBuilder.setOngoing(ongoing);
            return this;
        }

        public Builder setPriority(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            mBuilder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationApiCompat builder() {
            return new NotificationApiCompat(this);
        }
    }
}
