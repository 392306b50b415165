/*
 * Wraps one connection-state code together with an optional payload and an auto-connect flag.
 * create is the only way to build an instance, and the code cannot change afterwards. analysis
 * maps a code to a Chinese label.
 */
package com.prinorix.commponent.module.device;

public class DeviceState {
    public static int STATE_NO_CONNECTION = 0;//未连接
    public static int STATE_SEARCHING = 1;//扫描中
    public static int STATE_CONNECTING = 2;//连接中
    public static int STATE_CONNECTED = 3;//连接成功
    public static int STATE_CONNECT_FAIL = -1;//连接失败

    private int currState = STATE_NO_CONNECTION;
    private Object data;

    private boolean isAutoConnect = false;

    private DeviceState(int currState) {
        this.currState = currState;
    }

    public static DeviceState create(int currState) {
        return new DeviceState(currState);
    }

    public int getState() {
        return currState;
    }

    /**
     * Returns this, so create(...).setData(...) can be chained in one expression.
     */
    public DeviceState setData(Object data) {
        this.data = data;
        return this;
    }

    public Object getData() {
        return data;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.isAutoConnect = autoConnect;
    }

    public boolean isAutoConnect() {
        return isAutoConnect;
    }

    /**
     * Any code that matches no constant, including 0 and unknown values, falls through to the
     * not-connected label.
     */
    public static String analysis(int state) {
        if (state == STATE_SEARCHING) {
            return "扫描中";
        }
        if (state == STATE_CONNECTING) {
            return "连接中";
        }
        if (state == STATE_CONNECTED) {
            return "已连接";
        }
        if (state == STATE_CONNECT_FAIL) {
            return "连接失败";
        }
        return "未连接";
    }
}
