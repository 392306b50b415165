package com.prinorix.common.network.entity.friend;

/**
 * 成员管理列表
 */
public class MemberMangerResponse {
}
