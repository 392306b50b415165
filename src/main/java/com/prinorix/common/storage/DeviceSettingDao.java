/*
 * Keeps settings for each device as a JSON list keyed by MAC in the cache. getDeviceSettingModel
 * returns the stored entry for a MAC, or builds a full default set through init, saves it and
 * returns it, so a lookup can write to storage. save replaces the entry with the same MAC in place
 * or prepends a new one, and getControlStr packs eight reminder switches into a flag string.
 */
package com.prinorix.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.DeviceSettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 本地数据存储 的 设备设置
 */
public class DeviceSettingDao {

    private static final String CACHE_DEVICE_SETTING_LIST = "CACHE_DEVICE_SETTING_LIST";
    private static final Gson GSON = new Gson();

    // 如果没有的话 初始化一个默认设置并保存
    private static DeviceSettingModel init(String mac) {
        DeviceSettingModel model = new DeviceSettingModel();
        model.setMac(mac);
        model.setSedentarinessWarnControl(1);
        // Hour and minute are stored as separate fields; the sedentary reminder defaults to on
        // from 9:00 to 22:00 with interval 45.
        model.setSedentarinessWarnStartHour(9);
        model.setSedentarinessWarnStartMinute(0);
        model.setSedentarinessWarnEndHour(22);
        model.setSedentarinessWarnEndMinute(0);
        model.setSedentarinessWarnInterval(45);
        //表盘亮度模式
        model.setLightScreenControl(1);
        //闹钟
        model.setClockJson("[]");
        model.setWeatherControl(true);
        model.hourMeasuringControl = true;
        // Contact and notice lists, like the alarm list above, start as empty JSON arrays rather
        // than null.
        model.setContactJson("[]");
        model.setNoticeControl(true);
        model.setNoticeJson("[]");
        model.setIs12H(0);
        model.setDrinkWaterControl(1);
        // The drinking-water reminder is on by default and spans the whole day, 0:00 to 23:59.
        model.setDrinkWaterStartHour(0);
        model.setDrinkWaterStartMinute(0);
        model.setDrinkWaterEndHour(23);
        model.setDrinkWaterEndMinute(59);
        model.setDrinkWaterInterval(45);
        model.setLookWarnControl(0);
        model.setLookInterval(45);
        model.setHrWarnControl(0);
        model.setHrWarn(100);
        model.setSportWarnControl(0);
        model.setSportWarnTimestamp(0L);
        // Each timed reminder here (sport, eat, book, walk) starts off, with a zero timestamp and
        // an eight-character repeat string of zeros.
        model.setSportRepeat("00000000");
        model.setEatWarnControl(0);
        model.setEatWarnTimestamp(0L);
        model.setEatRepeat("00000000");
        model.setBookWarnControl(0);
        model.setBookWarnTimestamp(0L);
        model.setBookRepeat("00000000");
        model.setWalkWarnControl(0);
        model.setWalkWarnTimestamp(0L);
        model.setWalkRepeat("00000000");

        model.setRedPointShowControl(1);
        model.setNotificationRemindControl(1);
        model.setHideNotificationContentControl(0);

        model.setAerobicFitnessNotificationControl(1);
        model.setAerobicFitnessNotificationVal(150);

        model.setRestingHrNotificationControl(1);
        model.setRestingHrNotificationMinVal(40);
        model.setRestingHrNotificationMaxVal(120);

        model.setSleepHrNotificationControl(1);
        model.setSleepHrNotificationMinVal(40);
        model.setSleepHrNotificationMaxVal(130);

        model.setDisturbanceModelControl(0);
        model.setDisturbanceModelStartHour(0);
        model.setDisturbanceModelStartMinute(0);
        model.setDisturbanceModelEndHour(23);
        model.setDisturbanceModelEndMinute(59);

        model.setAutoOpenSleepMode(0);

        model.setSleepModeShowTime(0);
        model.setSleepTracking(0);
        model.setChargeRemind(0);
        // Sleep mode runs from 22:00 to 8:00, so its start is later than its end and the window
        // crosses midnight.
        model.setSleepModelStartHour(22);
        model.setSleepModelStartMinute(0);
        model.setSleepModelEndHour(8);
        model.setSleepModelEndMinute(0);

        model.setAutoPauseResume(0);
        model.setStartPrompt(0);
        model.setStopPrompt(0);
        model.setKeyPauseResume(0);
        model.setKnobTwiddleUp(1);
        model.setBackToHome(15);

        // Saved before returning, so later lookups for this MAC find the stored defaults instead
        // of building them again.
        save(model);

        return model;
    }


    public static void save(DeviceSettingModel deviceEntity) {
        boolean isExist = false;
        List<DeviceSettingModel> list = getList();
        for (DeviceSettingModel device : list) {
            if (device.getMac().equals(deviceEntity.getMac())) {
                isExist = true;
                list.set(list.indexOf(device), deviceEntity);
                break;
            }
        }
        if (!isExist) {
            list.add(0, deviceEntity);
        }
        saveList(list);
    }

    public static DeviceSettingModel getDeviceSettingModel(String mac) {
        if (mac == null) {
            // A null MAC is looked up, and if absent stored, under the empty string, so all null
            // lookups share one entry.
            mac = "";
        }
        List<DeviceSettingModel> list = getList();
        for (DeviceSettingModel item : list) {
            if (item.getMac().equals(mac)) {
                return item;
            }
        }
        return init(mac);
    }

    private static List<DeviceSettingModel> getList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_DEVICE_SETTING_LIST);
        // Missing or empty text yields a new empty list, so the first lookup for any MAC falls
        // through to init.
        if (TextUtils.isEmpty(localStr)) {
            return new ArrayList<>();
        }
        return GSON.fromJson(localStr, new TypeToken<List<DeviceSettingModel>>() {
        }.getType());
    }

    private static void saveList(List<DeviceSettingModel> list) {
        String listStr = GSON.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_DEVICE_SETTING_LIST, listStr);
    }

    public static String getControlStr(DeviceSettingModel model) {
        // A null model yields all eight flags off.
        if (null == model)
            return "00000000";
        // Flags run walk, book, eat, sport, look, heart rate, drink water, sedentary, and each is
        // "1" only when its control equals exactly 1; the defaults from init give "00000011".
        return (model.getWalkWarnControl() == 1 ? "1" : "0") +
                (model.getBookWarnControl() == 1 ? "1" : "0") +
                (model.getEatWarnControl() == 1 ? "1" : "0") +
                (model.getSportWarnControl() == 1 ? "1" : "0") +
                (model.getLookWarnControl() == 1 ? "1" : "0") +
                (model.getHrWarnControl() == 1 ? "1" : "0") +
                (model.getDrinkWaterControl() == 1 ? "1" : "0") +
                (model.getSedentarinessWarnControl() == 1 ? "1" : "0");
    }
}
