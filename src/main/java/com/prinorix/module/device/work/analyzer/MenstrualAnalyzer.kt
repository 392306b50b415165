/*
 * Answers the watch's menstrual-data frames (command byte 231, subtype 0x00 request or 0x01 reply)
 * by comparing the CRC the watch reports with one built from the stored data's updateTime and the
 * requested month. A mismatch sends freshly built month data with the new CRC. A match on a
 * request is confirmed with flag 1. Missing stored data is answered with flag 0.
 */
package com.prinorix.module.device.work.analyzer

import android.app.Service

import com.blankj.utilcode.util.GsonUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.MenstrualManager
import com.prinorix.common.utils.ByteUtils
import com.prinorix.common.utils.DateUtil
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderAnalyzer
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.health.MenstrualUtils

class MenstrualAnalyzer : BleOrderAnalyzer {

    private val mService = ServiceManager.getDeviceService()

    override fun onMount(service: Service) {
    }

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: MutableList<Int>) {

        // Indexes up to datas[6] are read below, so shorter frames are dropped.
        if (datas.size < 8) {
            return
        }
        when (datas[4]) {
            231 -> {
                when (datas[5]) {
                    0x00 -> {
                        LogUtils.i(TAG, "主动获取")
                        sendMenstrualData(datas, bytes)
                    }
                    0x01 -> {
                        // 回复
                        LogUtils.i(TAG, "应答数据")
                        sendMenstrualData(datas, bytes)
                    }
                }
            }
        }
    }

    private val TAG = "MenstrualAnalyzer"


    private fun sendMenstrualData(datas: List<Int?>, bytes: ByteArray) {
        val data = MenstrualManager.getData()
        if (data == null) {
            mService.sendData(
                BleOrderManager.getWatchService()
                    .sendMenstrualCheckData(datas[6]!!, 0)
            )
            return
        }

        var addMonth = 0
        // datas[6] picks the month relative to now: 0 is previous, 1 is current and 2 is next; any
        // other value falls back to the current month.
        when (datas[6]) {
            0 -> addMonth = -1
            1 -> addMonth = 0
            2 -> addMonth = 1
        }

        // The watch's CRC is bytes 7 and 8, big-endian: 0x12, 0x34 gives 18*256+52 = 4660.
        if (bytes.size < 9) {
            return
        }
        val hostCrc = (bytes[7].toInt() and 0xFF) * 256 + (bytes[8].toInt() and 0xFF)
        // The CRC input is the updateTime digits followed by the target month, parsed as a hex
        // string into bytes.
        val crc = CommonUtil.crcTable(
            ByteUtils.hexStringToBytes(
                data.updateTime.toString()
                    .plus(DateUtil.getMonth(DateUtil.addMonth(System.currentTimeMillis(), addMonth) / 1000L))
            )
        )
        LogUtils.i(TAG, "hostCrc = $hostCrc crcTable = $crc")
        if (hostCrc != crc) {
            val createMonth =
                MenstrualUtils.createMonth(
                    DateUtil.addMonth(
                        System.currentTimeMillis(),
                        addMonth
                    ) / 1000L, data
                )
            LogUtils.i(TAG, "数据 " + GsonUtils.toJson(createMonth))
            BleOrderManager.getWatchService().sendMenstrualInfo(createMonth, crc)
        } else {
            // A matching CRC on a reply needs no answer; only a request gets the confirmation.
            if (datas[5] == 0x01) {
                return
            }
            mService.sendData(
                BleOrderManager.getWatchService().sendMenstrualCheckData(datas[6]!!, 1)
            )
        }
    }
}
