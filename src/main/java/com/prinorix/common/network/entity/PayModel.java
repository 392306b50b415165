/*
 * Holds one lazily created shared payment state: a pay type, an order number and, for dial
 * payments, the dial involved. Each set...Pay call overwrites the type and the order number, so
 * only the latest payment is kept. Because getInstance is synchronized, concurrent first calls
 * still create a single instance.
 */
package com.prinorix.common.network.entity;

import com.prinorix.common.network.entity.device.DialModel;

public class PayModel {
    public static final String PAYTYPE_VIP = "VIP";
    public static final String PAYTYPE_NOVEL = "NOVEL";
    public static final String PAYTYPE_DIAL = "DIAL";
    public static final String PAYTYPE_Guardian = "GUARDIAN";


    private static PayModel instance;
    public DialModel dialModel;
    private String payType;
    public String orderNo;

    public synchronized static PayModel getInstance() {
        if (instance == null)
            instance = new PayModel();

        return instance;
    }

    public void setNovelPay(String payType, String orderNo) {
        this.payType = payType;
        this.orderNo = orderNo;
    }

    public void setGuardianPay(String payType, String orderNo) {
        this.payType = payType;
        this.orderNo = orderNo;
    }
    public void setVipPay(String payType, String orderNo) {
        this.payType = payType;
        // Clearing the dial here keeps getPayDialId at 0 after a VIP payment; setNovelPay and
        // setGuardianPay leave any earlier dial in place.
        dialModel = null;
        this.orderNo = orderNo;
    }

    public void setDialPay(String payType, DialModel dialModel,String orderNo) {
        this.payType = payType;
        this.dialModel = dialModel;
        this.orderNo = orderNo;
    }

    public void setDialPay(String payType, DialModel dialModel) {
        this.payType = payType;
        this.dialModel = dialModel;
        // This form drops the order number from any earlier payment, so getOrderNo returns null
        // until another setter supplies one.
        this.orderNo=null;
    }

    public DialModel getDialModel() {
        return dialModel;
    }

    public void setDialModel(DialModel dialModel) {
        this.dialModel = dialModel;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayDialId() {
        // Returns 0 when no dial is held, for example right after setVipPay.
        return dialModel != null ? dialModel.getId() : 0;
    }


}
