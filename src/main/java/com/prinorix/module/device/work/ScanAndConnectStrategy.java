/*
 * Throttles scan-and-connect attempts with a growing wait while the strategy is open; when it is
 * closed, canStartConnect always allows and changes nothing. Toggling resets neither lastTryTime
 * nor intervalTime.
 */
package com.prinorix.module.device.work;

public class ScanAndConnectStrategy {

    /**
     * 毫秒
     */
    private static final long MAX_INTERVAL_TIME = 60 * 1000;

    /**
     * 上次尝试连接的时间
     */
    private long lastTryTime = 0;

    /**
     * 初始值 10 秒
     * 之后，每次增加 10 秒
     * 直至达到上限 60 秒
     */
    private long intervalTime = 10 * 1000;

    private boolean isOpenStrategy = false;

    private void setLastTryTime(long lastTryTime) {
        this.lastTryTime = lastTryTime;

        intervalTime += 10 * 1000;

         if (intervalTime >= MAX_INTERVAL_TIME) {
             intervalTime = MAX_INTERVAL_TIME;
         }
    }

    public boolean canStartConnect() {
        if (!isOpenStrategy) {
            return true;
        }

        long curTime = System.currentTimeMillis();

        // With lastTryTime at 0 the first check passes. After each allowed attempt the required
        // wait becomes 20, 30, 40 and 50 s, and then stays at 60 s.
        if (curTime - lastTryTime >= intervalTime) {
            setLastTryTime(curTime);

            return true;
        }

        return false;
    }

    public void setOpenStrategy(boolean openStrategy) {
        isOpenStrategy = openStrategy;
    }
}
