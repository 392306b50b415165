/*
 * Pairs a course type id with its name, and is Serializable.
 */
package com.prinorix.common.network.entity.course;

import java.io.Serializable;

public class CourseType implements Serializable {

    public int id;
    public String name;

}
