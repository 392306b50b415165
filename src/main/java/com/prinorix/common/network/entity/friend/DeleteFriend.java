package com.prinorix.common.network.entity.friend;

/**
 * 删除亲友请求体
 */
public class DeleteFriend {
}
