/*
 * Holds one page of CourseMainSection records, with the same paging counters, count options and
 * sort orders as the comment page.
 */
package com.prinorix.common.network.entity.course;

import java.util.List;

public class CourseListBean {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public boolean searchCount;
    public String countId;
    public String maxLimit;
    public int pages;
    public List<CourseMainSection> records;
    public List<String> orders;


}
