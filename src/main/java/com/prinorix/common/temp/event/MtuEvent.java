/*
 * Holds the negotiated MTU together with the dial version code. Both are set by the constructor
 * without validation.
 */
package com.prinorix.common.temp.event;

/**
 * 描述:手表最大包协商的回调
 */

public class MtuEvent {
    private int mtu;

    //表盘版本号
    private int versionCode;

    public MtuEvent(int mtu, int versionCode) {
        this.mtu = mtu;
        this.versionCode = versionCode;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
