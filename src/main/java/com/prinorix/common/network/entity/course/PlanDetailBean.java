package com.prinorix.common.network.entity.course;

/**
 * 训练计划详情
 */
public class PlanDetailBean {
}
