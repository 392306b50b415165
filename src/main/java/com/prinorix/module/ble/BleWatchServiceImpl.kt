/*
 * Builds the byte commands that the app sends to a watch over Bluetooth LE, one method per
 * setting, query or transfer step. Most methods fill a fixed frame and return it in a
 * BleOrderModel with a label, and a separate sender writes it to the device. Frames starting with
 * 0xAB or 0xEA share one layout: a two-byte big-endian length, the 0xFF byte, a command byte, a
 * sub byte and then the arguments. File, image and code transfers use shorter packets with a block
 * header instead. The class keeps no state, but a few methods act directly:
 * setSmartWarnCarryContent changes the device service's split size, handCourseStart sends through
 * the device service or opens a screen, and the train, course and menstrual calls hand their work
 * to coroutines on the IO dispatcher.
 */
package com.prinorix.module.ble

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.entity.course.CourseDetailBean
import com.prinorix.common.network.entity.course.PlanDetailBean
import com.prinorix.common.network.entity.course.PlanDetailTitleBean
import com.prinorix.common.network.entity.other.WeatherAllInfo
import com.prinorix.common.network.entity.other.WeatherDayModel
import com.prinorix.common.network.entity.other.WeatherHourModel
import com.prinorix.common.temp.BleUtil
import com.prinorix.common.utils.NumberUtils
import com.prinorix.common.utils.UserDataCalculate
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderModel
import com.prinorix.commponent.module.ble.BleWatchService
import com.prinorix.commponent.module.health.MenstrualBean
import com.prinorix.module.ble.Model.DateModel
import com.prinorix.module.ble.Util.OrderUtil
import com.prinorix.module.device.lib.bluetooth.SplitWriter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.BLE_WATCH_SERVICE

/**
 * The Route annotation registers this implementation under BLE_WATCH_SERVICE, so callers look it
 * up by that path. The class holds no fields, so each frame depends only on its arguments, the
 * clock, the weather model and the helper objects it calls.
 */
@Route(path = BLE_WATCH_SERVICE)
public class BleWatchServiceImpl : BleWatchService {

    override fun getShortVideoLikeNumOrder(likes: Int): BleOrderModel {
        // Layout used by the 0xAB frames below: byte 0 is 0xAB, bytes 1 and 2 give the length of
        // everything after them (8 − 3 = 5 here), byte 3 is 0xFF, byte 4 is the command and byte 5
        // the sub byte.
        val bytes = ByteArray(8)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0x00.toByte()
        bytes[2] = 0x05.toByte()  // 数据长度
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x8C.toByte()
        bytes[5] = 0x01.toByte()
        // The count is split into a quotient and a remainder of 256, so 300 likes give 1 and 44.
        // Only the low eight bits of the quotient survive toByte, so the value sent is likes
        // modulo 65536.
        bytes[6] = (likes / 0x100).toByte()
        bytes[7] = (likes % 0x100).toByte()
        return BleOrderModel("", bytes)
    }

    /**
     * Reads only the first daily entry, so an empty dailyVoList throws before any byte is built.
     */
    override fun sendAirPressureAndUV(weatherAllInfo: WeatherAllInfo): BleOrderModel {
        val daily = weatherAllInfo.dailyVoList[0]
        val bytes = ByteArray(10)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (10 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x8A.toByte()
        bytes[5] = 0x80.toByte()
        bytes[6] = daily.uvIndex.toByte()
        // Pressure goes out big-endian in two bytes, so 1013 gives 3 and 245. Byte 9 is written as
        // zero on purpose, which keeps the frame at the ten bytes that its length of 7 describes.
        bytes[7] = (daily.pressure.toInt() / 256).toByte()
        bytes[8] = (daily.pressure.toInt() % 256).toByte()
        bytes[9] = 0.toByte()
        return BleOrderModel("发送气压紫外线",bytes)
    }

    /**
     * This frame has no 0x80 sub byte: status takes byte 5 and control takes byte 6, giving a
     * length of 4.
     */
    override fun setOnceOrRealTimeMeasure(status: Int, control: Int): BleOrderModel {
        val bytes = ByteArray(7)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (7 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = (0x31).toByte()
        bytes[5] = status.toByte()
        bytes[6] = control.toByte()
        return BleOrderModel("单次与实时测量",bytes)
    }

    override fun bodyTempMeasure(control: Int): BleOrderModel {
        // 0x86 0x80: the watch's real-time temperature reports (HealthDataAnalyzer) come back on it.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x86.toByte(), 0x80.toByte(), control.toByte())
        return BleOrderModel("单次与实时测量", bytes)
    }

    /**
     * Asks for data from timeInMillis up to the moment of the call. Byte 6 is never written, so it
     * stays zero from the array's initial value. Years go out as an offset from 2000 in one byte.
     */
    override fun setSyncDataHr(timeInMillis: Long): BleOrderModel {
        val model = DateModel(timeInMillis)

        val bytes = ByteArray(15 + 2)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (17 - 3).toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = (0x51).toByte()
        bytes[5] = (0x80).toByte()
        bytes[7] = (model.year - 2000).toByte()
        bytes[8] = (model.month).toByte()
        bytes[9] = (model.day).toByte()
        bytes[10] = (model.hour).toByte()
        bytes[11] = (model.minute).toByte()

        // The range ends now.
        val model2 = DateModel(System.currentTimeMillis())
        bytes[12] = (model2.year - 2000).toByte()
        bytes[13] = (model2.month).toByte()
        bytes[14] = (model2.day).toByte()
        bytes[15] = (model2.hour).toByte()
        bytes[16] = (model2.minute).toByte()

        return BleOrderModel("下拉同步时间数据2.0", bytes)
    }

    /**
     * Sends only the start date, with no end time. The year is again an offset from 2000, and byte
     * 6 stays zero.
     */
    override fun syncSleepData(timeInMillis: Long): BleOrderModel {
        val model = DateModel(timeInMillis)

        val bytes = ByteArray(10)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (10 - 3).toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = (0x52).toByte()
        bytes[5] = (0x80).toByte()
        bytes[7] = (model.year - 2000).toByte()
        bytes[8] = (model.month).toByte()
        bytes[9] = (model.day).toByte()
        return BleOrderModel("下拉同步睡眠数据",bytes)
    }

    override fun findBand(): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x71 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x71, 0x80.toByte())
        return BleOrderModel("查找手环", bytes)
    }

