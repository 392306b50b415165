/*
 * Public mutable fields for one plan day: a date string and a course code.
 */
package com.prinorix.common.network.entity.course;

/**
 * 训练计划详情
 */
public class PlanDetailBean {

    /** yyyy-MM-dd */
    public String day;
    public int courseCode;
}
