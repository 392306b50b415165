/*
 * Read-only order entry. Status, price and pay type arrive as Strings, so comparisons use equals;
 * for example, "1".equals(getOrderStatus()) tests for a paid order.
 */
package com.prinorix.common.network.entity.other;

/**
 * 我的订单
 */
public class MyOrderModel {

    private long orderId;
    private String orderNo;
    private String orderName;
    private String orderStatus;          //"1":已支付
    private String androidOrderPrice;
    /**
     * Multiply by 1000 for milliseconds.
     */
    private long orderTime;              //单位秒
    private String orderPayType;         //"1"~"4":支付方式

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getAndroidOrderPrice() {
        return androidOrderPrice;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderPayType() {
        return orderPayType;
    }
}
