package com.prinorix.common.network.entity.friend;

/**
 * 添加或编辑亲友请求体
 */
public class AddOrEditFriend {
}
