/*
 * Holds only a plan title, in one public mutable field.
 */
package com.prinorix.common.network.entity.course;

/**
 * 训练计划标题
 */
public class PlanDetailTitleBean {

    public String name;
}
