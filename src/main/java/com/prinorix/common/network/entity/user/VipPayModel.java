/*
 * Holds the read-only details of one membership payment. paySign has to be read according to
 * payType, since it is JSON for two of the three types.
 */
package com.prinorix.common.network.entity.user;

/**
 * 会员订单支付信息
 */
public class VipPayModel {

    private String payType;   //"1":微信 "2":支付宝 "3":PayPal
    private String orderNo;
    private String paySign;   //支付参数，微信与PayPal为JSON

    public String getPayType() {
        return payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySign() {
        return paySign;
    }
}
