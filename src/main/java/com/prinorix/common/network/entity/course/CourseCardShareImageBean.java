/*
 * Holds two lists of image strings, one for small images and one for big images.
 */
package com.prinorix.common.network.entity.course;

import java.util.List;

public class CourseCardShareImageBean {
    public List<String> smallImg;
    public List<String> bigImg;
}
