/*
 * Pushes the phone's stored watch settings, user profile and clock time to a connected watch over
 * BLE. Each public method reads a DeviceSettingModel, DeviceInfoModel, UserModel or a preference
 * value, asks BleOrderManager's watch service to build order models, and hands them to the device
 * service through the private sendData helper. deviceInfoBiz leads into updateDeviceConfiguration,
 * which fans out to the other setters depending on DeviceDao.isSupport flags.
 * deviceExpandSynchronize and unnecessaryCRCVerify send smaller fixed batches. The class keeps no
 * state of its own, and orders are handed over in the sequence the calls are made.
 */
package com.prinorix.commponent.module.device.work;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.TimerUtils;
import com.prinorix.common.temp.event.WeatherEvent;
import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.HexUtils;
import com.prinorix.common.utils.SystemUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless holder of static sync helpers, with no instances or fields beyond the log tag; every
 * outgoing order ends up in sendData.
 */
public class GetDeviceDataBiz {
    private static final String TAG = "GetDeviceDataBiz";

    /**
     * Entry point when the watch reports its version info. The model must be non-null, since
     * toString is called before anything else, and the full configuration sync follows right after
     * the log line.
     */
    public static void deviceInfoBiz(DeviceInfoModel deviceInfoModel) {
        LogUtils.i(TAG,"手环版本信息:"+deviceInfoModel.toString());
        updateDeviceConfiguration(deviceInfoModel);
    }

    /**
     * Full sync run after device info arrives. It always sends time sync and the battery request
     * first, then either the large settings batch (flag 117 unsupported) or nothing more from that
     * batch, then hourly measurement and market install, and finally the short-video and user-info
     * orders when flag 124 is supported.
     */
    public static void updateDeviceConfiguration(DeviceInfoModel deviceInfoModel) {
        // Skips the whole sync while an OTA install is running on a device with flag 123, so no
        // settings orders are mixed into the firmware transfer.
        if (ServiceManager.getOtaService().isInstalling() && DeviceDao.isSupport(123)) {
            LogUtils.d(TAG, " 正在OTA 不进行设备同步设置");
            return;
        }
        // The settings record is looked up by the device MAC and dereferenced below without a null
        // check. Only setRemind tolerates null, so a record must exist for this MAC.
        DeviceSettingModel wkModel = DeviceSettingDao.getDeviceSettingModel(deviceInfoModel.getMac());
        //校准时间
        sendData(BleOrderManager.getWatchService().setTimeSync());
        //电池信息
        sendData(BleOrderManager.getWatchService().getCourseDeviceData());
        // With flag 117 unsupported, every setting is re-sent in this order, ending with alarms
        // parsed from the stored clock JSON and a user profile push that carries no CRC request.
        if (!DeviceDao.isSupport(117)) {
            //定时提醒
            setRemind(wkModel);
            //时间格式
            isTwelveTimeSystem(wkModel);
            //天气open
            weatherOrder(deviceInfoModel);
            //消息推送
            messagePush(wkModel);
            //整点测量
            wholePointMeasurement(wkModel);
            //Mtu
            getMtu();
            //app市场安装包管理
            getMarketInstall();
            //短视频点赞数量设置
            shortVideoLikesNumSet();
            //振腕点亮屏幕
            raiseWristBrightenScreen(wkModel);
            //语言
            setLanguage();
            //闹钟
            setClock(new Gson().fromJson(wkModel.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
            }.getType()));
            // Sends only the profile. The CRC synchronisation request comes later from
            // synchronizeUserInfo, and only when flag 124 is supported.
            syncUserInfo();
        }

        //整点测量
        sendData( BleOrderManager.getWatchService().setOnTimeMeasure(wkModel.isHourMeasuringControl() ? 1 : 0));
        //应用市场管理
        sendData(BleOrderManager.getWatchService().marketInstall(3, 0));

