/*
 * Handles the watch's novel commands over BLE: it checks a cached book's name CRC, pushes the
 * book's name, summary and cover when the device asks, and opens the book in the novel module. A
 * pull request stores the serial number in a field that the summary, the cover callback and later
 * cover replies all read. The cover loads asynchronously and is cut into blocks kept in
 * sourceList, which are sent from block 0. Device replies with first value 142 then either resume
 * from a named block or end the transfer.
 */
package com.prinorix.module.device.work.analyzer

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.temp.BleUtil
import com.prinorix.common.utils.BitmapUtils
import com.prinorix.common.utils.SystemUtils
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderAnalyzer
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.device.DeviceManagerService
import com.prinorix.commponent.module.qiwu.NovelWorks

/**
 * 手表上宝藏小说相关命令解析
 */
class NovelAnalyzer : BleOrderAnalyzer {
    /**
     * Fetched once at construction; every outgoing packet and every split-write size change goes
     * through it.
     */
    private val mService: DeviceManagerService = ServiceManager.getDeviceService()

    // 小说Serial
    private var serialNum = 0

    // 0继续传送，1最后一块
    private var status = 0

    // 封面数据总字节数
    private var packSize = 0

    // 切好的封面数据块
    private var sourceList: List<List<String>>? = null

    companion object {
        const val TAG = "NovelAnalyzer"
        /**
         * Cache key prefix for a book, so serial 3 is stored under "NOVEL3".
         */
        const val NOVEL = "NOVEL"
    }

    override fun onMount(service: Service) {

    }

    /**
     * Cover replies are recognised by first value 142 alone and skip the length check. Every other
     * command needs at least 7 values, with 141 at index 4 and the subcommand at index 5. For pull
     * and open, index 6 carries the serial. Unknown subcommands are ignored.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas[0] == 142) {
            getSyncCoverResult(bytes)
            return
        }

        if (datas.size < 7) {
            return
        }
        if (datas[4] == 141) {
            when (datas[5]) {
                //先检查一下数据。
                0x01 -> {
                    syncCheckResult(bytes)
                }
                //设备拉取数据
                0x05 -> {
                    syncDeviceNovel(datas[6])
                }
                //设备打开小说书籍
                0x04 -> {
                    openSerialNumNovel(datas[6])
                }
            }
        }
    }

    /**
     * Does nothing if no book is cached for this serial; otherwise the current activity is used to
     * open the reader.
     */
    private fun openSerialNumNovel(serialNum: Int) {
        LogUtils.i(TAG, "跳转小说ID $serialNum")
        var works = CacheManager.getData(NOVEL + serialNum, NovelWorks::class.java) ?: return
        LogUtils.i(TAG, "有数据 跳转的小说名 ${works.workName}")
        val activity = SystemUtils.getCurrentActivity() as Activity
        openNovel(activity, works.workName)
    }

