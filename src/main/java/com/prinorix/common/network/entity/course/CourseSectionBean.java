/*
 * Groups a named list of CourseMainSection entries.
 */
package com.prinorix.common.network.entity.course;

import java.util.List;

public class CourseSectionBean {

    public String name;
    public List<CourseMainSection> courseVOList;
}
