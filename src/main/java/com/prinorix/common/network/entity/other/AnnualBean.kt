/*
 * Remote switches held as Int flags that default to 0. annual_reports nests one more flag and
 * defaults to null.
 */
package com.prinorix.common.network.entity.other

/**
 * 远程功能开关配置，字段名与配置文件的键一致
 */
data class AnnualBean(
    val annual_reports: AnnualReports? = null,
    val android_find: Int = 0,
    val android_youtube: Int = 0
) {
    data class AnnualReports(val android_tracking_number: Int = 0)
}
