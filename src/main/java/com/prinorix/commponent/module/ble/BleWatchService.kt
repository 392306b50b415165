/*
 * Declares the watch command builders that callers reach through ARouter at BLE_WATCH_SERVICE, for
 * example via BleOrderManager.getWatchService(). Most methods take plain values, bytes, strings or
 * beans and return a BleOrderModel, or an array of them. A few return Unit and give the caller
 * nothing back. Parameters are mostly positional Ints, so only argument order keeps calls correct.
 */
package com.prinorix.commponent.module.ble

import com.alibaba.android.arouter.facade.template.IProvider
import com.prinorix.common.network.entity.course.CourseDetailBean
import com.prinorix.common.network.entity.course.PlanDetailBean
import com.prinorix.common.network.entity.course.PlanDetailTitleBean
import com.prinorix.common.network.entity.other.WeatherAllInfo
import com.prinorix.commponent.module.health.MenstrualBean

interface BleWatchService : IProvider {
    /**
     * Returns raw bytes instead of a BleOrderModel, so its result can be passed to
     * sendImageContent, which accepts a ByteArray.
     */
    fun assemblyImageContent(type: Int, bytes: ByteArray): ByteArray

    /**
     * Kotlin callers may pass only type and control and get 0 for the window and cycle. These
     * defaults belong to the interface, so overriding implementations cannot redeclare them, and
     * Java callers must pass all seven arguments. Array entries are nullable, so callers check
     * each one before use.
     */
    fun setDrinkWater(
        type: String,
        control: Int,
        startHour: Int = 0,
        startMin: Int = 0,
        endHour: Int = 0,
        endMin: Int = 0,
        cycle: Int = 0
    ): Array<BleOrderModel?>

    /**
     * This method and the next five return Unit, so nothing comes back for the caller to inspect.
     */
    fun handCourseStart(list: List<Int>)
    fun sendTrainPlanStatus(control: Int)
    fun sendTrainDetail(detailBean: CourseDetailBean, navIndex: Int)
    fun sendCourseAppStatus(control: Int, status: Boolean)
    fun sendTrainResponseStatus()
    fun sendTrainPlanInfo(
        planDetailBean: List<PlanDetailBean>,
        planDeTitleBean: List<PlanDetailTitleBean>,
        planRemindTime: String
    )

    fun heartReminder(type: String, minLimit: Int, maxLimit: Int): Array<BleOrderModel?>

    fun reminderSwitch(type: String): BleOrderModel

    /**
     * No defaults here: all seven values are required, and controlStr is the only String among
     * them.
     */
    fun setRemind(
        controlStr: String,
        type: Int,
        index: Int,
        control: Int,
        hour: Int,
        min: Int,
        other: Int
    ): Array<BleOrderModel?>

    fun unbind(): BleOrderModel

    fun setResetBand(): BleOrderModel

    fun setClearData(): BleOrderModel

    fun setTimeSync(): BleOrderModel

    fun numberOfActivities(number: Int): BleOrderModel

    fun exerciseDuration(number: Int): BleOrderModel

    /**
     * All eight values are Ints in three groups, each a control followed by one or two values, so
     * swapped arguments still compile. Named arguments keep each group intact.
     */
    fun setHrEarlyWarning(
        aerobicFitnessNotificationControl: Int,  //有氧健身提醒
        aerobicFitnessNotificationVal: Int,
        restingHrNotificationControl: Int, //静息心率
        restingHrNotificationMinVal: Int,
        restingHrNotificationMaxVal: Int,
        sleepHrNotificationControl: Int, //睡眠心率
        sleepHrNotificationMinVal: Int,
        sleepHrNotificationMaxVal: Int
    ): BleOrderModel

    /**
     * Has the same default shape as setDrinkWater, with lowHour to highMin as the window; from
     * Kotlin only type and control are required.
     */
    fun setSedentaryWarn(
        type: String,
        control: Int,
        lowHour: Int = 0,
        lowMin: Int = 0,
        highHour: Int = 0,
        highMin: Int = 0,
        cycle: Int = 0
    ): Array<BleOrderModel?>

    fun setAlertClock(
        isSupport1: Int,
        isOpen: Int,
        hour: Int,
        min: Int,
        cycle: Int,
        challenge: Int
    ): BleOrderModel

