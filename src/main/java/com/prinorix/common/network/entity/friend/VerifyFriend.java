package com.prinorix.common.network.entity.friend;

/**
 * 亲友验证请求体
 */
public class VerifyFriend {
}
