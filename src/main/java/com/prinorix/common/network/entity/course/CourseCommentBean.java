package com.prinorix.common.network.entity.course;

/**
 * 课程评论
 */
public class CourseCommentBean {
}
