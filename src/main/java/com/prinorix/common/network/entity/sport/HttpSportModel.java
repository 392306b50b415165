/*
 * Upload body for one device workout, filled field by field through setters before sending.
 * avgHeartRate, avgSpeed, avgDistributionSpeed and stepFrequency have setters but no getters, so
 * they are read only by reflection when the body is serialized. Unset numbers are sent as 0 and
 * fromType as null.
 */
package com.prinorix.common.network.entity.sport;

/**
 * 上传设备运动数据
 */
public class HttpSportModel {

    /**
     * This is a String, so pass "2", not the int 2.
     */
    private String fromType;            //数据来源，"2":设备
    private int movementType;
    /**
     * Divide a millisecond start time by 1000; for example, 61000 ms gives 61.
     */
    private long createTime;            //开始时间，单位秒
    /**
     * For example, 1 hour 5 minutes is 3900.
     */
    private int motionDuration;         //运动时长，单位秒
    private int stepCount;
    private int consumeKcal;
    /**
     * A float in kilometres; for example, 2500 m is 2.5f.
     */
    private float distance;             //单位公里
    private int avgHeartRate;
    private float avgSpeed;
    private float avgDistributionSpeed;
    private int stepFrequency;

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(int consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgDistributionSpeed(float avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }
}