    /**
     * Every parameter has a default, so setDisturbanceModel() with no arguments is a valid Kotlin
     * call that passes zeros for all five.
     */
    fun setDisturbanceModel(
        lowHour: Int = 0,
        lowMin: Int = 0,
        highHour: Int = 0,
        highMin: Int = 0,
        cycle: Int = 0
    ): BleOrderModel

    fun notDisturbMode(allDay: Int, sportDisturb: Int): BleOrderModel

    /**
     * crc3 is the only Long here, so an Int variable needs toLong(), while crc and crc2 stay Int.
     */
    fun startSendPic(packageLen: Int, packageSumNum: Int, crc: Int, crc2: Int, crc3: Long):BleOrderModel

    fun sendImageContent(bytes: ByteArray?): BleOrderModel

    fun setBandLanguage(lan: Int): BleOrderModel

    fun switchSpeed(speed: Int): BleOrderModel
    fun setSmartWarnCarryContent(
        messageId: Int,
        type: Int,
        content: String
    ): BleOrderModel

    fun smartWarnNoContent(
        newMessageId: Int,
        messageType: Int
    ): BleOrderModel

    fun setContactNum(startNum: Int, contactNum: Int): BleOrderModel

    /**
     * name may be null, but sendContactPhone requires a non-null phone. Both take the same id and
     * phoneCrc.
     */
    fun sendContactName(id: Int, name: String?, phoneCrc: Int): BleOrderModel

    fun sendContactPhone(id: Int, phone: String, phoneCrc: Int): BleOrderModel


    fun sendCityName(name: String): BleOrderModel
    /**
     * This builder and the next two read from a whole WeatherAllInfo instead of separate values.
     */
    fun sendCityWeather(weather: WeatherAllInfo): BleOrderModel

    fun sendWeatherInfo(weatherAllInfo: WeatherAllInfo): BleOrderModel
    fun sendDailyTempRanges(weatherAllInfo: WeatherAllInfo): BleOrderModel
    /**
     * Returns Unit, and the list type allows null entries alongside the crc32 argument.
     */
    fun sendMenstrualInfo(menstrualInfo: List<MenstrualBean?>, crc32: Int)
    fun sendMenstrualCheckData(crc: Int, control: Int): BleOrderModel

    /**
     * control is a nullable Boolean, so true, false and null are three distinct inputs.
     */
    fun postDataForHighFrequency(control: Boolean?): BleOrderModel
    fun setPhysicalTraining(
        autoPauseResume: Int,
        startPrompt: Int,
        stopPrompt: Int,
        keyPauseResume: Int
    ): BleOrderModel

    fun setSleepMode(
        intelligentAi: Int,
        sleepMode: Int,
        downTimeSetting: Int,
        rejectSleep: Int
    ): BleOrderModel

    fun setSharkTakePhoto(control: Int): BleOrderModel
    fun setUpHandLightScreen(control: Int): BleOrderModel
    fun bodyTempMeasure(control: Int): BleOrderModel
    fun setOnceOrRealTimeMeasure(startNum: Int, control: Int): BleOrderModel
    fun setOnTimeMeasure(startNum: Int): BleOrderModel
    fun handWashingTiming(control: Int, seconds: Int): BleOrderModel
    fun set12HourSystem(startNum: Int): BleOrderModel
    fun findBand(): BleOrderModel
    fun setSleepTimeRange(
        objectType: Int,
        sleepHour: Int,
        sleepMinute: Int,
        wakeUpHour: Int,
        wakeUpMinute: Int
    ): BleOrderModel

