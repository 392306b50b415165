/*
 * Groups the training plan request body types as static nested classes.
 */
package com.prinorix.common.network.entity;

/**
 * 训练计划相关的请求体
 */
public class TrainEntityBean {

    public static class RequestAddTrainPlanBean {
    }

    public static class SaveSportMovementBean {
    }
}
