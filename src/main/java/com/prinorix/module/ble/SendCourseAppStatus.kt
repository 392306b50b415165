/*
 * Sends one fixed 8-byte order to the watch with the course id and a finished or unfinished flag,
 * and sends nothing when no device is connected.
 */
package com.prinorix.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel

/**
 * 回复设备课程APP状态: 课程下载完成 0x02, 未完成 0x03 (0x00 握手与 0x01 后台见 handCourseStart)
 */
internal fun sendCourseAppStatusTask(courseId: Int, isFinishDownload: Boolean) {
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    // courseId keeps only its low byte, so 300 goes out as 44.
    val data = byteArrayOf(
        0xAB.toByte(),
        0x00.toByte(),
        0x05.toByte(),
        0xff.toByte(),
        0x8b.toByte(),
        0x05.toByte(),
        courseId.toByte(),
        (if (isFinishDownload) 0x02 else 0x03).toByte()
    )
    ServiceManager.getDeviceService().sendData(BleOrderModel("课程APP状态", data))
}
