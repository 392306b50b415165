package com.prinorix.common.network.entity.course;

/**
 * 课程
 */
public class CourseMainSection {
}
