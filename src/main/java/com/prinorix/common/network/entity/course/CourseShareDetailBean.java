/*
 * Holds the figures for sharing one finished course action: ids, kcal, average heart rate,
 * duration, start time, user, keyword, share image and video.
 */
package com.prinorix.common.network.entity.course;

public class CourseShareDetailBean {

    public int actionCount;
    public int avgHeartRate;
    public int consumeKcal;
    public int courseActionId;
    public int courseId;
    public long createTime;
    public String keyword;
    public int motionDuration;
    public String name;
    public int saveType;
    public String shareImg;
    public String userId;
    public String video;
}