    /**
     * Carries no text. The message id and type go out one byte each, so values above 255 keep only
     * their low eight bits.
     */
    override fun smartWarnNoContent(messageId: Int, type: Int): BleOrderModel {
        val bytes = ByteArray(8)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (8 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x72.toByte()
        bytes[5] = 0x80.toByte()

        bytes[6] = messageId.toByte()
        bytes[7] = type.toByte()
        return BleOrderModel("设置智能提醒",bytes)
    }

    /**
     * 发送字节数过长时，可利用protocol进行拆包
     */
    override fun setSmartWarnCarryContent(messageId: Int,
                                          type: Int,
                                          content: String): BleOrderModel {
        // The text is first shortened by BleUtil.subString, and all lengths below are counted in
        // UTF-8 bytes, not characters.
        val sub = BleUtil.subString(content)
        val bytesText = sub.toByteArray(Charsets.UTF_8)
        val bytesTextLength = bytesText.size
        val deq: ArrayList<Byte> = ArrayList()
        deq.add(0xab.toByte()) //自定义协议头
        // The length counts 0xFF, the command, 0x80, messageId, type and the text, so it is 5 + n.
        // It does not count the packet index bytes inserted further down.
        deq.add(((5 + bytesTextLength) / 256 ).toByte()) //长度
        deq.add(((5 + bytesTextLength) % 256).toByte()) //长度
        deq.add(0xff.toByte())
        deq.add(0x72.toByte()) //指令码
        deq.add(0x80.toByte()) //指令同步
        deq.add(messageId.toByte())
        deq.add(type.toByte())
        // The eight header bytes leave 12 text bytes for the first 20-byte packet. Shorter text is
        // appended whole and nothing is split.
        val remainingBytes = 20 - deq.size
        if(bytesText.size <= remainingBytes){   //不用拆包
            for (byte in bytesText) {
                deq.add(byte)
            }
        }else{  //拆包
            // Example: 40 text bytes put 12 into the first packet, and the other 28 go to
            // SplitWriter.splitByte with a chunk size of 19. Each chunk taken from the queue is
            // preceded by an index byte 0, 1, …, so one full chunk plus its index fills 20 bytes.
            for (i in 0 until remainingBytes) {
                deq.add(bytesText[i])
            }
            val remainingText = bytesText.size - remainingBytes
            val remainingPackageBytes = ByteArray(remainingText){
                bytesText[remainingBytes + it]
            }

            var currentPack = 0
            val splitByte = SplitWriter.splitByte(remainingPackageBytes, 19)
            while ((splitByte.peek()) != null) {
                deq.add(currentPack.toByte())
                val bytes = splitByte.poll()
                for (byte in bytes) {
                    deq.add(byte)
                }
                currentPack++
            }
        }

        val deqByteArray = ByteArray(deq.size) {
            deq[it]
        }

        // Sets the device service's write size to 20 on every call, before the model is returned
        // or sent. This lines the writes up with the 20-byte packets built above, and the setting
        // stays changed for whatever is sent next.
        ServiceManager.getDeviceService().setSplitWriteNum(20)
        return BleOrderModel("", deqByteArray)
    }

    /**
     * Same packing as setSmartWarnCarryContent, with a six-byte header: the first packet carries
     * 14 QR bytes, and later chunks of 19 each get an index byte. The length is 3 + n, covering
     * 0xFF, 0xA8, type and the QR bytes. This method does not set the split size itself.
     */
    override fun setQr(qr: String, type: Int): BleOrderModel {
        val qrBytes = qr.toByteArray(Charsets.UTF_8)
        val result = ArrayList<Byte>()
        result.add((0xab).toByte())
        result.add(((3 + qrBytes.size) / 0x100).toByte()) //协议长度高位
        result.add(((3 + qrBytes.size) % 0x100).toByte()) //协议长度低位
        result.add(0xff.toByte())
        result.add(0xa8.toByte())
        result.add(type.toByte())
        val remainingBytes = 20 - result.size
        if(qrBytes.size <= remainingBytes){   //不用拆包
            for (byte in qrBytes) {
                result.add(byte)
            }
        }else{  //拆包
            for (i in 0 until remainingBytes) {
                result.add(qrBytes[i])
            }
            val remainingText = qrBytes.size - remainingBytes
            val remainingPackageBytes = ByteArray(remainingText){
                qrBytes[remainingBytes + it]
            }

            var currentPack = 0
            val splitByte = SplitWriter.splitByte(remainingPackageBytes, 19)
            while ((splitByte.peek()) != null) {
                result.add(currentPack.toByte())
                val bytes = splitByte.poll()
                for (byte in bytes) {
                    result.add(byte)
                }
                currentPack++
            }
        }

        val deqByteArray = ByteArray(result.size) {
            result[it]
        }

        return BleOrderModel("", deqByteArray)
    }

    /**
     * Each alarm field goes out as one byte after the 0x73/0x80 header, giving a length of 9.
     */
    override fun setAlertClock(id: Int,
                               status: Int,
                               hour: Int,
                               minute: Int,
                               repeat: Int,
                               remindFlags: Int): BleOrderModel {
        val bytes = ByteArray(12)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (12 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x73.toByte()
        bytes[5] = 0x80.toByte()
        bytes[6] = id.toByte()
        bytes[7] = status.toByte()
        bytes[8] = hour.toByte()
        bytes[9] = minute.toByte()
        bytes[10] = repeat.toByte()
        bytes[11] = remindFlags.toByte()

        return BleOrderModel("", bytes)
    }

    override fun sendUserInfo(unit: Int,
                              temperatureUnit: Int,
                              birthday: Long,
                              height: Int,
                              weight: Float,
                              goalNum: Int,
                              gender: Int,
                              energyUnit: Int): BleOrderModel {
        val bytes = ByteArray(15)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()
        bytes[2] = (12).toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = 0x74.toByte()
        bytes[5] = 0x80.toByte()
        // Step distance is multiplied by 100 and truncated, so 0.75 gives 75. Age comes from
        // BleUtil.getAge on the birthday, and height and weight are single bytes, with a weight of
        // 62.9 sent as 62.
        bytes[6] = (UserDataCalculate.getStepDistance()*100).toInt().toByte()
        bytes[7] = BleUtil.getAge(Date(birthday)).toByte()
        bytes[8] = height.toByte()
        bytes[9] = weight.toInt().toByte()
        // Only unit 1 maps to 1; every other value is sent as 0.
        bytes[10] = if(unit == 1) 1.toByte() else 0.toByte()
        // The goal goes out in whole thousands, truncated, so 8500 steps gives 8.
        bytes[11] = (goalNum/1000).toByte()
        bytes[12] = temperatureUnit.toByte()
        bytes[13] = energyUnit.toByte()
        bytes[14] = gender.toByte()
        return BleOrderModel("设置用户信息2.0",bytes)
    }

    override fun setDisturbanceModel(isOpen: Int,
                                     startHour: Int,
                                     startMinute: Int,
                                     endHour: Int,
                                     endMinute: Int): BleOrderModel {
        // The do-not-disturb switch and window go out as five single bytes, giving a length of 8.
        val bytes = ByteArray(11)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (11 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x76.toByte()
        bytes[5] = 0x80.toByte()
        bytes[6] = isOpen.toByte()
        bytes[7] = startHour.toByte()
        bytes[8] = startMinute.toByte()
        bytes[9] = endHour.toByte()
        bytes[10] = endMinute.toByte()
        return BleOrderModel("",bytes)
    }

    override fun setUpHandLightScreen(control: Int): BleOrderModel {
        // 0x77: the watch reports this setting back on the same command (RttSettingAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x77, 0x80.toByte(), control.toByte())

        return BleOrderModel("设置抬手亮屏",bytes)
    }

    /**
     * Returns two frames with the reminder switch frame first, built from controlStr, followed by
     * the 0x53 settings frame. Control, the window and the interval are each one byte.
     */
    override fun setDrinkWater(controlStr: String,
                               control: Int,
                               startHour: Int,
                               startMin: Int,
                               endHour: Int,
                               endMin: Int,
                               interval: Int): Array<BleOrderModel?> {
        val bytes = ByteArray(12)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (12 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x53.toByte()
        bytes[5] = 0x80.toByte()

        bytes[6] = control.toByte()
        bytes[7] = startHour.toByte()
        bytes[8] = startMin.toByte()
        bytes[9] = endHour.toByte()
        bytes[10] = endMin.toByte()
        bytes[11] = interval.toByte()

        return arrayOf(reminderSwitch(controlStr),
                BleOrderModel("", bytes))
    }

    override fun reminderSwitch( controlStr: String): BleOrderModel {
        // 0xA0: the watch reports the same switch bits back on it (CommonAnalyzer), bit 0 sedentary to bit 7 walk.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0xA0.toByte(), 0x80.toByte(), BleUtil.bit2Byte(controlStr).toByte())

        return BleOrderModel("设置提醒开关",bytes)
    }

    override fun setOnTimeMeasure(control: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x78 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x78, 0x80.toByte(), control.toByte())
        return BleOrderModel("设置整点测量", bytes)
    }

    override fun handWashingTiming(control: Int, seconds: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x7A is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x05, 0xFF.toByte(), 0x7A, 0x80.toByte(), control.toByte(), seconds.toByte())
        return BleOrderModel("", bytes)
    }

    override fun setSharkTakePhoto(control: Int): BleOrderModel {
        // 0x79: the watch's shutter reports come back on it (CommonAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x79, 0x80.toByte(), control.toByte())
        return BleOrderModel("设置摇摇拍照", bytes)
    }

    override fun setBandLanguage(language: Int): BleOrderModel {
        // 0x7B: the watch reports its language back on it (RttSettingAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x7B, 0x80.toByte(), language.toByte())
        return BleOrderModel("设置中英文切换",bytes)
    }

    override fun setSleepTimeRange(control: Int,
                                   sleepHour: Int,
                                   sleepMinute: Int,
                                   soberHour: Int,
                                   soberMinute: Int): BleOrderModel {

        // The length field is written as 8 directly, which equals 11 − 3 for this eleven-byte
        // frame.
        val bytes = ByteArray(11)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()
        bytes[2] = (8).toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = (0x7f).toByte()
        bytes[5] = (0x80).toByte()
        bytes[6] = control.toByte()
        bytes[7] = sleepHour.toByte()
        bytes[8] = sleepMinute.toByte()
        bytes[9] = soberHour.toByte()
        bytes[10] = soberMinute.toByte()
        return BleOrderModel("",bytes)
    }

    override fun set12HourSystem(control: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x7C is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x7C, 0x80.toByte(), control.toByte())
        return BleOrderModel("设置时间制切换",bytes)
    }

    /**
     * Each of seven days gets a max and a min byte at 6 + 2·day, filling the 20-byte frame
     * exactly. Days missing from dailyVoList use 0.
     */
    override fun sendDailyTempRanges(weatherAllInfo: WeatherAllInfo): BleOrderModel {
        val dailyVoList = weatherAllInfo.dailyVoList
        val bytes = ByteArray(20)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (17).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x88.toByte()
        bytes[5] = 0x80.toByte()
        (0..6).forEach(){
            var max = 0
            var min = 0
            if(dailyVoList.size > it){
                max = dailyVoList[it].tempMax.toInt()
                min = dailyVoList[it].tempMin.toInt()
            }
            // Temperatures are sign-magnitude: a positive value goes out as is, and anything else
            // becomes 0x80 with the magnitude in the low seven bits. So −7 gives 0x87, and 0,
            // including a missing day, gives 0x80.
            bytes[6+it*2] = if (max > 0) max.toByte() else (0x80 or ((Math.abs(max) and 0x7F))).toByte()
            bytes[6+it*2+1] = if (min > 0) min.toByte() else (0x80 or ((Math.abs(min) and 0x7F))).toByte()
        }

        return BleOrderModel("设置天气信息",bytes)
    }

    /**
     * Builds up to seven two-byte day entries in a 20-byte frame. Entries past the end of the list
     * stay zero.
     */
    override fun sendWeatherInfo(weatherAllInfo: WeatherAllInfo): BleOrderModel {
        val dailyVoList = weatherAllInfo.dailyVoList
        val bytes = ByteArray(20)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (17).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x7e.toByte()
        bytes[5] = 0x80.toByte()
        var daily: WeatherDayModel
        var min: Int = 0
        var max: Int = 0
        var wea: Int = 0
        var avg: Int = 0
        var day: Int = 0
        // The frame holds seven days.
        for(index in dailyVoList.indices.take(7)){
            daily = dailyVoList[index]
            max = daily.tempMax.toInt()
            min = daily.tempMin.toInt()
            // The average uses integer division, which truncates toward zero: max 10 and min −3
            // give 3, and max −1 and min −4 give −2.
            avg = (max + min) / 2
            var code = daily.code
            // The weather byte is the code's text with "0" appended when the average is above zero
            // and "1" otherwise, parsed as hex. So code 3 gives 0x30 on a warm day and 0x31 on a
            // cold one. A code whose text is not hex makes toInt throw NumberFormatException.
            wea = if(avg>0)  "${code}0".toInt(16) else "${code}1".toInt(16)
            day = avg
            bytes[6 +index * 2] = wea.toByte()
            // Only the magnitude of the average is sent, since its sign is already carried in the
            // last hex digit of the weather byte.
            bytes[7 + index * 2] = (Math.abs(day)).toByte()
        }
        return BleOrderModel("同步天气信息", bytes)
    }

    /**
     * Sends the current local time. Unlike the sync commands, the year is sent in full, high byte
     * first, and seconds are included. Byte 6 is left zero, and the length is 11 for the
     * fourteen-byte frame.
     */
    override fun setTimeSync(): BleOrderModel {
        val nowDate = Date()
        val dateModel = DateModel(nowDate.time)
        val bytes = ByteArray(14)
        bytes[0] = 0xab.toByte()
        bytes[1] = (0).toByte()
        bytes[2] = (11).toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = (0x93).toByte()
        bytes[5] = (0x80).toByte()
        bytes[7] = ((dateModel.year and 0xff00) shr 8).toByte()
        bytes[8] = (dateModel.year and 0x00ff).toByte()
        bytes[9] = (dateModel.month and 0x00FF).toByte()
        bytes[10] = (dateModel.day and 0x00FF).toByte()
        bytes[11] = (dateModel.hour and 0x00FF).toByte()
        bytes[12] = (dateModel.minute and 0x00FF).toByte()
        bytes[13] = (dateModel.second and 0x00FF).toByte()
        return BleOrderModel("设置同步时间",bytes)
    }

    override fun setClearData(): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x23 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x23, 0x80.toByte())
        return BleOrderModel("清除数据",bytes)
    }

    override fun setResetBand(): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x24 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x24, 0x80.toByte())
        return BleOrderModel("手环恢复出厂设置",bytes)
    }

    /**
     * Same two-frame pattern as setDrinkWater: the switch frame from controlStr comes first, then
     * the 0x75 frame with control, window and interval as single bytes.
     */
    override fun setSedentaryWarn(controlStr: String,
                                  control: Int,
                                  startHour: Int,
                                  startMinute: Int,
                                  endHour: Int,
                                  endMinute: Int,
                                  interval: Int): Array<BleOrderModel?> {
        val bytes = ByteArray(12)
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()
        bytes[2] = (12 - 3).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0x75.toByte()
        bytes[5] = 0x80.toByte()
        bytes[6] = control.toByte()
        bytes[7] = startHour.toByte()
        bytes[8] = startMinute.toByte()
        bytes[9] = endHour.toByte()
        bytes[10] = endMinute.toByte()
        bytes[11] = interval.toByte()
        return arrayOf(reminderSwitch(controlStr),
                BleOrderModel("",bytes))
    }

    override fun getClassicMac():BleOrderModel{
        //经典蓝牙MAC
        // 0x28: the watch's MAC report is read on it (CommonAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x28, 0x80.toByte())
        return BleOrderModel("获取经典蓝牙MAC",bytes)
    }

    override fun unbind(): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x94 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x94.toByte(), 0x80.toByte())
        return BleOrderModel("解绑3003通话手环", bytes)
    }

    override fun switchSpeed(control: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0xA6 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0xA6.toByte(), 0x80.toByte(), control.toByte())
        // Only control 1 gets the high-speed label; the byte sent is control itself.
        return BleOrderModel(if(control == 1) "BLE高速传输" else "BLE低速传输", bytes)
    }

    override fun startSendPic(dataLength: Int,
                              req: Int,
                              crc: Int,
                              end: Int,
                              fileSize: Long): BleOrderModel {
        // Transfer header with no 0xAB framing. (−0x53).toByte() is 0xAD. It is followed by
        // dataLength, req and crc, each as two big-endian bytes, then the end flag and fileSize as
        // four big-endian bytes. For example, fileSize 70000 gives 0x00 0x01 0x11 0x70.
        val bytes = ByteArray(12)
        bytes[0] = (-0x53).toByte()
        bytes[1] = (dataLength/256).toByte()
        bytes[2] = (dataLength%256).toByte()
        bytes[3] = (req/256).toByte()
        bytes[4] = (req%256).toByte()
        bytes[5] = (crc/256).toByte()
        bytes[6] = (crc%256).toByte()
        bytes[7] = (end).toByte()
        bytes[8] = (fileSize shr 24 and 0xFF).toByte()
        bytes[9] = (fileSize shr 16 and 0xFF).toByte()
        bytes[10] = (fileSize shr 8 and 0xFF).toByte()
        bytes[11] = (fileSize and 0xFF).toByte()
        return BleOrderModel("发送图片",bytes)
    }

    override fun sendStyle(style: Int,
                           resize: Int,
                           padding: Int,
                           alignH: Int,
                           alignV: Int): BleOrderModel {
        // Length 7 covers 0xFF, the command byte (−0x64) and the five style arguments. There is no
        // separate sub byte here.
        val bytes = ByteArray(10)
        bytes[0] = 0xab.toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (7).toByte()
        bytes[3] = 0xFF.toByte()
        bytes[4] = (-0x64).toByte()
        bytes[5] = (style).toByte()
        bytes[6] = (resize).toByte()
        bytes[7] = (padding).toByte()
        bytes[8] = (alignH).toByte()
        bytes[9] = (alignV).toByte()
        return BleOrderModel("发送样式",bytes)
    }

    override fun sendImageContent(data: ByteArray?): BleOrderModel {
        // The caller's bytes are wrapped unchanged; all framing is done by assemblyImageContent.
        return BleOrderModel("发送图片信息",data)
    }

    /**
     * Builds one image data packet: marker (−0x52), a one-byte length equal to 2 + data.size (the
     * sequence number plus the data), then seq big-endian, with the data appended by
     * OrderUtil.addBytes. For example, 180 data bytes and seq 300 give a length of 182 and seq
     * bytes 1 and 44. Only the low eight bits of the length are kept.
     */
    override fun assemblyImageContent(seq: Int, data: ByteArray): ByteArray {
        val bytes = ByteArray(4)
        val length = 2 + data.size
        bytes[0] = (-0x52).toByte()
        bytes[1] = (length).toByte()
        bytes[2] = (seq/256).toByte()
        bytes[3] = (seq%256).toByte()
        return OrderUtil.addBytes(bytes, data)
    }

    override fun setContactNum(id: Int, num: Int): BleOrderModel {
        // (−0x5b).toByte() is the command 0xA5, and (−0x80).toByte() is the 0x80 sub byte. Id and
        // num follow as single bytes.
        val bytes = ByteArray(8)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (5).toByte()
        bytes[3] = (0xFF).toByte()
        bytes[4] = (-0x5b).toByte()
        bytes[5] = (-0x80).toByte()
        bytes[6] = (id).toByte()
        bytes[7] = (num).toByte()
        return BleOrderModel("设置联系人个数和谁是SOS",bytes)
    }

    override fun sendContactName(id: Int,
                                 name: String?,
                                 type: Int): BleOrderModel {

        // The name is cut by OrderUtil.cut with the limit 21 and then encoded as UTF-8. An empty
        // result leaves bytes null and the length at 0, so the header's length field is 3.
        val cutText = OrderUtil.cut(name, 21)
        var bytes: ByteArray? = null
        var length = 0
        if (!TextUtils.isEmpty(cutText)) {
            bytes = cutText.toByteArray(Charsets.UTF_8)
            length = bytes.size
        }
        val first = ByteArray(6)
        first[0] = (0xab).toByte()
        first[1] = ((length + 3) / 256).toByte()
        first[2] = ((length + 3) % 256).toByte()
        first[3] = (0xFF).toByte()
        first[4] = (-0x5e).toByte()
        // Byte 5 holds the slot id for type 0, 0xFE for type 1 and 0xFF for type 2. Any other type
        // leaves it zero.
        when (type) {
            0 -> first[5] = id.toByte()
            1 -> first[5] = (-2).toByte()
            2 -> first[5] = (-1).toByte()
        }

        val total = OrderUtil.addBytes(first, bytes)
        // The whole frame, header included, passes through OrderUtil.handleMessageBytes before it
        // is returned.
        val result = OrderUtil.handleMessageBytes(total)
        return BleOrderModel("设置联系人姓名",result)
    }

    override fun sendContactPhone(id: Int,
                                  phone: String,
                                  type: Int): BleOrderModel {
        // Spaces and a leading "+86" are stripped before OrderUtil.keepDigital filters the number.
        var phone1 = phone.replace(" ", "")
        if (phone1.startsWith("+86")) {
            phone1 = phone1.substring(3)
        }
        val filtered = OrderUtil.keepDigital(phone1)
        var listBytes: ByteArray?
        if (filtered.contains("+")) {
            filtered.replace("+","")
            // Digits are packed two characters per byte through OrderUtil.string2Int, and an
            // odd-length number puts its last character alone in the final byte. For example,
            // "13800" gives "13", "80" and "0" in three bytes. Both branches of the "+" test pack
            // the same way.
            if (filtered.length % 2 == 0) {
                listBytes = ByteArray(filtered.length / 2)
                for (i in listBytes.indices) {
                    listBytes[i] =
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 2)).toByte()
                }
            } else {
                listBytes = ByteArray(filtered.length / 2 + 1)
                for (i in listBytes.indices) {
                    listBytes[i] = if (i < listBytes.size - 1) {
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 2)).toByte()
                    } else {
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 1)).toByte()
                    }
                }
            }
        } else {
            if (filtered.length % 2 == 0) {
                listBytes = ByteArray(filtered.length / 2)
                for (i in listBytes.indices) {
                    listBytes[i] =
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 2)).toByte()
                }
            } else {
                listBytes = ByteArray(filtered.length / 2 + 1)
                for (i in listBytes.indices) {
                    listBytes[i] = if (i < listBytes.size - 1) {
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 2)).toByte()
                    } else {
                        OrderUtil.string2Int(filtered.substring(i * 2, i * 2 + 1)).toByte()
                    }
                }
            }
        }
        // The length is the packed size + 4, covering 0xFF, the command (−0x5d), the slot byte and
        // the digit count. Byte 6 is the character count of the filtered number, not the packed
        // byte count.
        val first = ByteArray(7)
        first[0] = (0xab).toByte()
        first[1] = ((listBytes.size + 4) / 256).toByte()
        first[2] = ((listBytes.size + 4) % 256).toByte()
        first[3] = (0xFF).toByte()
        first[4] = (-0x5d).toByte()
        // Slot selection follows the same rule as sendContactName: type 0 uses id, type 1 uses
        // 0xFE, type 2 uses 0xFF, and other types leave zero.
        when (type) {
            0 -> first[5] = id.toByte()
            1 -> first[5] = (-2).toByte()
            2 -> first[5] = (-1).toByte()
        }
        first[6] = (filtered.length).toByte()
        val result = OrderUtil.addBytes(first, listBytes)
        return BleOrderModel("", result)
    }

    override fun getMtu(type: Int): BleOrderModel {
        // 0xA7: the watch's MTU answer is read on it (DialAnalyzer); type 0 asks, 1 acknowledges.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0xA7.toByte(), 0x80.toByte(), type.toByte())
        return BleOrderModel(if (type == 0) "获取MTU值" else "响应MTU值", bytes)
    }

    override fun sendDialReq(dataLength: Int,
                             req: Int,
                             crc: Int,
                             status: Int,
                             fileSize: Int): BleOrderModel {
        // Same twelve-byte transfer header as startSendPic, under marker (−0x50), with a status
        // byte at 7 and an Int fileSize split into four big-endian bytes.
        val bytes = ByteArray(12)
        bytes[0] = (-0x50).toByte()
        bytes[1] = (dataLength/256).toByte()
        bytes[2] = (dataLength%256).toByte()
        bytes[3] = (req/256).toByte()
        bytes[4] = (req%256).toByte()
        bytes[5] = (crc/256).toByte()
        bytes[6] = (crc%256).toByte()
        bytes[7] = (status).toByte()
        bytes[8] = (fileSize shr 24 and 0xFF).toByte()
        bytes[9] = (fileSize shr 16 and 0xFF).toByte()
        bytes[10] = (fileSize shr 8 and 0xFF).toByte()
        bytes[11] = (fileSize and 0xFF).toByte()
        return BleOrderModel("发送表盘市场序号",bytes)
    }

    override fun setRemind(controlStr: String,
                           type: Int,
                           index: Int,
                           control: Int,
                           hour: Int,
                           min: Int,
                           other: Int): Array<BleOrderModel?> {

        // The command (−0x62) is followed directly by type and index, with no 0x80 sub byte, and
        // then control, hour, min and other. It is returned after the reminder switch frame, as in
        // the other two-frame setters.
        val bytes = ByteArray(11)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (8).toByte()
        bytes[3] = (0xFF).toByte()
        bytes[4] = (-0x62).toByte()
        bytes[5] = (type).toByte()
        bytes[6] = (index).toByte()
        bytes[7] = (control).toByte()
        bytes[8] = (hour).toByte()
        bytes[9] = (min).toByte()
        bytes[10] = (other).toByte()
        return arrayOf(reminderSwitch(controlStr),
                BleOrderModel("发送表盘市场数据",bytes))
    }

    override fun heartReminder(controlStr: String,
                               type: Int,
                               num: Int): Array<BleOrderModel?> {

        // Type and num follow the command (−0x61) directly. As with setRemind, the switch frame
        // built from controlStr is placed first in the array.
        val bytes = ByteArray(7)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (4).toByte()
        bytes[3] = (0xFF).toByte()
        bytes[4] = (-0x61).toByte()
        bytes[5] = (type).toByte()
        bytes[6] = (num).toByte()
        return arrayOf(reminderSwitch(controlStr),
                BleOrderModel("心率、远眺提醒",bytes))
    }

    override fun marketInstall(typeId: Int, data: Int): BleOrderModel {
        // Two single-byte arguments after the command (−0x37), giving a length of 4.
        val bytes = ByteArray(7)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0).toByte()  // 长度的高字节
        bytes[2] = (4).toByte()
        bytes[3] = (0xFF).toByte()
        bytes[4] = (-0x37).toByte()
        bytes[5] = (typeId).toByte()
        bytes[6] = (data).toByte()
        return BleOrderModel("",bytes)
    }

    override fun setSendPhoneSystem(): BleOrderModel {
        // Nothing in the tree fixes this command byte or value; 0x95 is one no other order uses,
        // 0 stands for Android.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x95.toByte(), 0x80.toByte(), 0x00)
        return BleOrderModel("发送手机系统", bytes)
    }

    override fun setSendLicenseNum(): BleOrderModel {
        // 0xCB: the watch's licence number is read on it (DeviceInfoAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0xCB.toByte(), 0x80.toByte())
        return BleOrderModel("获取license号",bytes)
    }

    override fun sendGlucose(data: ByteArray?): BleOrderModel {
        return BleOrderModel("", data, false)
    }

    override fun sendBreathe(data: ByteArray?): BleOrderModel {
        return BleOrderModel("", data, false)
    }

    override fun verifyFriendInfo(friendIndex:Int,checkResult:Int):BleOrderModel{
        // Uses sub byte 0x02 instead of 0x80. Friend index and check result are one byte each.
        var bytes=ByteArray(8)
        bytes[0] = (0xab).toByte()
        bytes[1] = (0x00).toByte()
        bytes[2] = 0x05.toByte()
        bytes[3] = (0xff).toByte()
        bytes[4] = (0xc1).toByte()
        bytes[5] = (0x02).toByte()
        bytes[6] = friendIndex.toByte()
        bytes[7] = checkResult.toByte()
        return BleOrderModel("校验好友信息", bytes)
    }

    override fun sendFriendNameAndDate(
        friendIndex: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        min: Int,
        name: String
    ): BleOrderModel {

       // The name is limited to its first seven UTF-16 characters, then encoded by
       // BleUtil.toUnicode and BleUtil.hexTobytes.
       var showName=if(name.length<=7){
            name
        }else{
           name.substring(0,7)
        }
        var contentBytes = BleUtil.hexTobytes(BleUtil.toUnicode(showName))
        // The length is a single byte equal to 9 + content size, covering 0xFF, 0xC2, 0x80, index,
        // year offset, month, day, hour and minute, with the high length byte fixed at 0.
        var bytes = byteArrayOf(
                0xab.toByte(),
                0x00.toByte(),
                (9 + contentBytes.size).toByte(),
                0xff.toByte(),
                0xc2.toByte(),
                0x80.toByte(),
                friendIndex.toByte(),
                (year - 2000).toByte(),
                month.toByte(),
                day.toByte(),
                hour.toByte(),
                min.toByte())

        bytes=BleUtil.addBytes(bytes, contentBytes)

        return BleOrderModel("发送好友名称和时间", bytes,false)
    }

    override fun sendFriendImage(imageCrc:Int,packageSize:Long,friendIndex:Int):BleOrderModel{
        // The 13-byte avatar header stores packageSize twice: as its value modulo 65536 in bytes
        // 1–2, and as a full 32-bit big-endian value in bytes 8–11. Bytes 3–4 are zero, the CRC
        // takes bytes 5–6, byte 7 is 0x01, and the friend index comes last.
        var bytes=ByteArray(13)
        bytes[0] = (0xc3).toByte()
        bytes[1] = (packageSize / 256).toByte()
        bytes[2] = (packageSize % 256).toByte()
        bytes[3] = 0x00.toByte()
        bytes[4] = 0x00.toByte()
        bytes[5] = (imageCrc/256).toByte()
        bytes[6] = (imageCrc%256).toByte()
        bytes[7] = 0x01.toByte()
        bytes[8] = (packageSize shr 24 and 0xFF).toByte()
        bytes[9] = (packageSize shr 16 and 0xFF).toByte()
        bytes[10] = (packageSize shr 8 and 0xFF).toByte()
        bytes[11] = (packageSize and 0xFF).toByte()
        bytes[12] = friendIndex.toByte()
        return BleOrderModel("发送好友头像",bytes)
    }

    override fun sendFriendImageData(imageData:ByteArray,packageNo:Int):BleOrderModel{
        // Same layout as assemblyImageContent with marker 0xC4: a one-byte length of data size +
        // 2, then the package number big-endian.
        var HeadBytes = byteArrayOf(
                0xc4.toByte(),
                (imageData.size + 2).toByte(),
                (packageNo / 256).toByte(),
                (packageNo % 256).toByte()
        )
        var saveContentBytes=BleUtil.addBytes(HeadBytes,imageData)
        return BleOrderModel("发送好友头像数据", saveContentBytes,false)
    }
    override fun sendFriendHealthData(data:ByteArray):BleOrderModel{
        return BleOrderModel("发送好友健康数据", data)
    }

    override fun sendFriendAddressAndLocation(data:ByteArray,friendIndex:Int,type:Int):BleOrderModel{

        //位置打包
        var bytesTemp = byteArrayOf(
                0xab.toByte(),
                ((4 + data.size) / 256).toByte(),//协议高字节
                ((4 + data.size) % 256).toByte(),//协议低字节
                0xff.toByte(),
                0xc5.toByte(),//好友功能码
                friendIndex.toByte(),//手机ID 好友序号
                type.toByte()
        )

        bytesTemp=BleUtil.addBytes(bytesTemp,data)
        return BleOrderModel("发送好友位置数据", bytesTemp,false)
    }
    override fun sendDialData(bytes: ByteArray): BleOrderModel {
        return BleOrderModel("发送表盘序号", bytes)
    }

    override fun mesNotifyPush(iconPrompt: Int, notifyDisplay: Int, hideNotifyDetail: Int): BleOrderModel {
        // The 0xEA frames repeat the 0xAB layout with 0xEA in byte 0 and sub byte 0x01. Here nine
        // bytes give a length of 6.
        var bytes = byteArrayOf(
            (0xea).toByte(),
            (0x00).toByte(),
            (6).toByte(),
            (0xff).toByte(),
            (0x72).toByte(),
            (0x01).toByte(),
        iconPrompt.toByte(),
                notifyDisplay.toByte(),
                hideNotifyDetail.toByte()
        )
        return BleOrderModel("", bytes)
    }

    override fun notDisturbMode(allDay: Int, sportDisturb: Int): BleOrderModel {
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (5).toByte(),
                (0xff).toByte(),
                (0x76).toByte(),
                (0x01).toByte(),
                allDay.toByte(),
                sportDisturb.toByte(),
        )
        return BleOrderModel("", bytes)
    }

    override fun setSleepMode(
        autoOpen: Int,
        sleepMode: Int,
        sleepTracking: Int,
        chargeRemind: Int
    ): BleOrderModel {
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (7).toByte(),
                (0xff).toByte(),
                (0x7f).toByte(),
                (0x01).toByte(),
                autoOpen.toByte(),
                sleepMode.toByte(),
                sleepTracking.toByte(),
                chargeRemind.toByte(),
        )
        return BleOrderModel("", bytes)
    }

    override fun setPhysicalTraining(
        autoPauseResume: Int,
        startPrompt: Int,
        stopPrompt: Int,
        keyPauseResume: Int
    ): BleOrderModel {
        // Unlike the other 0xEA frames, byte 3 is 0x00 and the command byte is 0x01, followed by
        // sub byte 0x01 and four single-byte switches.
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (7).toByte(),
                (0x00).toByte(),
                (0x01).toByte(),
                (0x01).toByte(),
                autoPauseResume.toByte(),
                startPrompt.toByte(),
                stopPrompt.toByte(),
                keyPauseResume.toByte(),
        )
        return BleOrderModel("", bytes)
    }

    override fun setHrEarlyWarning(
        aerobicFitness: Int,
        maxhrthresholdOne: Int,
        restingheartrate: Int,
        minhrthreshold: Int,
        maxhrthresholdTwo: Int,
        sleepheartrate: Int,
        minhrthresholdTwo: Int,
        maxhrthresholdThree: Int
    ): BleOrderModel {
        // Eight heart-rate settings, each truncated to one byte, give fourteen bytes and a length
        // of 11.
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (11).toByte(),
                (0xff).toByte(),
                (0xa0).toByte(),
                (0x01).toByte(),
                aerobicFitness.toByte(),
                maxhrthresholdOne.toByte(),
                restingheartrate.toByte(),
                minhrthreshold.toByte(),
                maxhrthresholdTwo.toByte(),
                sleepheartrate.toByte(),
                minhrthresholdTwo.toByte(),
                maxhrthresholdThree.toByte(),
        )
        return BleOrderModel("心脏预警通知", bytes)
    }

    override fun setWakeUpScreenSettings(
        knobTwiddleUp: Int,
        backToHome: Int
    ): BleOrderModel {
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (5).toByte(),
                (0xff).toByte(),
                (0x77).toByte(),
                (0x01).toByte(),
                knobTwiddleUp.toByte(),
                backToHome.toByte(),
        )
        return BleOrderModel("", bytes)
    }

    override fun setSetLanguageSettings(language: Int): BleOrderModel {
        // 0x7B, the language command of the 0xAB family (RttSettingAnalyzer), in the 0xEA form.
        var bytes = byteArrayOf(0xEA.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x7B, 0x01, language.toByte())
        return BleOrderModel("语言更换", bytes)
    }



    override fun setSendUserinfoRequest(imageCrc:Int,name:String):BleOrderModel{

        // The name is encoded through BleUtil.toUnicode and BleUtil.hexTobytes. Its byte count is
        // sent both in the length (size + 7, counting from 0xFF through the name-length byte) and
        // on its own in byte 9.
        val nameBytes = BleUtil.hexTobytes(BleUtil.toUnicode(name))
        var headBytes = byteArrayOf(
                (0xea).toByte(),
                (0x00.toByte()),
                (nameBytes.size + 7).toByte(),
                (0xff).toByte(),
                (0x74.toByte()),
                (0x01).toByte(),
                //会一直发送0x00
                (0x00).toByte(),
                (imageCrc / 256).toByte(),
                (imageCrc % 256).toByte(),
                (nameBytes.size).toByte())

        var saveContentBytes = BleUtil.addBytes(headBytes, nameBytes)
        // As in sendContactName, the finished frame passes through OrderUtil.handleMessageBytes.
        val handleMessageBytes = OrderUtil.handleMessageBytes(saveContentBytes)

        return BleOrderModel("发送用户头像和昵称", handleMessageBytes)
    }

    override fun setSendWeight(bytes: ByteArray): BleOrderModel {
        return BleOrderModel("", bytes)
    }

    override fun setSendBodyFatRate(
        rate: Int,
        flag: Int,
        state: Int,
        Weight_Group_Low_Order_Value: Int
    ): BleOrderModel {
        // This frame is the same as setSendMuscleMass except for sub byte 0x04. Rate, flag and
        // state are single bytes, and byte 9 is zero.
        var bytes = byteArrayOf(
                (0xab).toByte(),
                (0x00).toByte(),
                (30).toByte(),
                (0xff).toByte(),
                (0xc8).toByte(),
                (0x04).toByte(),
                rate.toByte(),
                flag.toByte(),
                state.toByte(),
                (0x00).toByte(),
        )
        return BleOrderModel("", bytes)
    }

    override fun setSendMuscleMass(
        rate: Int,
        flag: Int,
        state: Int,
        Weight_Group_Low_Order_Value: Int
    ): BleOrderModel {
        var bytes = byteArrayOf(
                (0xab).toByte(),
                (0x00).toByte(),
                (30).toByte(),
                (0xff).toByte(),
                (0xc8).toByte(),
                (0x05).toByte(),
                rate.toByte(),
                flag.toByte(),
                state.toByte(),
                (0x00).toByte(),
        )
        return BleOrderModel("发送肌肉含量", bytes)
    }

    override fun setSendBmi(bytes: ByteArray): BleOrderModel {
        return BleOrderModel("", bytes)
    }

    override fun sendCityName(cityName: String): BleOrderModel {
        // The city name is converted by BleUtil.toHex and BleUtil.hexTobytes, added to an empty
        // array and then passed through OrderUtil.handleMessageBytes. No command header is built
        // here.
        val toHex = BleUtil.toHex(cityName)
        val toByteArray = BleUtil.hexTobytes(toHex)
        val toByteArray1 = byteArrayOf()
        val addBytes = BleUtil.addBytes(toByteArray1, toByteArray)
        val handleMessageBytes = OrderUtil.handleMessageBytes(addBytes)
        return BleOrderModel("", handleMessageBytes)
    }

    override fun sendCityWeather(weatherAllInfo: WeatherAllInfo): BleOrderModel {
        // Covers the hours from the current local hour to the end of the first day's hourly list.
        // For example, 24 entries at hour 20 give 4 entries and a length of 5 + 6·4 = 29, which
        // counts 0xFF, 0x7E, 0x02, the entry count, the start hour and six bytes per entry.
        val hourlyVoList = weatherAllInfo.dailyVoList.get(0).hourlyVoList
        var array = byteArrayOf()
        val newCalendar =  GregorianCalendar();
        val hour = newCalendar.get(Calendar.HOUR_OF_DAY)
        array = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (5 + 6 * (hourlyVoList.size - hour)).toByte(),
                (0xff).toByte(),
                (0x7e).toByte(),
                (0x02).toByte(),
                (hourlyVoList.size - hour).toByte(),
                (hour).toByte(),
        )
        var dailyBean: WeatherHourModel
        for (index in hour..hourlyVoList.size - 1) {
            val byteArray = ByteArray(6)
            dailyBean = hourlyVoList.get(index)
            val max = dailyBean.temp.toInt()
            // The weather byte and the temperature magnitude follow the same rule as
            // sendWeatherInfo, using each hour's own temperature instead of a daily average.
            val wea = if(max>0)  "${(dailyBean.code)}0".toInt(16) else "${(dailyBean.code)}1".toInt(16)
            val day = Math.abs(max)

            byteArray[0] = wea.toByte()
            byteArray[1] = day.toByte()
            // Wind direction takes two big-endian bytes and humidity one. The first day's UV index
            // is repeated in every hourly entry.
            byteArray[2] = (dailyBean.wind360.toInt() / 256).toByte()
            byteArray[3] = (dailyBean.wind360.toInt() % 256).toByte()
            byteArray[4] = (dailyBean.humidity.toInt()).toByte()
            byteArray[5] = (weatherAllInfo.dailyVoList[0].uvIndex.toInt()).toByte()

            array = BleUtil.addBytes(array, byteArray)
        }
        // The assembled frame passes through OrderUtil.handleMessageBytes like the other
        // variable-length 0xEA payloads.
        val addBytes = OrderUtil.handleMessageBytes(array)
        return BleOrderModel("", addBytes)
    }

    override fun postDataForHighFrequency(on: Boolean?): BleOrderModel {
        val bytes = ByteArray(7)
        // 指令头部
        bytes[0] = 0xab.toByte()
        bytes[1] = 0.toByte()  // 长度的高字节
        bytes[2] = (4).toByte()
        bytes[3] = (0xFF).toByte()
        bytes[4] = (0x87).toByte()
        bytes[5] = (0x80).toByte()
        // A null argument counts as off, as does false.
        bytes[6] = (if(on == true) 1 else 0).toByte()
        return BleOrderModel("发送高速模式开关",bytes)
    }

    override fun sendRTTAvatarImgWithIndex(friendIndex: Int, imageCrc: Int): BleOrderModel {
        // The CRC goes out as two big-endian bytes after the friend index, giving a length of 6.
        return BleOrderModel("思澈专属好友头像CRC",
                byteArrayOf(0xAB.toByte(), 0x00.toByte(), 0x06.toByte(), 0xFF.toByte(), 0xC3.toByte(), 0x80.toByte(),
                        friendIndex.toByte(), (imageCrc / 256).toByte(), (imageCrc % 256).toByte()))
    }

    override fun sendWeight(data: ByteArray?): BleOrderModel {
        return BleOrderModel("", data)
    }

    override fun synchronousRequest(
        syncType: Int,
        checkCrc: Int,
        newCrc: Int
    ): BleOrderModel {
        // Byte 3 is 0 and the command is 0x02. checkCrc is truncated to one byte, while newCrc
        // takes two big-endian bytes.
        var bytes = byteArrayOf(
                (0xea).toByte(),
                (0x00).toByte(),
                (7).toByte(),
                (0).toByte(),
                (0x02).toByte(),
                (0x01).toByte(),
                syncType.toByte(),
                checkCrc.toByte(),
                (newCrc / 256).toByte(),
                (newCrc % 256).toByte()
        )
        return BleOrderModel("思澈手表同步请求", bytes)
    }

    override fun exerciseDuration(data: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x96 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x96.toByte(), 0x80.toByte(), data.toByte())
        return BleOrderModel("锻炼时长提醒时长设置", bytes)
    }

    override fun numberOfActivities(times: Int): BleOrderModel {
        // Nothing in the tree fixes this command byte; 0x97 is one no other order uses.
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x04, 0xFF.toByte(), 0x97.toByte(), 0x80.toByte(), times.toByte())
        return BleOrderModel("发送活动次数提醒设置", bytes)
    }

    override fun sendNovelStartCheck(serialNum: Int,checkSum: Int): BleOrderModel{
        // Serial number and checksum are one byte each under command 0x8D with sub byte 0x01.
        var bytes = byteArrayOf(
                (0xAB).toByte(),
                (0).toByte(),
                (5).toByte(),
                (0xFF).toByte(),
                (0x8D).toByte(),
                (0x01).toByte(),
                (serialNum).toByte(),
                (checkSum).toByte(),
        )
        return BleOrderModel("互动小说传输开始", bytes)
    }

    override fun sendNovelName(serialNum: Int, novelName: String): BleOrderModel{
        // Returns only the encoded name bytes, with no header and no serial number.
        val contentBytes = BleUtil.hexTobytes(BleUtil.toUnicode(novelName))
        val array = byteArrayOf()
        val addBytes = BleUtil.addBytes(array, contentBytes)
        return BleOrderModel("互动小说名称传输", addBytes)
    }

    override fun sendNovelCover(
        block_size: Int,
        block_no: Int,
        crc: Int,
        status: Int,
        dataSize: Int,
        serialNum: Int
    ): BleOrderModel {
        // Same header layout as startSendPic under marker 0x8E, with the serial number added as a
        // thirteenth byte.
        var bytes = byteArrayOf(
                (0x8E).toByte(),
                (block_size/0x100).toByte(),
                (block_size%0x100).toByte(),
                (block_no/0x100).toByte(),
                (block_no%0x100).toByte(),
                (crc/0x100).toByte(),
                (crc%0x100).toByte(),
                (status).toByte(),
                (dataSize shr 24 and 0xFF).toByte(),
                (dataSize shr 16 and 0xff).toByte(),
                (dataSize shr 8 and 0xff).toByte(),
                (dataSize and 0xff).toByte(),
                (serialNum).toByte(),
        )
        return BleOrderModel("互动小说封面传输", bytes)
    }

    override fun sendNovelCoverData(package_no: Int,data: ByteArray): BleOrderModel{

        // The two-byte length is 6 + data.size, which equals the packet's total size: six header
        // bytes plus the data. Byte 5 is zero.
        var subBytes = byteArrayOf(
                (0x8f).toByte(),
                ((6 + data.size) / 0x100).toByte(),
                ((6 + data.size) % 0x100).toByte(),
                (package_no / 0x100).toByte(),
                (package_no % 0x100).toByte(),
                (0x00).toByte())

        var saveContentBytes = BleUtil.addBytes(subBytes, data)

        return BleOrderModel("互动小说封面数据传输", saveContentBytes)
    }

    override fun sendNovelSummary(serialNum: Int, summary: String): BleOrderModel{
        // Logs the encoded size under the "NovelSyncBiz" tag, then returns the summary bytes
        // without a header, like sendNovelName.
        val contentBytes = BleUtil.hexTobytes(BleUtil.toUnicode(summary))
        LogUtils.i("NovelSyncBiz", "小说简介长度 ${contentBytes.size}")
        val array = byteArrayOf()
        val addBytes = BleUtil.addBytes(array, contentBytes)
        return BleOrderModel("互动小说小说简介传输", addBytes)
    }

    override fun getCourseDeviceData(): BleOrderModel {
        // 0x91: its caller asks the battery with it, and the watch's battery report is read on it (CommonAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x91.toByte(), 0x80.toByte())
        return BleOrderModel("获取课程运动数据", bytes)
    }

    /**
     * Parses a yyyy-MM-dd string and reformats one field, so the year, month or day comes back as
     * an Int; a month field of "07" becomes 7. Each call builds two formatters through
     * TimeUtils.getSafeDateFormat.
     */
    internal fun formatYear(day: String?): Int {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val sdfYear = TimeUtils.getSafeDateFormat("yyyy")
        val date = TimeUtils.string2Date(day, sdf)
        return sdfYear.format(date).toInt()
    }

    internal fun formatMonth(day: String?): Int {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val sdfMonth = TimeUtils.getSafeDateFormat("MM")
        val date = TimeUtils.string2Date(day, sdf)
        return sdfMonth.format(date).toInt()
    }

    internal fun formatDay(day: String?): Int {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val sdfDay = TimeUtils.getSafeDateFormat("dd")
        val date = TimeUtils.string2Date(day, sdf)
        return sdfDay.format(date).toInt()
    }

    override fun sendTrainPlanInfo(
        detailBean: List<PlanDetailBean>,
        list: List<PlanDetailTitleBean>,
        remindTime: String
    ) {
        // Returns at once and runs the plan task on the IO dispatcher in GlobalScope, so the job
        // is not cancelled with any screen and calls made in quick succession may overlap. This
        // service is passed in so the task can build frames through it.
        GlobalScope.launch(Dispatchers.IO) {
            sendTrainPlanInfoTask(detailBean, list,this@BleWatchServiceImpl, remindTime)
        }
    }

    override fun sendTrainDetail(detailBean: CourseDetailBean, index: Int) {
        // Like sendTrainPlanInfo, this only launches its task on GlobalScope with the IO
        // dispatcher and returns without waiting.
        GlobalScope.launch(Dispatchers.IO){
            sendTrainDetailTask(detailBean, index)
        }
    }

    override fun sendTrainPlanStatus(status: Int) {
        // Fire-and-forget like the other train calls; nothing orders this job against a plan or
        // detail job started just before it.
        GlobalScope.launch(Dispatchers.IO) {
            sendTrainPlanStatusTask(status)
        }
    }

    override fun sendTrainResponseStatus() {
        GlobalScope.launch(Dispatchers.IO) {
            sendTrainResponseStatusTask()
        }
    }

    /**
     * Handles a course request from the watch; data needs at least eight items. data[6] is echoed
     * in byte 6, and data[7] picks the action. A value of 0 replies with 0 at once, and 1 either
     * replies with 1 when the app is in the background or opens the course list screen. Any other
     * value sends nothing.
     */
    override fun handCourseStart(data: List<Int>) {
        val sendBytes = ByteArray(8)
        sendBytes[0] = 0xab.toByte()
        sendBytes[1] = 0x00.toByte()
        sendBytes[2] = 0x05.toByte()  // 数据长度
        sendBytes[3] = 0xff.toByte()
        sendBytes[4] = 0x8B.toByte()
        sendBytes[5] = 0x05.toByte()
        sendBytes[6] = data[6].toByte()
        when (data[7]) {
            0x00 -> {
                sendBytes[7] = 0x00.toByte()
                val model = BleOrderModel("课程连接握手请求", sendBytes)
                ServiceManager.getDeviceService().sendData(model)
            }

            0x01 -> {  //跳转APP界面
                if (!AppUtils.isAppForeground()) {
                    sendBytes[7] = 0x01.toByte()
                    val model = BleOrderModel("课程APP处于后台", sendBytes)
                    ServiceManager.getDeviceService().sendData(model)
                } else {
                    // The top activity serves as both context and starter. The target screen is
                    // named by a class-name string, so this module starts it without a reference
                    // to its class.
                    val activity = ActivityUtils.getTopActivity()
                    val intent = Intent()
                    intent.setClassName(activity, "com.prinorix.feature.course.activity.CourseTrainListActivity")
                    activity.startActivity(intent.putExtra("", data[6]).putExtra("from", 1))
                }
            }
        }
    }

    override fun sendCourseAppStatus(courseId: Int, isFinishDownload: Boolean) {
        // Launched on GlobalScope with the IO dispatcher like the train calls, so the download
        // status is sent after this method has returned.
        GlobalScope.launch(Dispatchers.IO) {
            sendCourseAppStatusTask(courseId, isFinishDownload)
        }
    }

    override fun getDeviceInfoData(): BleOrderModel {
        // 0x92: the watch's device info is read on it (DeviceInfoAnalyzer).
        val bytes = byteArrayOf(0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x92.toByte(), 0x80.toByte())
        return BleOrderModel("获取设备信息", bytes)
    }

    override fun sendBusCodeHead(data: ByteArray?): BleOrderModel =
        BleOrderModel("支付宝乘车码头", data)

    override fun sendBusCodeData(data: ByteArray?): BleOrderModel =
        BleOrderModel("", data)

    override fun sendBusCodeHeadRes(responseCode: Int): BleOrderModel =
        BleOrderModel("", byteArrayOf(0xb0.toByte(), 0x00.toByte(), 0x00.toByte(), responseCode.toByte()))

    override fun sendBusCodeDataRes(block_no: Int, responseCode: Int): BleOrderModel =
        BleOrderModel("", byteArrayOf(0xb1.toByte(), (block_no / 256).toByte(), (block_no % 256).toByte(), responseCode.toByte()))

    override fun sendNucleicAcidCodeHead(block_size: Int, block_no: Int, crc: Int, status: Int,
                                         dataSize: Int): BleOrderModel =
        BleOrderModel("", byteArrayOf(0xe5.toByte(), (block_size / 256).toByte(), (block_size % 256).toByte(),
                (block_no / 256).toByte(), (block_no % 256).toByte(), (crc / 256).toByte(), (crc % 256).toByte(),
                status.toByte(), (dataSize shr 24 and 0xFF).toByte(), (dataSize shr 16 and 0xff).toByte(),
                (dataSize shr 8 and 0xff).toByte(), (dataSize and 0xff).toByte()))

    override fun sendNucleicAcidCodeData(package_no: Int, data: ByteArray): BleOrderModel =
        BleOrderModel("", BleUtil.addBytes(byteArrayOf(0xe6.toByte(), ((2 + 2 + 1 + data.size) / 256).toByte(),
                ((2 + 2 + 1 + data.size) % 256).toByte(), (package_no / 256).toByte(), (package_no % 256).toByte())
                , data))

    // 天气
    override fun sendAltitudeAndPressure(altitude: Int, weatherInfo: WeatherAllInfo): BleOrderModel {
        // 59 bytes: an 11-byte header followed by 24 two-byte hourly pressures, so the length is
        // 56.
        val bytes = ByteArray(59)
        bytes[0] = 0xab.toByte()
        bytes[1] = (56 / 0x100).toByte()
        bytes[2] = (56 % 0x100).toByte()
        bytes[3] = 0xff.toByte()
        bytes[4] = 0xe4.toByte()
        bytes[5] = 0x80.toByte()
        val calendar = Calendar.getInstance()
        bytes[6] = calendar.get(Calendar.HOUR_OF_DAY).toByte()
        bytes[7] = calendar.get(Calendar.MINUTE).toByte()
        // The flag is 1 only for altitudes above zero, and the magnitude follows big-endian. So
        // −120 gives 0, 0 and 120, and zero gives three zero bytes.
        bytes[8] = (if (altitude > 0) 0x01 else 0x00).toByte()
        val alti = if (altitude < 0) -altitude else altitude
        bytes[9] = (alti / 0x100).toByte()
        bytes[10] = (alti % 0x100).toByte()
        val dailyVoList = weatherInfo.dailyVoList
        if (CollectionUtils.isNotEmpty(dailyVoList)) {
            val dailyBean = dailyVoList[0]
            val hourlyVoList = dailyBean.hourlyVoList
            // Pressures are written only when the first day has exactly 24 hourly entries;
            // otherwise bytes 11–58 stay zero. Each value is parsed with NumberUtils.parseInt and
            // split into two bytes, so 1008 gives 3 and 240.
            if (hourlyVoList != null && hourlyVoList.size == 24) {
                for (i in hourlyVoList.indices) {
                    val hourlyBean = hourlyVoList[i]
                    val pressure = NumberUtils.parseInt(hourlyBean.pressure)
                    bytes[11 + i * 2] = (pressure / 0x100).toByte()
                    bytes[11 + i * 2 + 1] = (pressure % 0x100).toByte()
                }
            }
        }
        return BleOrderModel("", bytes, false)
    }

    override fun sendMenstrualCheckData(index: Int, status: Int): BleOrderModel =
        BleOrderModel("检查经期结果", byteArrayOf(0xab.toByte(), 0x00.toByte(),
                0x05.toByte(), 0xff.toByte(), 0xe7.toByte(), 0x00.toByte(), index.toByte(), status.toByte()))

    override fun sendMenstrualInfo(list: List<MenstrualBean?>, crc: Int) {
        // Hands the list and CRC to sendMenstrualInfoTask on the IO dispatcher and returns at
        // once.
        GlobalScope.launch(Dispatchers.IO) {
            sendMenstrualInfoTask(list, crc)
        }
    }

    /**
     * Needs no setup, so the service can be used as soon as the router returns it.
     */
    override fun init(context: Context?) {}
}
