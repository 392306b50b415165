/*
 * Builds one order from the non-null entries, with five bytes per entry after a header that
 * carries crc and the entry count, frames it with handleMessageBytes and sends it; nothing happens
 * while disconnected.
 */
package com.prinorix.module.ble

import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel
import com.prinorix.commponent.module.health.MenstrualBean
import com.prinorix.module.ble.Util.OrderUtil
import java.util.Calendar

/**
 * 发送一个月的经期数据: crc(设备下次请求时带回), 段数, 每段 类型,年-2000,月,日,天数
 */
internal fun sendMenstrualInfoTask(list: List<MenstrualBean?>, crc: Int) {
    if (!ServiceManager.getDeviceService()
            .isConnected()
    ) return
    val beans = list.filterNotNull()
    val calendar = Calendar.getInstance()
    // The two bytes after 0xAB count what follows them: six fixed bytes plus five per entry, so 3
    // entries give 21.
    var data = byteArrayOf(
        0xAB.toByte(),
        ((6 + beans.size * 5) / 0x100).toByte(),
        ((6 + beans.size * 5) % 0x100).toByte(),
        0xff.toByte(),
        0xe7.toByte(),
        0x01.toByte(),
        (crc / 0x100).toByte(),
        (crc % 0x100).toByte(),
        beans.size.toByte()
    )
    for (bean in beans) {
        // time is in seconds; Calendar.MONTH starts at 0, hence the +1 below.
        calendar.timeInMillis = bean.time * 1000
        data = OrderUtil.addBytes(data, byteArrayOf(
            bean.type.toByte(),
            (calendar.get(Calendar.YEAR) - 2000).toByte(),
            (calendar.get(Calendar.MONTH) + 1).toByte(),
            calendar.get(Calendar.DAY_OF_MONTH).toByte(),
            bean.len.toByte()
        ))
    }
    ServiceManager.getDeviceService()
        .sendData(BleOrderModel("发送经期数据", OrderUtil.handleMessageBytes(data)))
}
