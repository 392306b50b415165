/*
 * Keeps one process-wide partial wake lock for the step service, so the CPU stays awake while the
 * screen is off. Each getLock call releases and discards any existing lock, then acquires a new
 * one with no timeout, which stays held until a caller releases it.
 */
package com.prinorix.module.step;

import android.content.Context;
import android.os.PowerManager;

import java.util.Calendar;

class WakeLockUtils {

    /** WakeLock: 处理器空转，屏幕变黑，键盘背光没有照明，按键时不会触发屏幕亮屏  */
    private static PowerManager.WakeLock mWakeLock;

    static synchronized PowerManager.WakeLock getLock(Context context) {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StepService.class.getName());
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            mWakeLock.acquire();
        }
        return (mWakeLock);
    }
}
