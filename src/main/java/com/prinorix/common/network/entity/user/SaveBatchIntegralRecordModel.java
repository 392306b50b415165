/*
 * Holds points credited for one task. The record cannot change after construction, and appTime, in
 * seconds, has no getter; only taskId and taskScore can be read.
 */
package com.prinorix.common.network.entity.user;

/**
 * 积分到账记录
 */
public class SaveBatchIntegralRecordModel {

    private final long appTime;   //单位秒
    private final int taskId;
    private final int taskScore;

    public SaveBatchIntegralRecordModel(long appTime, int taskId, int taskScore) {
        this.appTime = appTime;
        this.taskId = taskId;
        this.taskScore = taskScore;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskScore() {
        return taskScore;
    }
}
