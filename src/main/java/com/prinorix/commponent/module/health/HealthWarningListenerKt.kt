/*
 * Shared constants: heart rule type, warning-type codes, and the preference key suffix.
 */
package com.prinorix.commponent.module.health

const val HEART_WARNING_TYPE = 1
const val LOW_TYPE = 2
const val HIGH_TYPE = 1
const val lastWarningTime = "warningTime"
