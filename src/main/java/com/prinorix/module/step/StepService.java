/*
 * Bound service that runs a step or location session for a remote client over the ISportInterface
 * binder. A start call takes a wake lock, begins sensor or location updates and starts a
 * once-a-second ticker on a background handler thread. Each tick reports the elapsed tick count
 * and the latest steps or location to the client's listener. Unbinding stops updates, drops the
 * wake lock and quits the thread, and the next start call rebuilds them. forceForeground promotes
 * the service with an ongoing notification, which onDestroy removes.
 */
package com.prinorix.module.step;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prinorix.common.log.LogUtils;

public class StepService extends Service {

    private static final String TAG = "StepService";

    /**
     * Set by each start call and read on the ticker thread; a tick skips its report while this is
     * false.
     */
    private volatile boolean isRuning = false;

    private StepCounter mStepCounter;

    private ILocationListener mLocationListener;

    private IStepListener mStepListener;

    private SensorManager mSensorManager;

    private AMapLocationManager mLocationManager;

    private HandlerThread mHandlerThread;

    private Handler mHandler;

    /**
     * Ticks counted since the last startTimer, roughly seconds; it is incremented on the ticker
     * thread and reset from the binder thread.
     */
    private volatile int currentTime;

    private NotificationApiCompat mNotificationApiCompat;

    private final ISportInterface.Stub mIBinder = new ISportInterface.Stub() {
        @Override
        public void startStep(IStepListener listener) throws RemoteException {
            // Rebuilds the location manager and handler thread if an unbind tore them down, and
            // must run before startTimer, which posts to mHandler.
            restoreAfterUnbind();
            WakeLockUtils.getLock(StepService.this);
            isRuning = true;
            mStepListener = listener;
            // Replaces any earlier StepCounter, so the step count starts again from zero for this
            // session.
            startStepDetector();
            startTimer(new TickerRunnable(mHandler) {
                @Override
                public void run() {
                    // The next tick is scheduled before the isRuning check and the listener call,
                    // so an early return or a failed call does not stop the ticker.
                    super.run();
                    if (!isRuning)
                        return;
                    currentTime++;
                    try {
                        mStepListener.onStepChange(
                                currentTime,
                                mStepCounter.getCurrentStep()
                        );
                    } catch (RemoteException e) {
                        // A RemoteException, such as from a client process that has died, is only
                        // logged, and the next tick still runs.
                        LogUtils.e(TAG, "startStep RemoteException: " + e.getMessage());
                    }
                }
            });
        }

        @Override
        public void startLocation(ILocationListener listener) throws RemoteException {
            restoreAfterUnbind();
            WakeLockUtils.getLock(StepService.this);
            isRuning = true;
            mLocationListener = listener;
            mLocationManager.startLocation();
            startTimer(new TickerRunnable(mHandler) {
                @Override
                public void run() {
                    super.run();
                    if (!isRuning)
                        return;
                    currentTime++;
                    try {
                        mLocationListener.onLocationChange(
                                currentTime,
                                mLocationManager.getLocation()
                        );
                    } catch (RemoteException e) {
                        LogUtils.e(TAG, "startLocation RemoteException: " + e.getMessage());
                    }
                }
            });
        }

        @Override
        public void forceForeground() {
            Intent intent = new Intent(StepService.this, StepService.class);
            // startForegroundService requires the service to call startForeground soon after,
            // which initNotification does.
            ContextCompat.startForegroundService(StepService.this, intent);
            initNotification();
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mLocationManager = AMapLocationManager.getInstance(this);
        mHandlerThread = new HandlerThread("count_step");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private void restoreAfterUnbind() {
        // mLocationManager is set to null only in onUnbind, so a non-null value means the thread
        // and handler are still alive.
        if (mLocationManager != null)
            return;
        mLocationManager = AMapLocationManager.getInstance(this);
        mHandlerThread = new HandlerThread("count_step");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private synchronized void initNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent piIntent = PendingIntent.getActivity(this,
                100, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        mNotificationApiCompat = new NotificationApiCompat.Builder(this,
                mNotificationManager,
                "stepChannelId",
                "step_channel_name",
                R.mipmap.ic_notify)
                .setContentIntent(piIntent)
                .setContentText(getString(R.string.content_notification_bar))
                .setContentTitle(getString(R.string.title_notification_bar))
                .setTicker("")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .builder();

        // The foreground notification and notify share id 1000, so both refer to one notification.
        mNotificationApiCompat.startForeground(this, 1000);
        mNotificationApiCompat.notify(1000);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mIBinder.asBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // getLock releases any held lock and acquires a fresh one, which release() then drops, so
        // no wake lock stays held after unbinding.
        WakeLockUtils.getLock(this).release();
        mSensorManager.unregisterListener(mStepCounter);
        mLocationManager.stopLocation();

        mStepListener = null;
        // Setting this to null marks the service as unbound for restoreAfterUnbind.
        mLocationManager = null;

        // Pending ticks are removed before quitting, because each tick reposts itself. The thread
        // is created again when a start call follows.
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quitSafely();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        cleanNotification();
        super.onDestroy();
    }

    private synchronized void cleanNotification() {
        if (mNotificationApiCompat == null)
            return;
        mNotificationApiCompat.stopForeground(this);
        mNotificationApiCompat = null;
    }

    private void startStepDetector() {
        // Unregistering the old counter first keeps only one listener registered across repeated
        // start calls.
        if (mStepCounter != null)
            mSensorManager.unregisterListener(mStepCounter);
        mStepCounter = new StepCounter();
        Sensor countSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step-counter sensor nothing is registered, and ticks keep reporting 0 steps.
        if (countSensor == null) {
            LogUtils.e(TAG, "startStepDetector countSensor is null");
            return;
        }
        // 积步传感器，监听间隔根据业务变化
        boolean isCountSuccess = mSensorManager.registerListener(
                mStepCounter,
                countSensor,
                SensorManager.SENSOR_DELAY_FASTEST
        );

        LogUtils.i(TAG, "startStepDetector registerListener isSuccess: " + isCountSuccess);
    }

    private void startTimer(TickerRunnable runnable) {
        // Clearing the queue first leaves a single ticker even when startStep and startLocation
        // are both called.
        mHandler.removeCallbacksAndMessages(null);
        currentTime = 0;
        // An uptime of 1000 ms has already passed, so the first tick runs as soon as the handler
        // thread is free and then schedules the rest.
        mHandler.postAtTime(runnable, 1000L);
    }

    private static class TickerRunnable implements Runnable {
        private final Handler mHandler;

        public TickerRunnable(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void run() {
            // 这是一个近似值，以控制大多数时序。
            // 没有必要纠正，因为我们使用以下滴答声来安排下一步
            long start = SystemClock.uptimeMillis();
            // Rounds up to the next whole second of uptime: 12345 becomes 13000 and 13000 becomes
            // 14000, so the delay is always from 1 to 1000 ms.
            start += 1000 - start % 1000;
            mHandler.postAtTime(this, start);
        }
    }

}
