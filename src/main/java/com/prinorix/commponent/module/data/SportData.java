/*
 * Mutable record of one exercise session on a device, created with all of its measurements and
 * then read or changed through getters and setters. The constructor always starts isUpToService as
 * false, so a new record counts as not yet synced until setUpToService(true) is called. toString
 * prints every field except that sync flag.
 */
package com.prinorix.commponent.module.data;

public class SportData {

    private String mac;//设备mac
    private int type;//运动类型
    private long time;//运动时间戳
    private long duration;//运动时长（秒）
    private int step;//运动步数
    private int kcal;//消耗热量
    private int distance;//运动距离
    private boolean isUpToService;//是否已同步到服务器

    /**
     * The timestamp parameter is stored in time. getTime and setTimestamp read and write that same
     * field.
     */
    public SportData(String mac, int type, long timestamp, long duration, int step, int kcal, int distance) {
        this.mac = mac;
        this.type = type;
        this.time = timestamp;
        this.duration = duration;
        this.step = step;
        this.kcal = kcal;
        this.distance = distance;
        this.isUpToService = false;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTimestamp(long time) {
        this.time = time;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Writes the same field that getDuration returns, which the field comment gives in seconds.
     */
    public void setExerciseTimeSecond(long duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isUpToService() {
        return isUpToService;
    }

    public void setUpToService(boolean isUpToService) {
        this.isUpToService = isUpToService;
    }

    @Override
    public String toString() {
        return "SportData{" +
                "mac='" + mac + '\'' +
                ", type=" + type +
                ", time=" + time +
                ", duration=" + duration +
                ", step=" + step +
                ", kcal=" + kcal +
                ", distance=" + distance +
                '}';
    }
}
