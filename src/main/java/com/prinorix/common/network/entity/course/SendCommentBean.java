package com.prinorix.common.network.entity.course;

/**
 * 发送评论请求体
 */
public class SendCommentBean {
}