    /**
     * 通过反射调用小说模块打开书籍
     */
    private fun openNovel(activity: Activity, workName: String) {
        // Only a failure inside the method call is caught and printed, because resolving the class
        // happens before the try.
        var reflect = ReflectUtils.reflect("com.prinorix.qiwu.NovelDataManager")
        try {
            reflect.method("openNovel", activity, workName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Answers flag 1 when the device's CRC matches one computed locally from the cached name's
     * Unicode hex form, and 0 when they differ. Nothing is sent if the packet is under 9 bytes or
     * the book is not cached.
     */
    private fun syncCheckResult(bytes: ByteArray) {
        if (bytes.size < 9) {
            return
        }

        LogUtils.i(TAG, "开始同步设备")
        // The serial is byte 6. The CRC is big-endian in bytes 7 and 8, so 0x12, 0x34 gives
        // 0x12*256+0x34 = 4660.
        var serialNum: Int = bytes[6].toInt() and 0xff
        // 设备传来的小说名CRC
        val hostCrc = (bytes[7].toInt() and 0xff) * 256 + (bytes[8].toInt() and 0xff)
        LogUtils.i(TAG, " 设备传递过来的CRC = $hostCrc serialNum = $serialNum")
        var works = CacheManager.getData(NOVEL + serialNum, NovelWorks::class.java) ?: return
        val crc = CommonUtil.crcTable(BleUtil.hexTobytes(BleUtil.toUnicode(works.workName)))
        LogUtils.i(TAG, "有数据 同步的小说名 ${works.workName} 本地解析Crc $crc")
        if (crc == hostCrc) {
            //如果值完全一样的话，就不发了。
            LogUtils.i(TAG, "Crc 相同 不需要传递数据")
            mService.sendData(BleOrderManager.getWatchService().sendNovelStartCheck(serialNum.toInt(), 1))
        } else {
            //CRC不同，需要更新
            mService.sendData(BleOrderManager.getWatchService().sendNovelStartCheck(serialNum.toInt(), 0))
        }
    }

    /**
     * 设备拉取小说数据
     */
    private fun syncDeviceNovel(serialNum: Int) {
        // Stored before anything is sent, because sendNovelSummary and the cover callback read the
        // field rather than the parameter.
        this.serialNum = serialNum
        val works = CacheManager.getData(NOVEL + serialNum, NovelWorks::class.java)
        works?.let {
            sendNovelName(serialNum, it)
        }
    }

    /**
     * The name and summary packets go out at once, while the cover follows only when Glide
     * delivers the bitmap.
     */
    private fun sendNovelName(serialNum: Int, works: NovelWorks) {
        mService.sendData(BleOrderManager.getWatchService().sendNovelName(serialNum, works.workName))
        sendNovelSummary(works.intro)
        sendNovelCover(works.image)
    }

    private fun sendNovelCover(image: String) {
        // Raises the split-write size to the MTU saved under device_mtu; it goes back to 23 when
        // the device reports the end.
        mService.setSplitWriteNum(SPUtils.getInstance().getInt("device_mtu"))
        Glide.with(BaseApplication.getContext()).asBitmap().load(image)
            .transform().into(object : CustomTarget<Bitmap>(80, 80) {
                // Scales to 80x80, crops to a circle and cuts the result into blocks. It sums
                // every block's byte count into packSize so each header carries the total, then
                // sends from block 0.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    LogUtils.i(TAG, "图标加载成功");
                    var circleBitmap = BitmapUtils.getCircleBitmap(BitmapUtils.scale(resource, 80, 80))

                    sourceList = getSourceList(circleBitmap, circleBitmap.width, circleBitmap.height)
                    packSize = 0
                    sourceList?.let {
                        for (i in it.indices) {
                            val shouldSend = getShouldSend(it, i)
                            packSize += shouldSend.size
                        }
                    }
                    LogUtils.i(TAG, "packSize = $packSize ;")
                    getBytes(0, serialNum)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    LogUtils.w(TAG, "图标加载异常");
                }
            })

    }


    /**
     * A summary longer than 32 characters is cut to its first 31, so a 40-character summary goes
     * out as characters 0 to 30.
     */
    private fun sendNovelSummary(summary: String) {
        // 简介超过32个字符时截断
        var desc = summary
        if (desc.length > 32) {
            desc = desc.substring(0, 31)
        }
        mService.sendData(BleOrderManager.getWatchService().sendNovelSummary(serialNum, desc))
    }

    /**
     * The block number is big-endian in bytes 2 and 3, and the reply code is byte 4. Code 0
     * resends from that block only while status is still 0; once the last block has been queued,
     * status is 1 and the reply is ignored. Code 2 is only logged.
     */
    private fun getSyncCoverResult(bytes: ByteArray) {
        val curNum = (bytes[2].toInt() and 0xff) * 256 + (bytes[3].toInt() and 0xff)

        LogUtils.i(
            TAG,
            "设备回复信息 = ${bytes[4]}  当前块号 = $curNum  下一块数据 = $status"
        )
        when (bytes[4].toInt()) {
            0 -> {
                //0：继续接收
                if (status == 0) {
                    getBytes(curNum, serialNum)
                }
            }
            1 -> {
                LogUtils.i(TAG, "发送结束了。")
                mService.setSplitWriteNum(23)
            }
            2 -> {
                LogUtils.d(TAG, "发送错误了。")
            }
        }

    }

    /**
     * 从指定块开始发送切好的封面数据
     */
    private fun getBytes(startFrame: Int, serialNum: Int) {
        // Needs sourceList from a finished cover load. All blocks from startFrame to the end go
        // out in one pass. Each block is a header (size, index, CRC, last-block flag, total
        // packSize, serial) followed by its data.
        sourceList!!.let {
            for (i in startFrame until it.size) {
                val shouldSend = getShouldSend(it, i)
                val crc: Int = CommonUtil.crcTable(shouldSend)
                LogUtils.i(TAG, "hostCrc = $crc");
                // 最后一块时标记结束
                status = if ((i + 1) == it.size) {
                    1
                } else {
                    0
                }
                //step1 发送rang information
                mService.sendData(
                    BleOrderManager.getWatchService().sendNovelCover(
                        shouldSend.size,
                        i,
                        crc,
                        status,//0继续传送，1结束检查
                        packSize,
                        serialNum
                    )
                )
                //step2 发送切图
                sendImage(shouldSend)
            }
        }
    }

    /**
     * 发送切好的图片数据
     * @param currentBytes
     */
    private fun sendImage(currentBytes: ByteArray) {
        // Cuts a block into packets of device_mtu minus 6 bytes, numbered from 0, plus one shorter
        // packet for any remainder. For example, a 4096-byte block with MTU 247 uses 241-byte
        // packets: 16 full packets cover 3856 bytes, and packet 16 carries the last 240.
        val i = currentBytes.size
        val WRITE_SIZE = SPUtils.getInstance().getInt("device_mtu") - 6
        val LOOP = i / WRITE_SIZE
        LogUtils.i(TAG, "图片大小---$i")
        var remainLen = 0
        var times = 0
        for (n in 0 until LOOP) {
            val w = ByteArray(WRITE_SIZE)
            System.arraycopy(currentBytes, n * WRITE_SIZE, w, 0, WRITE_SIZE)
            mService.sendData(BleOrderManager.getWatchService().sendNovelCoverData(n, w))
            times++
            remainLen += WRITE_SIZE
        }

        if (i - remainLen > 0) {
            val w = ByteArray(i - remainLen)
            System.arraycopy(currentBytes, remainLen, w, 0, i - remainLen)
            mService.sendData(BleOrderManager.getWatchService().sendNovelCoverData(times, w))
        }
    }

    /**
     * 切图
     */
    private fun getSourceList(bm: Bitmap, w: Int, h: Int): List<List<String>> {
        // Reads the pixels row by row into one array, converts them to hex strings and splits them
        // with 4096 (1024*4) as the chunk size. Each chunk becomes one cover block.
        val size = w * h
        val pix = IntArray(size)
        bm.getPixels(pix, 0, w, 0, 0, w, h)
        val hexString = BitmapUtils.getHexPixels(pix, size)

        /*以8bit为一组，将16进制字符串数组划分Queue*/
        val data1 = BitmapUtils.hexString_16_to_8(hexString)
        return BitmapUtils.split(data1, 1024 * 4)
    }

    private fun getShouldSend(split: List<List<String>>, req: Int): ByteArray {
        val strings = split[req]
        val ret = ByteArray(strings.size)
        for (s in strings.indices) {
            // Parsed as base 16 and kept as the low 8 bits, so "ff" gives 255 and is stored as
            // byte -1.
            val integer = strings[s].toInt(16)
            ret[s] = integer.toByte()
        }
        return ret
    }


}