    /**
     * Unlike sendGlucose and sendWeight, this one may return null, so callers need a null check
     * before use.
     */
    fun sendBreathe(bytes: ByteArray?): BleOrderModel?
    fun sendGlucose(bytes: ByteArray?): BleOrderModel
    fun sendWeight(bytes: ByteArray?): BleOrderModel
    fun sendNucleicAcidCodeData(packageNum: Int, bytes: ByteArray): BleOrderModel
    /**
     * Has the same parameter list as sendDialReq and pairs with sendNucleicAcidCodeData, which
     * takes a packageNum for each byte chunk.
     */
    fun sendNucleicAcidCodeHead(allPackageLen: Int, packageNum: Int, crc: Int, ata: Int, totalLen: Int): BleOrderModel
    fun sendDialData(bytes: ByteArray): BleOrderModel
    fun sendDialReq(allPackageLen: Int, packageNum: Int, crc: Int, ata: Int, totalLen: Int): BleOrderModel
    fun setSetLanguageSettings(lan: Int): BleOrderModel
    fun sendUserInfo(
        measuringTime: Int,
        unitSetting: Int,
        birthday: Long,
        height: Int,
        weight: Float,
        sportGoals: Int,
        gender: Int,
        targetUnit: Int
    ): BleOrderModel
    fun sendStyle(value0: Int, value1: Int, value2: Int, sportTypeSetting: Int, location: Int): BleOrderModel
    fun getShortVideoLikeNumOrder(startNum: Int): BleOrderModel
    fun setWakeUpScreenSettings(wakeTwistSet: Int, autoJumpSet: Int): BleOrderModel
    fun marketInstall(typeId: Int, data: Int): BleOrderModel

    fun synchronousRequest(allPackageLen: Int, packageNum: Int, crc: Int): BleOrderModel
    fun mesNotifyPush(outerType: Int, homeReminder: Int, specializedReminder: Int): BleOrderModel
    fun sendNovelStartCheck(newCrc: Int, index: Int): BleOrderModel
    fun sendNovelCover(
        allPackageLen: Int,
        packageNum: Int,
        crc: Int,
        ata: Int,
        allNum: Int,
        index: Int
    ): BleOrderModel
    fun sendNovelCoverData(packageNum: Int, bytes: ByteArray): BleOrderModel
    fun sendNovelName(packageCrc: Int, bookName: String): BleOrderModel
    fun sendNovelSummary(packageCrc: Int, bookSummary: String): BleOrderModel
    fun syncSleepData(startTime: Long): BleOrderModel
    fun setSyncDataHr(timeInMillis: Long): BleOrderModel
    fun setQr(qrConnect: String,type:Int): BleOrderModel
    fun sendFriendAddressAndLocation(address: ByteArray, index: Int,id:Int): BleOrderModel
    fun sendFriendHealthData(data: ByteArray):BleOrderModel
    fun sendFriendImage(fileLen: Int, binCrc: Long, index: Int): BleOrderModel
    fun sendFriendImageData(data: ByteArray, index: Int): BleOrderModel
    /**
     * The date and time arrive as separate Ints, not as a timestamp, followed by the name.
     */
    fun sendFriendNameAndDate(index: Int,year:Int,monthValue:Int,day_Of_Month:Int,hour:Int,minute:Int,name: String): BleOrderModel
    fun verifyFriendInfo(groupNumber:Int,result:Int ):BleOrderModel
    fun sendRTTAvatarImgWithIndex(index:Int,crc:Int):BleOrderModel
    fun getClassicMac(): BleOrderModel
    fun sendAirPressureAndUV(weatherAllInfo: WeatherAllInfo): BleOrderModel
    fun sendAltitudeAndPressure(curAltitude: Int, weatherInfo: WeatherAllInfo): BleOrderModel
    /**
     * These four body-data setters require non-null bytes or Ints, while sendWeight above accepts
     * a nullable array.
     */
    fun setSendBmi(bytes: ByteArray):BleOrderModel
    fun setSendBodyFatRate(rate: Int, flag: Int, state: Int, fatRate7Integer: Int):BleOrderModel
    fun setSendMuscleMass(rate: Int, flag: Int, state: Int, value: Int):BleOrderModel
    fun setSendWeight(bytes: ByteArray):BleOrderModel
    fun setSendUserinfoRequest(imageCrc: Int, name: String):BleOrderModel
    fun setSendPhoneSystem():BleOrderModel
    fun setSendLicenseNum():BleOrderModel
    fun getMtu(type:Int): BleOrderModel
    /**
     * The bus code builders accept and return nullables, so callers must check for a null model
     * before use.
     */
    fun sendBusCodeData(buffer: ByteArray?): BleOrderModel?
    fun sendBusCodeHead(buffer: ByteArray?): BleOrderModel?
    fun getCourseDeviceData(): BleOrderModel
    fun getDeviceInfoData(): BleOrderModel

    fun sendBusCodeDataRes(blockNumber: Int,code: Int): BleOrderModel?

    fun sendBusCodeHeadRes(code: Int): BleOrderModel?
}
