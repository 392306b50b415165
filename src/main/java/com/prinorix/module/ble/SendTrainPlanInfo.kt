/*
 * Sends a plan's remind time, its name from the first title and one five-byte entry per day as a
 * single framed order, and skips this while disconnected.
 */
package com.prinorix.module.ble

import com.prinorix.common.network.entity.course.PlanDetailBean
import com.prinorix.common.network.entity.course.PlanDetailTitleBean
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel
import com.prinorix.module.ble.Util.OrderUtil

/**
 * 发送训练计划: 提醒时间(时,分), 计划名(UTF-8), 天数, 每天 年-2000,月,日,课程编号
 */
internal fun sendTrainPlanInfoTask(
    detailBean: List<PlanDetailBean>,
    list: List<PlanDetailTitleBean>,
    service: BleWatchServiceImpl,
    remindTime: String
) {
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    // "07:30" gives hour 7 and minute 30; without a colon the minute is 0, and a part that is not
    // a number becomes 0 through string2Int.
    val time = remindTime.split(":")
    val name = OrderUtil.cut(list.firstOrNull()?.name ?: "", 30).toByteArray(Charsets.UTF_8)
    // The day block starts with its own count byte, so three days take 1 + 15 = 16 bytes.
    var days = byteArrayOf(detailBean.size.toByte())
    for (bean in detailBean) {
        days = OrderUtil.addBytes(days, byteArrayOf(
            (service.formatYear(bean.day) - 2000).toByte(),
            service.formatMonth(bean.day).toByte(),
            service.formatDay(bean.day).toByte(),
            (bean.courseCode / 0x100).toByte(),
            (bean.courseCode % 0x100).toByte()
        ))
    }
    // With a 12-byte name and three days the length is 6 + 12 + 16 = 34, and handleMessageBytes
    // then splits the 37-byte order.
    val length = 6 + name.size + days.size
    val head = byteArrayOf(
        0xAB.toByte(),
        (length / 0x100).toByte(),
        (length % 0x100).toByte(),
        0xff.toByte(),
        0x8b.toByte(),
        0x01.toByte(),
        OrderUtil.string2Int(time[0]).toByte(),
        OrderUtil.string2Int(time.getOrElse(1) { "0" }).toByte(),
        name.size.toByte()
    )
    val data = OrderUtil.handleMessageBytes(OrderUtil.addBytes(OrderUtil.addBytes(head, name), days))
    ServiceManager.getDeviceService().sendData(BleOrderModel("发送训练计划", data))
}
