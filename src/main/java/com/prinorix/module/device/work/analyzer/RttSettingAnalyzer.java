/*
 * Decodes settings packets sent by a connected watch over BLE and mirrors them into local storage.
 * analyzeOrder branches on the first byte (0xEA or 0xAB) and then on the command byte at index 4.
 * Each handler reads fixed offsets, usually from index 6 onward, into the per-address
 * DeviceSettingModel or the UserModel and saves it through the matching DAO. Command 2 compares
 * two device checksums with locally computed ones and either replies or starts a resync. onMount
 * must run before analyzeOrder, because the closing listener call dereferences mService.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.temp.SingleThreadBiz;
import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.common.utils.HexUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.UserInfoToC18Biz;

import java.util.ArrayList;
import java.util.List;

public class RttSettingAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "RttSettingAnalyzer";
    /**
     * Set only in onMount; the cast gives access to mRrtSettingListener, and a Service of any
     * other class would throw ClassCastException there.
     */
    private DeviceService mService;

    @Override
    public void onMount(Service service) {
        mService = (DeviceService) service;
    }


    @Override
    public void analyzeOrder(String address, byte[] data, List<Integer> bytesList) {
        // All 0xEA handlers share the one model loaded here for this address, mutate it and save
        // it; commands 2 and 116 load it without using it.
        if (bytesList.get(0) == 0xEA) {
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
            switch (bytesList.get(4)) {
                case 2:
                    getUserAndDevCrcCheck(bytesList);
                    break;
                case 160:
                    getHeartWarningNotification(bytesList, deviceSettingModel);
                    break;
                case 127:
                    getSleepMode(bytesList, deviceSettingModel);
                    break;
                case 114:
                    getPushSettings(bytesList, deviceSettingModel);
                    break;
                case 118:
                    getNotDisturbMode(bytesList, deviceSettingModel);
                    break;
                case 116:
                    // The runnable keeps a reference to this same list, not a copy, and reads it
                    // later on the single-thread executor.
                    SingleThreadBiz.getInstance().execute(new UserInfoToC18Runnable(bytesList));
                    break;
                case 1:
                    getPhysicalTraining(bytesList, deviceSettingModel);
                    break;
                case 119:
                    getWakeScreen(bytesList, deviceSettingModel);
                    break;

            }

        }

        // A packet can match only one of the two first-byte checks. getContact runs for every 0xAB
        // packet before the switch and acts only on commands 0xA2/0xA3, which the switch does not
        // list.
        if (bytesList.get(0) == 0xAB) {
            getContact(bytesList, address);
            switch (bytesList.get(4)) {

                case 116:
                    getUserInfo(bytesList);
                    break;
                case 115:
                    getAlarmClock(bytesList, address);
                    break;
                case 118:
                    getNotDisturbModeTime(bytesList, address);
                    break;
                case 119:
                    getRaiseHandScreen(bytesList, address);
                    break;
                case 127:
                    getSleepRangeSettings(bytesList, address);
                    break;
                case 123:
                    getTheLanguage(bytesList, address);
                    break;

            }


        }
        // Fires after every packet that reaches this point, including packets no handler matched,
        // so listeners re-read settings on each one.
        if (mService.mRrtSettingListener!=null){
            mService.mRrtSettingListener.onChange();
        }
    }

    /**
     * Byte 6 is the mode switch and byte 7 the sport-related control.
     */
    private void getNotDisturbMode(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setDisturbanceModelOpen(bytesList.get(6));
        deviceSettingModel.setSportNotDisturbControl(bytesList.get(7));
        DeviceSettingDao.save(deviceSettingModel);
    }

    private void getUserAndDevCrcCheck(List<Integer> bytesList) {

        int mWatchCrc = 0;
        int mPhoneCrc = 0;
        // Big-endian 16-bit value from bytes 6 and 7, for example 0x12, 0x34 gives 18 * 256 + 52 =
        // 4660.
        int devDeviceCrcPhone = bytesList.get(6) * 256 + bytesList.get(7);
        UserModel userModel = UserDao.getUser();
        // With no stored user both local checksums stay 0, so the device values are compared
        // against 0.
        if (userModel != null) {
            mWatchCrc = GetDeviceDataBiz.getUserCrc(userModel);
            mPhoneCrc = CommonUtil.crcTable(BleUtil.hexTobytes(BleUtil.toUnicode(String.valueOf(userModel.getUid()))));
        }

        // On a match the reply is synchronousRequest(0x00, 0x01, crc); on a mismatch no reply is
        // sent here and a full user-info sync runs instead.
        if (devDeviceCrcPhone == mWatchCrc) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(0x00, 0x01, mWatchCrc));
        } else {
            GetDeviceDataBiz.synchronizeUserInfo();
        }

        // Second checksum, read from bytes 8 and 9 in the same big-endian way.
        int devDeviceCrcWatch = bytesList.get(8) * 256 + bytesList.get(9);
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        // Runs on every command-2 packet, before and regardless of the second comparison.
        GetDeviceDataBiz.unnecessaryCRCVerify(deviceSettingModel, DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().getConnectingMac()));

        // Both outcomes reply with first argument 0x01: second argument 0x01 on a match, and on a
        // mismatch 0x00 after the expand sync has been started.
        if (devDeviceCrcWatch == mPhoneCrc) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(0x01, 0x01, mPhoneCrc));
        } else {
            GetDeviceDataBiz.deviceExpandSynchronize(deviceSettingModel);
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(0x01, 0x00, mPhoneCrc));
        }
    }

    /**
     * Eight consecutive values at bytes 6 to 13: a control plus one value for aerobic fitness,
     * then a control plus min and max for resting and for sleep heart rate.
     */
    private void getHeartWarningNotification(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setAerobicFitnessNotificationControl(bytesList.get(6));
        deviceSettingModel.setAerobicFitnessNotificationVal(bytesList.get(7));
        deviceSettingModel.setRestingHrNotificationControl(bytesList.get(8));
        deviceSettingModel.setRestingHrNotificationMinVal(bytesList.get(9));
        deviceSettingModel.setRestingHrNotificationMaxVal(bytesList.get(10));
        deviceSettingModel.setSleepHrNotificationControl(bytesList.get(11));
        deviceSettingModel.setSleepHrNotificationMinVal(bytesList.get(12));
        deviceSettingModel.setSleepHrNotificationMaxVal(bytesList.get(13));
        DeviceSettingDao.save(deviceSettingModel);
    }


    /**
     * Bytes 6 to 9 map in order to auto sleep mode, show time, sleep tracking and charge reminder.
     */
    private void getSleepMode(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setAutoOpenSleepMode(bytesList.get(6));
        deviceSettingModel.setSleepModeShowTime(bytesList.get(7));
        deviceSettingModel.setSleepTracking(bytesList.get(8));
        deviceSettingModel.setChargeRemind(bytesList.get(9));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * Bytes 6 to 9 map in order to auto pause/resume, start prompt, stop prompt and key
     * pause/resume.
     */
    private void getPhysicalTraining(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setAutoPauseResume(bytesList.get(6));
        deviceSettingModel.setStartPrompt(bytesList.get(7));
        deviceSettingModel.setStopPrompt(bytesList.get(8));
        deviceSettingModel.setKeyPauseResume(bytesList.get(9));
        DeviceSettingDao.save(deviceSettingModel);
    }


    /**
     * Bytes 6 to 8 are the red-dot, notification-reminder and hide-content controls.
     */
    private void getPushSettings(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setRedPointShowControl(bytesList.get(6));
        deviceSettingModel.setNotificationRemindControl(bytesList.get(7));
        deviceSettingModel.setHideNotificationContentControl(bytesList.get(8));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * Byte 6 sets the knob-turn wake control and byte 7 the back-to-home control.
     */
    private void getWakeScreen(List<Integer> bytesList, DeviceSettingModel deviceSettingModel) {
        deviceSettingModel.setKnobTwiddleUp(bytesList.get(6));
        deviceSettingModel.setBackToHome(bytesList.get(7));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * The 0xAB branch preloads no model, so each of its handlers loads the one for this address
     * itself.
     */
    private void getNotDisturbModeTime(List<Integer> bytesList, String address) {

        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
        deviceSettingModel.setDisturbanceModelControl(bytesList.get(6));
        deviceSettingModel.setDisturbanceModelStartHour(bytesList.get(7));
        deviceSettingModel.setDisturbanceModelStartMinute(bytesList.get(8));
        deviceSettingModel.setDisturbanceModelEndHour(bytesList.get(9));
        deviceSettingModel.setDisturbanceModelEndMinute(bytesList.get(10));
        DeviceSettingDao.save(deviceSettingModel);

    }

    /**
     * Byte 6 is the switch, followed by start hour, start minute, end hour and end minute.
     */
    private void getSleepRangeSettings(List<Integer> bytesList, String address) {
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
        deviceSettingModel.setSleepRangeSwitchControl(bytesList.get(6));
        deviceSettingModel.setSleepModelStartHour(bytesList.get(7));
        deviceSettingModel.setSleepModelStartMinute(bytesList.get(8));
        deviceSettingModel.setSleepModelEndHour(bytesList.get(9));
        deviceSettingModel.setSleepModelEndMinute(bytesList.get(10));
        DeviceSettingDao.save(deviceSettingModel);
    }


    private void getRaiseHandScreen(List<Integer> bytesList, String address) {

        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
        deviceSettingModel.setLightScreenControl(bytesList.get(6));
        DeviceSettingDao.save(deviceSettingModel);

    }

    /**
     * Removes a contact the watch reports as deleted from the JSON contact list kept in device
     * settings.
     */
    private void getContact(List<Integer> bytesList, String address) {

        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
        Gson gson = new Gson();
        // The stored list is parsed on every 0xAB packet, before the command byte is checked.
        List<ContactModel> contactModelList = gson.fromJson(deviceSettingModel.getContactJson(), new TypeToken<ArrayList<ContactModel>>() {
        }.getType());

        //区分联系人
        //分包
        if (bytesList.get(4) == 0xA2) {
            int subPackageCount = Integer.parseInt(bytesList.get(5).toString());
        }

        // Command 0xA3 with byte 5 equal to 0xFF marks a delete. Byte 6 gives the digit count, and
        // the digits follow from byte 7, packed two per byte with the low nibble first.
        if (bytesList.get(4) == 0xA3 && bytesList.get(5) == (0xFF)) {
            //判断手机号码位数 偶数/奇数
            StringBuffer stringBuffer = new StringBuffer();
            int length = Integer.parseInt(bytesList.get(6).toString());
            int oddDigitByte = length % 2 == 0 ? 0 : 1;


            // Reads ceil(length / 2) bytes. Example: length 3 reads two bytes; 0x21 gives digits 1
            // and 2, and 0x03 gives 3, while its high nibble is dropped by the length check.
            for (int i = 0; i < oddDigitByte + ( length / 2); i++) {
                int bit = bytesList.get(i+7);
                int bit1 = bit & 0xf;
                int bit2 = ( bit >> 4 ) &0xf;
                // These length checks keep the padding nibble of an odd-length number out of the
                // result.
                if (stringBuffer.toString().length() < length){
                    stringBuffer.append(bit1);
                }
                if (stringBuffer.toString().length() < length){
                    stringBuffer.append(bit2);
                }

            }

            String contactPhoneNum = stringBuffer.toString();
            LogUtils.d(TAG, "del contactPhoneNum is :  " +  contactPhoneNum );

            // Stored numbers are compared with spaces removed. Decrementing j after a removal
            // re-checks the element that shifted into slot j, so every matching entry is removed,
            // adjacent duplicates included.
            for (int j = 0; j < contactModelList.size(); j++) {
                ContactModel contactModel = contactModelList.get(j);
                if (contactModel.getPhone().trim().replace(" ", "").equals(contactPhoneNum)){
                    contactModelList.remove(j);
                    j--;
                }
            }

            deviceSettingModel.setContactJson(new Gson().toJson(contactModelList));
            DeviceSettingDao.save(deviceSettingModel);
        }

    }

    /**
     * Byte 6 is the alarm slot, byte 7 the state (2 deletes, 1 turns it on, anything else off),
     * bytes 8 and 9 hour and minute, byte 10 the repeat mask and byte 11 the remind flags.
     */
    private void getAlarmClock(List<Integer> bytesList, String address) {

        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);

        Gson gson = new Gson();
        List<ClockModel> clockModelList = gson.fromJson(deviceSettingModel.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
        }.getType());

        //区分闹钟
        DeviceSettingModel reloadedSettings = DeviceSettingDao.getDeviceSettingModel(address);
        boolean delete = Integer.parseInt(bytesList.get(7).toString()) == 2 ? true : false; //是否删除
        boolean open = Integer.parseInt(bytesList.get(7).toString()) == 1 ? true : false; //闹钟设置开关

        int hour = Integer.parseInt(bytesList.get(8).toString());//时
        int min = Integer.parseInt(bytesList.get(9).toString());//分
        // The repeat byte is stored as the bit string HexUtils.byteToBit builds from it, not as a
        // number.
        String repeat = HexUtils.byteToBit((byte) bytesList.get(10).intValue()); //重复模式
        int remindFlags = Integer.parseInt(bytesList.get(11).toString()); // 是否提醒

        int position = Integer.parseInt(bytesList.get(6).toString());
        if (!delete) {
            // A slot at or past the end appends to the end rather than landing at that index; with
            // two alarms, slot 5 becomes index 2.
            if (position > clockModelList.size() - 1) {
                //超出当前列表则新建
                ClockModel clockModel = new ClockModel(open, hour, min, "", repeat, remindFlags, false);
                clockModelList.add(clockModel);
            } else {
                //否则修改
                ClockModel clockModel = clockModelList.get(position);
                clockModel.setOpen(open);
                clockModel.setHour(hour);
                clockModel.setMin(min);
                clockModel.setRepeat(repeat);
                clockModel.setRemindFlags(remindFlags);
            }

        } else {
            //如果小于当前 则删除
            if (position < clockModelList.size()) {
                clockModelList.remove(position);
            }
        }

        // The list parsed from the first load is written into this second loaded instance before
        // saving.
        reloadedSettings.setClockJson(new Gson().toJson(clockModelList));
        DeviceSettingDao.save(reloadedSettings);


    }


    /**
     * Copies the watch's user profile into the stored user; with no stored user the packet is
     * ignored.
     */
    private void getUserInfo(List<Integer> bytesList) {
        UserModel userModel = UserDao.getUser();
        if (userModel == null) {
            return;
        }

        int height = bytesList.get(8);
        int weight = bytesList.get(9);
        // Byte 10 equal to 0 maps to unit 2 and any other value to unit 1.
        int distanceUnit = bytesList.get(10) == 0 ? 2 : 1;
        // The goal comes in thousands of steps, so a byte value of 8 stores 8000.
        int goalStep = bytesList.get(11) * 1000;
        int temperatureUnit = bytesList.get(12);
        int energyUnit = bytesList.get(13);

        userModel.setHeight(height);
        userModel.setWeight(weight);
        userModel.setGoalNum(goalStep);
        userModel.setUnit(distanceUnit);
        userModel.setTemperatureUnit(temperatureUnit);
        // The energy unit goes to shared preferences under "select_energy_unit", not to UserModel.
        SPUtils.getInstance().put("select_energy_unit", energyUnit);

        UserDao.editUser(userModel);
    }

    private void getTheLanguage(List<Integer> bytesList, String address) {

        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
        // The language code is stored as a decimal string, so byte value 5 becomes "5".
        int i = Integer.parseInt(bytesList.get(6).toString());
        deviceSettingModel.setLanguage(String.valueOf(i));
        DeviceSettingDao.save(deviceSettingModel);

    }

    //用户信息同步到C18
    private static class UserInfoToC18Runnable implements Runnable {
        private final List<Integer> datas;

        public UserInfoToC18Runnable(List<Integer> datas) {
            this.datas = datas;
        }

        @Override
        public void run() {
            // The user is read when the task runs, not when it is queued; with none stored the
            // push is skipped.
            UserModel userModel = UserDao.getUser();
            if (userModel != null) {
                UserInfoToC18Biz.getInstance().pushClient(userModel, datas);
            }
        }
    }
}
