/*
 * Guard service state with separate free and bought counts, each split into used and left. Only
 * the left counts have setters, so callers can change them on the held object; for example,
 * leftFreeTimes 3 can be set to 2. The used counts keep the values from the reply.
 */
package com.prinorix.common.network.entity.healthwarning;

/**
 * 守护服务信息
 */
public class HealthWarningModel {

    private int state;              //1:守护开启
    private String contactNumber;   //紧急联系人
    private int days;
    private int usedFreeTimes;
    private int leftFreeTimes;
    private int usedBuyTimes;
    private int leftBuyTimes;
    /**
     * userBuyTimes is a separate field from usedBuyTimes, despite the near-identical name.
     */
    private int userBuyTimes;

    public int getState() {
        return state;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getDays() {
        return days;
    }

    public int getUsedFreeTimes() {
        return usedFreeTimes;
    }

    public int getLeftFreeTimes() {
        return leftFreeTimes;
    }

    public void setLeftFreeTimes(int leftFreeTimes) {
        this.leftFreeTimes = leftFreeTimes;
    }

    public int getUsedBuyTimes() {
        return usedBuyTimes;
    }

    public int getLeftBuyTimes() {
        return leftBuyTimes;
    }

    public void setLeftBuyTimes(int leftBuyTimes) {
        this.leftBuyTimes = leftBuyTimes;
    }

    public int getUserBuyTimes() {
        return userBuyTimes;
    }
}
