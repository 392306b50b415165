/*
 * Detects that a BLE data sync for a device has gone quiet. start stamps the time and begins a 500
 * ms polling loop, and setWake pushes the stamp forward on each packet. Once 3 seconds pass with
 * no wake, the loop posts GetBleDataOver with the address and stops. cancel clears the stamp so
 * the loop ends without posting.
 */
package com.prinorix.common.work;

import com.prinorix.common.temp.TimerUtils;
import com.prinorix.common.temp.event.GetBleDataOver;

import org.greenrobot.eventbus.EventBus;

public class TimeOutBiz {

    private static TimeOutBiz instance;
    private final long timeOutMillis = 1000 * 3;
    private Long timestamp;
    private String mac;
    /**
     * Bumped by each start. A loop whose captured value no longer matches exits, so only the
     * newest loop keeps running.
     */
    private volatile int generation;

    public TimeOutBiz() {
    }

    public static synchronized TimeOutBiz getInstance() {
        if (instance == null) {
            instance = new TimeOutBiz();
        }
        return instance;
    }

    /**
     * 开始同步数据,计时
     */
    public void start(String mac) {
        timestamp = System.currentTimeMillis();
        this.mac = mac;
        generation++;
        startTiming();
    }

    private void startTiming() {
        final int gen = generation;
        TimerUtils.INSTANCE.postDelay(() -> {
            // A later start replaces this loop, so this one ends without posting.
            if (gen != generation) {
                return;
            }
            if (timestamp == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // If the last wake came 2.8 s ago, the loop polls again, and the next tick, 0.5 s
            // later, posts once and stops.
            if (currentTimeMillis - timestamp >= timeOutMillis) {
                EventBus.getDefault().post(new GetBleDataOver(mac));
            } else {
                startTiming();
            }
        }, 500L);
    }

    /**
     * 收包,唤醒,标记有收到包
     */
    public void setWake() {
        timestamp = System.currentTimeMillis();
    }

    /**
     * 取消计时器
     */
    public void cancel() {
        timestamp = null;
    }
}
