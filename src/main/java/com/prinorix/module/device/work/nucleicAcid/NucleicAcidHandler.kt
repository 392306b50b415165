/*
 * Streams a bitmap to the connected device over BLE as a series of numbered blocks.
 * sendNucleicAcidCodeHead turns the pixels into bytes and groups them into blocks held in
 * sourceList. It totals their size into packSize and sends block 0. Later blocks go out through
 * sendImageD5 with their index. Each block is sent as a header command carrying its size, index,
 * CRC, last-block flag and the overall total, then as data packets cut to the stored MTU.
 */
package com.prinorix.module.device.work.nucleicAcid

import android.graphics.Bitmap

import com.blankj.utilcode.util.SPUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.utils.BitmapUtils
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.device.DeviceManagerService

class NucleicAcidHandler private constructor() {
    private var packSize = 0
    /**
     * Blocks of hex byte strings. sendImageD5 reads this, so sendNucleicAcidCodeHead must run
     * first or the !! throws.
     */
    private var sourceList: List<List<String>>? = null
    /**
     * 1 when the block just sent is the last one, otherwise 0.
     */
    var status = 0

    companion object {
        const val TAG = "NucleicAcidHandler"
        fun getInstance(): NucleicAcidHandler = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = NucleicAcidHandler()
    }

    private val mService = ServiceManager.getDeviceService()

    fun sendNucleicAcidCodeHead(bitmap: Bitmap) {
        mService.setSplitWriteNum(SPUtils.getInstance().getInt("device_mtu"))
        sourceList = getSourceList(bitmap, bitmap.width, bitmap.height)
        // Reset before summing, so a second image does not add to the previous image's total.
        packSize = 0
        for (i in sourceList!!.indices) {
            val data = getShouldSend(sourceList!!, i)
            packSize += data.size
        }
        LogUtils.i(TAG, "packSize = $packSize ;")
        sendImageD5(0)
    }

    fun sendImageD5(req: Int) {
        val data = getShouldSend(sourceList!!, req)
        val crc = CommonUtil.crcTable(data)
        val currentReq = req + 1
        // Example: with 3 blocks, req 2 gives currentReq 3, so status becomes 1.
        status = if (currentReq == sourceList!!.size) 1 else 0
        LogUtils.i(TAG, "当前块号 $currentReq status = $status")

        mService.sendData(
            BleOrderManager.getWatchService().sendNucleicAcidCodeHead(
                data.size, req, crc, status, packSize
            )
        )

        sendImageD6(data)
    }

    private fun sendImageD6(currentBytes: ByteArray) {
        val curLen = currentBytes.size
        // Payload size per packet: MTU minus 6 bytes of overhead
        val eachMaxLen = SPUtils.getInstance().getInt("device_mtu") - 6
        // Example: 4096 bytes at MTU 247 gives eachMaxLen 241 and 16 full packets covering 3856
        // bytes. The remaining 240 bytes go in one final packet with index 16. If curLen is under
        // eachMaxLen, the loop is skipped and offset stays 0, so the whole block goes as that
        // final packet.
        val singleDataMaxNum = curLen / eachMaxLen
        var offset = 0
        var currentIndex = 0
        for (i in 0 until singleDataMaxNum) {
            offset = eachMaxLen * i
            val data = ByteArray(eachMaxLen)
            System.arraycopy(currentBytes, offset, data, 0, eachMaxLen)
            mService.sendData(
                BleOrderManager.getWatchService().sendNucleicAcidCodeData(currentIndex, data)
            )
            // Leaves offset just past the last full packet, which the tail copy below relies on.
            offset += eachMaxLen
            currentIndex++
        }
        val lastPacketLength = curLen - offset
        if (lastPacketLength > 0) {
            val data = ByteArray(lastPacketLength)
            System.arraycopy(currentBytes, offset, data, 0, lastPacketLength)
            mService.sendData(
                BleOrderManager.getWatchService().sendNucleicAcidCodeData( currentIndex, data)
            )
        }
    }

    private fun getSourceList(bitmap: Bitmap, bitmapWidth: Int, bitmapHeight: Int): List<List<String>> {
        val pixels = IntArray(bitmapWidth * bitmapHeight)
        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
        val strHexPixels = BitmapUtils.getHexPixels(pixels, pixels.size)
        val resultList = BitmapUtils.hexString_16_to_8(strHexPixels)
        return BitmapUtils.split(resultList, 4 * 1024)
    }


    private fun getShouldSend(split: List<List<String>>, req: Int): ByteArray {
        val stringList = split[req]
        val data = ByteArray(stringList.size)
        for (i in stringList.indices) {
            // toByte keeps the low 8 bits, so "FF" parses to 255 and is stored as -1.
            data[i] = stringList[i].toInt(16).toByte()
        }
        return data
    }

}
