package com.prinorix.common.temp.event;

/**
 * 支付结果。type 1 is paid, 2 failed, 3 redeemed with a code.
 */
public class PayEvent {
    private final int type;
    private final String orderId;

    public PayEvent(int type) {
        this(type, null);
    }

    public PayEvent(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }
}
