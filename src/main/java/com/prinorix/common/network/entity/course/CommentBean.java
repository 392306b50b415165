/*
 * Holds one page of course comments: the CourseCommentBean records together with paging counters
 * (total, size, current, pages), count options and sort orders.
 */
package com.prinorix.common.network.entity.course;

import java.util.List;

public class CommentBean {

    public int total;
    public int size;
    public int current;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public boolean searchCount;
    public String countId;
    public String maxLimit;
    public int pages;
    public List<CourseCommentBean> records;
    public List<String> orders;

 }
