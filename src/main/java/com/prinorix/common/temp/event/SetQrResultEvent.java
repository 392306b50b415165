package com.prinorix.common.temp.event;

/**
 * 设置二维码结果: result 1 means the code is bound on the watch.
 */
public class SetQrResultEvent {
    private final int result;
    private final int total;

    public SetQrResultEvent(int result, int total) {
        this.result = result;
        this.total = total;
    }

    public int getResult() {
        return result;
    }
}
