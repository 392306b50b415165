/*
 * Carries one exercise record: sync id, kcal burned, start time, distance, duration, movement type
 * and data source. The private fields are reached through getters and setters, while courseType,
 * name and id are public fields. The class also defines integer sport constants, and it fills in a
 * default source of "1" when the source is read while empty.
 */
package com.prinorix.common.network.entity;

import android.text.TextUtils;

public class MovementModel {
    /**
     * SPORT_6_0 to SPORT_6_4 take the values 0 to 4 and SPORT_6 takes 6, so the value 5 has no
     * name here.
     */
    public static final int SPORT_6_0 = 0;
    public static final int SPORT_6_1  = 1;
    public static final int SPORT_6_2 = 2;
    public static final int SPORT_6_3 = 3;
    public static final int SPORT_6_4 = 4;


    public static final int SPORT_6    = 6;
    /**
     * From here each name spells its value in hex, so SPORT_0X1A is 26; the run skips 0x1E, so 30
     * has no constant.
     */
    public static final int SPORT_0X10 = 16;
    public static final int SPORT_0X11 = 17;
    public static final int SPORT_0X12 = 18;
    public static final int SPORT_0X13 = 19;
    public static final int SPORT_0X14 = 20;
    public static final int SPORT_0X15 = 21;
    public static final int SPORT_0X16 = 22;
    public static final int SPORT_0X17 = 23;
    public static final int SPORT_0X18 = 24;
    public static final int SPORT_0X19 = 25;
    public static final int SPORT_0X1A = 26;
    public static final int SPORT_0X1B = 27;
    public static final int SPORT_0X1C = 28;
    public static final int SPORT_0X1D = 29;
    public static final int SPORT_0X1F = 31;
    public static final int SPORT_0X20 = 32;
    public static final int SPORT_0X21 = 33;
    public static final int SPORT_0X22 = 34;
    public static final int SPORT_0X23 = 35;
    public static final int SPORT_0X24 = 36;
    public static final int SPORT_0X25 = 37;
    public static final int SPORT_0X26 = 38;
    public static final int SPORT_0X27 = 39;
    public static final int SPORT_0X28 = 40;
    public static final int SPORT_0X29 = 41;
    public static final int SPORT_0X2A = 42;
    public static final int SPORT_0X2B = 43;
    public static final int SPORT_0X2C = 44;
    public static final int SPORT_0X2D = 45;

    private String syncId;

    //消耗能量
    private float consumeKcal;

    //运动开始时间
    private long createTime;

    //运动距离
    private float distance;

    //数据来源，为空时默认 "1"
    private String fromType;
    //运动时长
    private long motionDuration;
    private int movementType;

    public int courseType;

    public String name;
    public int id;


    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public float getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(float consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getFromType() {
        // Null and empty both count as unset. The default is written back into the field, not just
        // returned, so toString prints "1" only after this getter has run. A later
        // setFromType(null) goes back to the default on the next read.
        if (TextUtils.isEmpty(fromType)) {
            fromType = "1";
        }
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(long motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    @Override
    public String toString() {
        return "MovementModel{" +
                "syncId='" + syncId + '\'' +
                ", consumeKcal=" + consumeKcal +
                ", createTime=" + createTime +
                ", distance=" + distance +
                ", fromType='" + fromType + '\'' +
                ", motionDuration=" + motionDuration +
                ", movementType=" + movementType +
                '}';
    }
}
