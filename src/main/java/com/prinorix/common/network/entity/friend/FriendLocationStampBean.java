package com.prinorix.common.network.entity.friend;

/**
 * 亲友位置更新时间
 */
public class FriendLocationStampBean {
}
