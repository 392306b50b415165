/*
 * Holds the user's point balance and sign-in streak as read-only fields, which are 0 unless filled
 * from outside.
 */
package com.prinorix.common.network.entity.user;

/**
 * 用户积分信息
 */
public class UserIntegralInfo {

    private int integralScore;   //积分
    private int signCount;       //连续签到天数

    public int getIntegralScore() {
        return integralScore;
    }

    public int getSignCount() {
        return signCount;
    }
}