        //短视频相关
        if (DeviceDao.getCurrentDevice() != null) {
            // Flag 124 path. The like count comes from preferences with default 1, the classic MAC
            // is requested only when byte 17 reports the converse capability, and then the profile
            // plus CRC request is sent.
            if (DeviceDao.isSupport(124)) {
                int currentVideoLike = SPUtils.getInstance().getInt("short_video_num_like_key", 1);
                sendData(BleOrderManager.getWatchService().getShortVideoLikeNumOrder(currentVideoLike));
                if (deviceInfoModel.analyzeByte17().isHasConverse()) {
                    // The classic-MAC request is handed to TimerUtils.postDelay with 2000 ms
                    // rather than sent inline, so it is not part of the immediate burst of orders
                    // from this call.
                    TimerUtils.INSTANCE.postDelay(() -> {
                        sendData(BleOrderManager.getWatchService().getClassicMac());
                    }, 2000L);
                }
                //个人信息同步到手环端
                synchronizeUserInfo();
            }
        }
    }

    /**
     * Forwards the stored hand-wash switch and duration unchanged as one order.
     */
    public static void handWashingTiming(DeviceSettingModel deviceSettingModel) {
        sendData(BleOrderManager.getWatchService().handWashingTiming(deviceSettingModel.getHandWashTimeSwitch(), deviceSettingModel.getHandWashTime()));
    }

    /**
     * 必要不需要做crc校验
     * @param deviceSettingModel
     * @param deviceInfoModel
     */
    public static void unnecessaryCRCVerify(DeviceSettingModel deviceSettingModel, DeviceInfoModel deviceInfoModel) {

        //时间格式
        isTwelveTimeSystem(deviceSettingModel);
        //天气open
        weatherOrder(deviceInfoModel);
        //消息推送
        messagePush(deviceSettingModel);
        //整点测量
        wholePointMeasurement(deviceSettingModel);
        //Mtu
        getMtu();
        //app市场安装包管理
        getMarketInstall();

    }

    /**
     * 同步设备拓展
     *
     * @param deviceSettingModel
     */
    public static void deviceExpandSynchronize(DeviceSettingModel deviceSettingModel) {
        // The whole batch is gated on flag 119 or 123. For any other device, calling this sends
        // nothing at all.
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            setRemind(deviceSettingModel);
            raiseWristBrightenScreen(deviceSettingModel);
            synchronizedMesNotification(deviceSettingModel);
            heartWarning(deviceSettingModel);
            doNotDisturbMode(deviceSettingModel);
            sleepSettings(deviceSettingModel);
            physicalTraining(deviceSettingModel);
            setLanguage();
            // Gson returns null for null JSON, and setClock copies the list it receives, so the
            // stored clock JSON must parse to a list for this step to succeed.
            setClock(new Gson().fromJson(deviceSettingModel.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
            }.getType()));
            frequentContacts(deviceSettingModel);
            exerciseDuration();
            numberOfActivities();
            shortVideoLikesNumSet();
        }

    }

    /**
     * 设置语言
     */
    private static void setLanguage() {
        // Takes the app's current Locale and by default keys the device language on its bare
        // language code, for example "en" or "de".
        Locale currentAppLanguage = SystemUtils.getLanguage();
        String language = currentAppLanguage.getLanguage();
        // Traditional-Chinese locales are matched on the full Locale string, including the script
        // form such as "zh_TW_#Hant", and collapsed to "zh_TW". For example, zh_HK maps to 7,
        // while zh_CN has no match here and falls through as "zh" to 0.
        if ("zh_TW".equals(currentAppLanguage.toString()) ||
                "zh_HK".equals(currentAppLanguage.toString()) ||
                "zh_MO".equals(currentAppLanguage.toString()) ||
                "zh_CN_#Hant".equals(currentAppLanguage.toString()) ||
                "zh_HK_#Hant".equals(currentAppLanguage.toString()) ||
                "zh_TW_#Hant".equals(currentAppLanguage.toString()) ||
                "zh_MO_#Hant".equals(currentAppLanguage.toString())) {
            language = "zh_TW";
        }
        int deviceLanguage;
        // The codes are not in language order: "fa" takes 17 while "tr" takes 12, and 18 is not
        // used. "in" and "iw" are the legacy codes that Locale.getLanguage reports for Indonesian
        // and Hebrew.
        switch (language) {
            case "en":
                deviceLanguage = 1;
                break;
            case "it":
                deviceLanguage = 2;
                break;
            case "es":
                deviceLanguage = 3;
                break;
            case "pt"://葡萄牙语
                deviceLanguage = 4;
                break;
            case "ru":
                deviceLanguage = 5;
                break;
            case "ja":
                deviceLanguage = 6;
                break;
            case "zh_TW":
                deviceLanguage = 7;
                break;
            case "de":
                deviceLanguage = 8;
                break;
            case "ko":
                deviceLanguage = 9;
                break;
            case "th":
                deviceLanguage = 10;
                break;
            case "ar":
                deviceLanguage = 11;
                break;
            case "fa":
                deviceLanguage = 17;
                break;
            case "tr":
                deviceLanguage = 12;
                break;
            case "fr":
                deviceLanguage = 13;
                break;
            case "pl":
                deviceLanguage = 14;
                break;
            case "in":
                deviceLanguage = 15;
                break;
            case "ms":
                deviceLanguage = 16;
                break;
            case "zh":
                deviceLanguage = 0;
                break;
            case "iw":
                deviceLanguage = 19;
                break;
            default:
                // Any language not listed, for example "nl", is sent as 255.
                deviceLanguage = 255;
                break;
        }
        // Exactly one language order is sent per call, whichever branch was taken.
        sendData(BleOrderManager.getWatchService().setBandLanguage(deviceLanguage));
    }



    //设置提醒
    public static void setRemind(DeviceSettingModel deviceSettingModel) {
        // A null settings model sends nothing, which lets updateDeviceConfiguration pass a missing
        // record here safely.
        if (deviceSettingModel == null) return;
        // A single try covers all reminders. If any step throws, for example while parsing a time,
        // the reminders sent before it stay sent, the rest are skipped, and only a log line
        // records the failure.
        try {
            //久坐提醒
            sendData(BleOrderManager.getWatchService().setSedentaryWarn(DeviceSettingDao.getControlStr(deviceSettingModel),
                    deviceSettingModel.getSedentarinessWarnControl(),
                    deviceSettingModel.getSedentarinessWarnStartHour(),
                    deviceSettingModel.getSedentarinessWarnStartMinute(),
                    deviceSettingModel.getSedentarinessWarnEndHour(),
                    deviceSettingModel.getSedentarinessWarnEndMinute(),
                    deviceSettingModel.getSedentarinessWarnInterval()));
            //喝水提醒
            sendData(BleOrderManager.getWatchService().
                    setDrinkWater(DeviceSettingDao.getControlStr(deviceSettingModel),
                            deviceSettingModel.getDrinkWaterControl(),
                            deviceSettingModel.getDrinkWaterStartHour(),
                            deviceSettingModel.getDrinkWaterStartMinute(),
                            deviceSettingModel.getDrinkWaterEndHour(),
                            deviceSettingModel.getDrinkWaterEndMinute(),
                            deviceSettingModel.getDrinkWaterInterval()));
            //心率预警
            sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel),
                    1, deviceSettingModel.getHrWarn()));
            //抬腕查看
            sendData(BleOrderManager.getWatchService().heartReminder(DeviceSettingDao.getControlStr(deviceSettingModel),
                    2, deviceSettingModel.getLookInterval()));
            // Each reminder time is stored as a timestamp and re-read as "HH:mm" text, then split
            // into hour and minute. For example, "07:30" gives hour 7 and minute 30.
            String timeSportString = DateUtil.toString(deviceSettingModel.getSportWarnTimestamp(), "HH:mm");
            String[] split = timeSportString.split(":");
            int sportHour = Integer.parseInt(split[0]);
            int sportMinute = Integer.parseInt(split[1]);
            // The second argument selects the reminder slot: 0 for sport here, then 1 eat, 2 book
            // and 3 walk below. The repeat pattern is packed into a byte by BleUtil.bit2Byte.
            sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                    0,0, deviceSettingModel.getSportWarnControl(), sportHour, sportMinute, BleUtil.bit2Byte(deviceSettingModel.getSportRepeat())));

            String timeEatString = DateUtil.toString(deviceSettingModel.getEatWarnTimestamp(), "HH:mm");
            split = timeEatString.split(":");
            int eatHour = Integer.parseInt(split[0]);
            int eatMinute = Integer.parseInt(split[1]);
            sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                    1,0, deviceSettingModel.getEatWarnControl(), eatHour, eatMinute, BleUtil.bit2Byte(deviceSettingModel.getEatRepeat())));


            String timeBookString = DateUtil.toString(deviceSettingModel.getBookWarnTimestamp(), "HH:mm");
            split = timeBookString.split(":");
            int bookHour = Integer.parseInt(split[0]);
            int bookMinute = Integer.parseInt(split[1]);
            sendData(BleOrderManager.getWatchService().setRemind( DeviceSettingDao.getControlStr(deviceSettingModel),
                    2,0, deviceSettingModel.getBookWarnControl(), bookHour, bookMinute, BleUtil.bit2Byte(deviceSettingModel.getBookRepeat())));


            String walkWarnTimestamp = DateUtil.toString(deviceSettingModel.getWalkWarnTimestamp(), "HH:mm");
            split = walkWarnTimestamp.split(":");
            int walkWarnHour = Integer.parseInt(split[0]);
            int walkWarnMinute = Integer.parseInt(split[1]);
            sendData(BleOrderManager.getWatchService().setRemind(DeviceSettingDao.getControlStr(deviceSettingModel),
                    3,0, deviceSettingModel.getWalkWarnControl(), walkWarnHour, walkWarnMinute, BleUtil.bit2Byte(deviceSettingModel.getWalkRepeat())));
        } catch (Exception e) {
            // Failures are only logged. Callers get no signal that part of the reminder set was
            // not sent.
            LogUtils.e(TAG, "设置提醒错误：" + e.getMessage());
        }
    }


    //闹钟
    public static  void setClock(List<ClockModel> clocks) {
        // Logs the incoming list before padding, so the log shows the stored alarms only.
        LogUtils.i("Ble_Order",GsonUtils.toJson(clocks));
        // Works on a copy, so padding never alters the caller's list. A null argument throws here.
        List<ClockModel> clockModels = new ArrayList<>(clocks);
        int originalSize = clockModels.size();
        // On flag 119 or 123 devices the list is padded with default ClockModel entries up to
        // eight slots. With three stored alarms, slots 3 to 7 are filled, and with eight or more
        // nothing is added.
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            for (int i = originalSize; i < 8; i++) {
                ClockModel clockModel = new ClockModel(false, 0, 0, "", "10000000", 0, true);
                clockModels.add(clockModel);
            }
        }
        // The list index is the slot number sent to the watch, so the order of the stored list
        // decides which slot each alarm takes.
        for (int i = 0; i < clockModels.size(); i++) {
            if (!DeviceDao.isSupport(119) && !DeviceDao.isSupport(123)) {
                // On other devices each alarm is sent with state 1 when open and 0 otherwise. Only
                // remindFlags equal to 1 is sent as 1, and any other value becomes 0.
                sendData(BleOrderManager.getWatchService().setAlertClock(i,  clockModels.get(i).isOpen() ? 1 : 0, clockModels.get(i).getHour(), clockModels.get(i).getMin(), BleUtil.bit2Byte(clockModels.get(i).getRepeat()), clockModels.get(i).getRemindFlags() == 1 ? 1 : 0));
            } else {
                // Alarms flagged invalid are sent with state 2 instead of open or closed, whatever
                // their open flag says.
                if (clockModels.get(i).isInvalidAlarm()){
                    sendData(BleOrderManager.getWatchService().setAlertClock(i, 2, clockModels.get(i).getHour(), clockModels.get(i).getMin(), BleUtil.bit2Byte(clockModels.get(i).getRepeat()), clockModels.get(i).getRemindFlags() == 1 ? 1 : 0));//无效闹钟状态传2
                }else{
                    sendData(BleOrderManager.getWatchService().setAlertClock(i,  clockModels.get(i).isOpen() ? 1 : 0, clockModels.get(i).getHour(), clockModels.get(i).getMin(), BleUtil.bit2Byte(clockModels.get(i).getRepeat()), clockModels.get(i).getRemindFlags() == 1 ? 1 : 0));
                }
            }
        }
    }

    //系统格式
    public static  void isTwelveTimeSystem(DeviceSettingModel deviceSettingModel) {
        // The stored 12/24-hour value is forwarded without mapping.
        int isTwelveTimeMode = deviceSettingModel.getIs12H();
        sendData(BleOrderManager.getWatchService().set12HourSystem(isTwelveTimeMode));
    }

    //天气推送
    public static  void weatherOrder(DeviceInfoModel deviceInfoModel) {
        // Nothing is sent to the watch here. When byte 17 reports weather support, a WeatherEvent
        // is posted on the default EventBus for its subscribers.
        if (deviceInfoModel.analyzeByte17() != null && deviceInfoModel.analyzeByte17().isHasWeather()) {
            EventBus.getDefault().post(new WeatherEvent());
        }
    }

    //消息推送
    public static  void messagePush(DeviceSettingModel deviceSettingModel) {
        // The notice JSON must parse to a list, because the loop below iterates the result
        // directly and a null from Gson would throw.
        List<AppMessageModel> AppMessages = new Gson().fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
        }.getType());
        // One order is sent per app entry, carrying its message id and 1 for open or 0 for closed.
        for (AppMessageModel appMessageModel : AppMessages) {
            sendData(BleOrderManager.getWatchService().smartWarnNoContent(appMessageModel.getMessageId(), appMessageModel.isOpen() ? 1 : 0));
        }
        // Only flag 119 and 123 devices also get the red-dot, reminder and hide-content switches.
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            sendData(BleOrderManager.getWatchService().mesNotifyPush(deviceSettingModel.getRedPointShowControl(), deviceSettingModel.getNotificationRemindControl(), deviceSettingModel.getHideNotificationContentControl()));
        }
    }

    //整点测量
    public static  void wholePointMeasurement(DeviceSettingModel deviceSettingModel) {
        /*根据当前手环配置 发送整点测量指令【0关闭 1打开】*/
        sendData(BleOrderManager.getWatchService().setOnTimeMeasure(deviceSettingModel.isHourMeasuringControl() ? 1 : 0));
    }

    //振腕点亮屏幕
    public static  void raiseWristBrightenScreen(DeviceSettingModel deviceSettingModel) {
        // Wrist-raise light-up is always sent. Knob wake and back-to-home are added only for flag
        // 119 and 123 devices.
        sendData(BleOrderManager.getWatchService().setUpHandLightScreen(deviceSettingModel.getLightScreenControl()));
        //旋转表冠亮屏回到表盘
        if (DeviceDao.isSupport(119) || DeviceDao.isSupport(123)) {
            sendData(BleOrderManager.getWatchService().setWakeUpScreenSettings(deviceSettingModel.getKnobTwiddleUp(), deviceSettingModel.getBackToHome()));
        }
    }

    //常用联系人
    public static  void frequentContacts(DeviceSettingModel deviceSettingModel) {
        // Parsed contacts are handed to the SetContactUtil singleton instead of being sent here.
        List<ContactModel> contactModels = new Gson().fromJson(deviceSettingModel.getContactJson(),
                new TypeToken<ArrayList<ContactModel>>() {
                }.getType());
        SetContactUtil.getInstance().start(contactModels);
    }

    //个人信息同步到手环端
    public static  void synchronizeUserInfo() {
        // Nothing is sent when no local user is stored.
        UserModel localUser = UserDao.getUser();
        if (localUser != null) {
            // 绑定或者重连后发送个人信息到手环
            sendData(BleOrderManager.getWatchService().sendUserInfo(
                    localUser.getUnit(), //单位适配
                    localUser.getTemperatureUnit(),
                    localUser.getBirthday() * 1000L,  //秒转毫秒
                    localUser.getHeight(),
                    localUser.getWeight(),
                    localUser.getGoalNum(),
                    localUser.getGender(),
                    SPUtils.getInstance().getInt("select_energy_unit",1)
            ));

            // The CRC is computed from the same stored user, so the request describes the profile
            // just sent.
            int crcCode = getUserCrc( localUser);
            // The RttUserCrcCheck flag is consumed once. When set, it is cleared and the request
            // goes out with mode 2, and every later call uses mode 0 until something sets the flag
            // again.
            boolean rtt_user_crc_check = CacheManager.INSTANCE.getBoolean("RttUserCrcCheck");
            LogUtils.i(TAG,"RttUserCrcCheck is" + rtt_user_crc_check);
            if(rtt_user_crc_check){
                CacheManager.INSTANCE.saveBoolean("RttUserCrcCheck",false);
                sendData(BleOrderManager.getWatchService().synchronousRequest(0,2,crcCode));
            }else {
                sendData(BleOrderManager.getWatchService().synchronousRequest(0,0,crcCode));
            }
        }
    }
    /**
     * Sends the same profile order as synchronizeUserInfo but without any CRC request. The
     * birthday is multiplied by 1000 to turn seconds into milliseconds, and the energy unit
     * defaults to 1.
     */
    public static void setUserInfo(){
        UserModel localUser = UserDao.getUser();
        if (localUser != null) {
            sendData(BleOrderManager.getWatchService().sendUserInfo(
                    localUser.getUnit(), //单位适配
                    localUser.getTemperatureUnit(),
                    localUser.getBirthday() * 1000L,  //秒转毫秒
                    localUser.getHeight(),
                    localUser.getWeight(),
                    localUser.getGoalNum(),
                    localUser.getGender(),
                    SPUtils.getInstance().getInt("select_energy_unit",1)
            ));
        }
    }

    //设置消息通知模式红点显示、推送提醒、推送内容显示
    public static  void synchronizedMesNotification(DeviceSettingModel deviceSettingModel) {

        // Same three switches that messagePush adds for flag 119 and 123 devices, sent here with
        // no flag check.
        sendData(BleOrderManager.getWatchService().mesNotifyPush(deviceSettingModel.getRedPointShowControl(),
                deviceSettingModel.getNotificationRemindControl(), deviceSettingModel.getHideNotificationContentControl()));
    }

    //心率预警
    public static  void heartWarning(DeviceSettingModel deviceSettingModel) {
        // Sends the aerobic, resting and sleep heart-rate alerts in a single order, each with its
        // switch and limits.
        sendData(BleOrderManager.getWatchService().setHrEarlyWarning(deviceSettingModel.getAerobicFitnessNotificationControl(),
                deviceSettingModel.getAerobicFitnessNotificationVal(), deviceSettingModel.getRestingHrNotificationControl(),
                deviceSettingModel.getRestingHrNotificationMinVal(), deviceSettingModel.getRestingHrNotificationMaxVal(),
                deviceSettingModel.getSleepHrNotificationControl(), deviceSettingModel.getSleepHrNotificationMinVal(),
                deviceSettingModel.getSleepHrNotificationMaxVal()));
    }

    //勿扰模式 具体设置
    public static  void doNotDisturbMode(DeviceSettingModel deviceSettingModel) {
        // The first order takes the stored open value for both of its arguments. The second
        // carries the quiet-hours window.
        sendData(BleOrderManager.getWatchService().notDisturbMode( deviceSettingModel.getDisturbanceModelOpen(),  deviceSettingModel.getDisturbanceModelOpen()));
        sendData(BleOrderManager.getWatchService().setDisturbanceModel(deviceSettingModel.getDisturbanceModelControl(),
                deviceSettingModel.getDisturbanceModelStartHour(), deviceSettingModel.getDisturbanceModelStartMinute(), deviceSettingModel.getDisturbanceModelEndHour(),
                deviceSettingModel.getDisturbanceModelEndMinute()));
    }

    //睡眠设置
    public static  void sleepSettings(DeviceSettingModel deviceSettingModel) {
        // Sleep mode, display time, tracking and charge reminder go out as one order.
        sendData(BleOrderManager.getWatchService().setSleepMode(deviceSettingModel.getAutoOpenSleepMode(),
                deviceSettingModel.getSleepModeShowTime(), deviceSettingModel.getSleepTracking(),
                deviceSettingModel.getChargeRemind()));
    }

    //体育训练
    public static  void physicalTraining(DeviceSettingModel deviceSettingModel) {

        // All four workout prompt switches go out as one order.
        sendData(BleOrderManager.getWatchService().setPhysicalTraining(
                deviceSettingModel.getAutoPauseResume(),
                deviceSettingModel.getStartPrompt(),
                deviceSettingModel.getStopPrompt(),
                deviceSettingModel.getKeyPauseResume()));
    }

    //锻炼时长
    public static  void exerciseDuration() {
        // Exercise-time goal from the stored user. Nothing is sent when no user exists.
        UserModel user = UserDao.getUser();
        if (user != null) {
            sendData(BleOrderManager.getWatchService().

                    exerciseDuration(user.getGoalExerciseTime()));
        }
    }

    //活动次数
    public static  void numberOfActivities() {
        // Exercise-count goal from the stored user, with the same no-user rule.
        UserModel user = UserDao.getUser();
        if (user != null) {
            sendData(BleOrderManager.getWatchService().numberOfActivities(user.getGoalExerciseCount()));
        }
    }

    /**
     * Same like-count send as in updateDeviceConfiguration, needing both a current device and flag
     * 124. The count defaults to 1 when never saved.
     */
    public static  void shortVideoLikesNumSet() {
        if (DeviceDao.getCurrentDevice() != null) {
            if (DeviceDao.isSupport(124)) {
                int currentVideoLike = SPUtils.getInstance().getInt("short_video_num_like_key", 1);
                sendData(BleOrderManager.getWatchService().getShortVideoLikeNumOrder(currentVideoLike));
            }
        }
    }

    /**
     * Concatenates the listed profile fields with no separators, so a change in any of them
     * changes the text. A null nickname is appended as "null" by StringBuffer.
     */
    public static  int getUserCrc(UserModel localUser) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(localUser.getNickname());
        buffer.append(localUser.getBirthday());
        buffer.append(localUser.getGender());
        buffer.append(localUser.getWeight());
        buffer.append(localUser.getHeight());
        buffer.append(localUser.getGoalNum());
        // The text is turned into bytes by HexUtils and reduced to an int by BleUtil.crcTable, the
        // value sent in the synchronisation request.
        byte[] bytes = HexUtils.toByteArray(buffer.toString());
        return BleUtil.crcTable(bytes);
    }

    /**
     * Requests the MTU with argument 0.
     */
    public static  void getMtu() {
        sendData(BleOrderManager.getWatchService().getMtu(0));
    }

    /**
     * Sends market install management with the fixed arguments 3 and 0, the same order
     * updateDeviceConfiguration sends inline.
     */
    public static  void getMarketInstall() {
        sendData(BleOrderManager.getWatchService().marketInstall(3, 0));
    }


    /**
     * Single funnel for every order in this class. The varargs array is passed straight to the
     * device service.
     */
    private static void sendData(BleOrderModel... data) {
        ServiceManager.getDeviceService().sendData(data);
    }

    /**
     * Private copy of the profile push used by the flag-117 branch of updateDeviceConfiguration.
     * Unlike synchronizeUserInfo, it sends no CRC request.
     */
    private static void syncUserInfo() {
        UserModel localUser = UserDao.getUser();
        if (localUser != null) {
            // 绑定或者重连后发送个人信息到手环
            sendData(BleOrderManager.getWatchService().sendUserInfo(
                    localUser.getUnit(), //单位适配
                    localUser.getTemperatureUnit(),
                    localUser.getBirthday() * 1000L,  //秒转毫秒
                    localUser.getHeight(),
                    localUser.getWeight(),
                    localUser.getGoalNum(),
                    localUser.getGender(),
                    SPUtils.getInstance().getInt("select_energy_unit",1)
            ));
        }
    }


}
