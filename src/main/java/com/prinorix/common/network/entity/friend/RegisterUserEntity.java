package com.prinorix.common.network.entity.friend;

/**
 * 通讯录中已注册的用户
 */
public class RegisterUserEntity {
}
