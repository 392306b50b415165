package com.prinorix.common.temp.event;

/**
 * 刷新用户信息: type 2 asks for a fetch from the server, type 1 reports the local info changed.
 */
public class RefreshUserInfoEvent {
    private final int type;

    public RefreshUserInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
