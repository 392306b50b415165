package com.prinorix.common.network.entity;

/**
 * 第三方平台绑定信息
 */
public class BindEntity {
}
