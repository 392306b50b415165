/*
 * Holds the upload type codes; OssManager names a folder for each.
 */
package com.prinorix.module.data.sync

object HealthDataConstant {

    /**
     * 需要上传的数据类型。运动量(10010)和呼吸率(10008)随步数和心率一起上传，不单独列出
     */
    val dataTypeMap = listOf(
        10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10009, 10011, 10012, 10013
    )
}
