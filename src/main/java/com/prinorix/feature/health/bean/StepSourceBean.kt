package com.prinorix.feature.health.bean

/**
 * A device the day's steps came from.
 * @param type 1 the phone, 0 a watch
 */
class StepSourceBean(val type: Int, val name: String)
