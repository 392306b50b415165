/*
 * Declares an empty public class that has no members of its own.
 */
package com.prinorix.micfit;

public class DataBindingTriggerClass {}
