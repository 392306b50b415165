package com.prinorix.feature.health.bean

/**
 * One row of the all-data list: a month, whose days fill detailList once loaded, a day, or a
 * single record. timeStamp is in seconds and value is the row's text.
 */
class HealthTotalContentBean(val timeStamp: Long, val mac: String = "", val value: String = "") {
    var isExpanded = false
    var detailList: List<HealthTotalContentBean>? = null
}
