/*
 * Sends a fixed seven-byte reply frame through the device service after a training status command
 * is received, and does nothing when no device is connected.
 */
package com.prinorix.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel

/**
 * 接收到训练指令训练状态控制命令后发送回复指令
 */
internal fun sendTrainResponseStatusTask() {
    // Returns before building the frame, so no order model is created or sent while disconnected.
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    val tag = "接收到设备课程训练指令后进行回应"
    val data = byteArrayOf(
        0xAB.toByte(),
        0x00.toByte(),
        0x04.toByte(),
        0xff.toByte(),
        0x8b.toByte(),
        0x03.toByte(),
        0x00.toByte()
    )
    val model = BleOrderModel(tag, data)
    ServiceManager.getDeviceService().sendData(model)
}
