/*
 * Sends one course's numbers and its name to a connected watch as one framed order.
 */
package com.prinorix.module.ble

import com.prinorix.common.network.entity.course.CourseDetailBean
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel
import com.prinorix.module.ble.Util.OrderUtil

/**
 * 发送课程详情: 序号, 课程编号, 时长(分), 千卡, 动作数, 课程名(UTF-8)
 */
internal fun sendTrainDetailTask(detailBean: CourseDetailBean, index: Int) {
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    // The name is cut to at most 30 UTF-8 bytes without splitting a character, so ten three-byte
    // characters fill it; a null name counts as empty.
    val name = OrderUtil.cut(detailBean.name ?: "", 30).toByteArray(Charsets.UTF_8)
    // Eleven fixed bytes follow the length field before the name; the length is taken before
    // framing adds sequence bytes.
    val length = 11 + name.size
    val head = byteArrayOf(
        0xAB.toByte(),
        (length / 0x100).toByte(),
        (length % 0x100).toByte(),
        0xff.toByte(),
        0x8b.toByte(),
        0x04.toByte(),
        index.toByte(),
        (detailBean.courseCode / 0x100).toByte(),
        (detailBean.courseCode % 0x100).toByte(),
        detailBean.min.toByte(),
        (detailBean.kcal / 0x100).toByte(),
        (detailBean.kcal % 0x100).toByte(),
        (detailBean.courseActionVOList?.size ?: 0).toByte(),
        name.size.toByte()
    )
    val data = OrderUtil.handleMessageBytes(OrderUtil.addBytes(head, name))
    ServiceManager.getDeviceService().sendData(BleOrderModel("发送课程详情", data))
}
