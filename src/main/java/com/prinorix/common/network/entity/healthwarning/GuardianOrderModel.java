/*
 * Read-only order reply holding the order number and the raw pay parameter string.
 */
package com.prinorix.common.network.entity.healthwarning;

/**
 * 守护订单
 */
public class GuardianOrderModel {

    private String orderNo;
    private String paySign;   //支付参数，微信与PayPal为JSON

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySign() {
        return paySign;
    }
}
