/*
 * Immutable status report for a screensaver push; progress carries a percent only with status 2.
 */
package com.prinorix.common.temp.event;

/**
 * 屏保推送状态: 1 start, 2 progress (percent), 3 failure, 4 success.
 */
public class ScreensaverPushEvent {
    private final int status;
    private final int progress;

    /**
     * The one-argument form sets progress to 0.
     */
    public ScreensaverPushEvent(int status) {
        this(status, 0);
    }

    public ScreensaverPushEvent(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
