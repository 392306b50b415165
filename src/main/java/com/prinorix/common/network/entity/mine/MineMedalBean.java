package com.prinorix.common.network.entity.mine;

/**
 * 我的页面展示的勋章
 */
public class MineMedalBean {
}
