/*
 * Read-only QR card reply with no setters or constructor, so its fields are filled by reflection
 * and are read only through the getters.
 */
package com.prinorix.common.network.entity;

/**
 * 我的二维码名片
 */
public class QrCodeModel {

    private String avatar;
    private String nickname;
    private String uid;
    private String qrcode;
    private int totalSteps;
    private int totalCalories;
    private float totalDistance;
    /**
     * To pass this to java.util.Date, which takes milliseconds, multiply by 1000; for example, 90
     * becomes 90000.
     */
    private long timestamp;   //加入时间，单位秒

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
