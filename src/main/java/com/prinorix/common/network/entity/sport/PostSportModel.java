/*
 * Carries one workout recorded on the phone, ready for upload. Every field is written through
 * setters, and only createTime and distance can be read back. Units are mixed: times are in
 * seconds, distance is in kilometres and step length is in centimetres. Primitive fields stay 0
 * and text fields stay null when their setter is never called.
 */
package com.prinorix.common.network.entity.sport;

/**
 * 上传手机记录的运动数据，列表类字段为以 ";" 分隔的文本
 */
public class PostSportModel {

    private String fromType;            //数据来源，"1":手机
    private String mapType;
    /**
     * This is in seconds, so a millisecond clock value has to be divided by 1000 first. For
     * example, 90000 ms becomes 90.
     */
    private long createTime;            //开始时间，单位秒
    private long movementTime;
    /**
     * This is an int count of seconds, so a run of 1 h 5 min is stored as 3900.
     */
    private int motionDuration;         //运动时长，单位秒
    /**
     * Distance is kept as text, and getDistance returns that text unchanged, so callers must parse
     * it themselves.
     */
    private String distance;            //单位公里
    private String consumeKcal;
    private String avgSpeed;            //公里/小时
    /**
     * Fastest and slowest are floats, unlike the other pace fields, which are kept as text.
     */
    private float fastest;
    private float slowest;
    private String avgDistributionSpeed; //平均配速
    /**
     * Each entry is a number of seconds, and the entries are joined by ';' into one string.
     */
    private String distributionSpeeds;  //分段配速秒数
    private String stepCount;
    private String stepFrequency;
    private String stepFrequencys;      //步频列表
    private String avgStepDistance;     //单位厘米
    private int avgHeartRate;
    private String heartRates;
    private String locations;           //经纬度
    /**
     * This is a single total change, separate from the ';'-joined altitude samples in altitudes.
     */
    private double altitude;            //海拔高度变化
    private String altitudes;

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    /**
     * This is one of only two fields that can be read back; it returns the seconds value exactly
     * as it was set.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMovementTime(long movementTime) {
        this.movementTime = movementTime;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    /**
     * This returns the text given to setDistance, or null if setDistance was never called.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setConsumeKcal(String consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setFastest(float fastest) {
        this.fastest = fastest;
    }

    public void setSlowest(float slowest) {
        this.slowest = slowest;
    }

    public void setAvgDistributionSpeed(String avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public void setDistributionSpeeds(String distributionSpeeds) {
        this.distributionSpeeds = distributionSpeeds;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public void setStepFrequency(String stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public void setStepFrequencys(String stepFrequencys) {
        this.stepFrequencys = stepFrequencys;
    }

    public void setAvgStepDistance(String avgStepDistance) {
        this.avgStepDistance = avgStepDistance;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setHeartRates(String heartRates) {
        this.heartRates = heartRates;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAltitudes(String altitudes) {
        this.altitudes = altitudes;
    }
}
