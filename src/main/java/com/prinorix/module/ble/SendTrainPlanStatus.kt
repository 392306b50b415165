/*
 * Sends a 7-byte order with the plan status in its last byte when a device is connected; only the
 * low byte of status is sent.
 */
package com.prinorix.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel

/**
 * 发送训练计划状态
 */
internal fun sendTrainPlanStatusTask(status: Int) {
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    val data = byteArrayOf(
        0xAB.toByte(),
        0x00.toByte(),
        0x04.toByte(),
        0xff.toByte(),
        0x8b.toByte(),
        0x02.toByte(),
        status.toByte()
    )
    ServiceManager.getDeviceService().sendData(BleOrderModel("发送训练计划状态", data))
}
