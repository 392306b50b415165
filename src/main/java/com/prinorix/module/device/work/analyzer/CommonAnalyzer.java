/*
 * Decodes frames from the device, given as a list of unsigned byte values, and acts on the command
 * key at index 4. Depending on the key it stores bit flags in preferences, updates and saves the
 * per-device settings, posts EventBus events, starts or stops the phone search, stores the battery
 * level, or rebuilds a MAC address from the raw bytes. Frames with fewer than 5 values are
 * ignored, and unknown keys fall through with no action.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;
import android.util.Log;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.CheckPhoneBiz;
import com.prinorix.common.temp.event.BleDeviceBatteryEvent;
import com.prinorix.common.temp.event.DeviceTakePictureEvent;
import com.prinorix.common.temp.event.GetOTAMacEvent;
import com.prinorix.common.temp.event.SetQrResultEvent;
import com.prinorix.common.temp.model.DeviceKeyInfo;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.device.DeviceManagerService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonAnalyzer implements BleOrderAnalyzer {
    private final static String TAG = "CommonAnalyzer";

    @Override
    public void onMount(Service s) {

    }

    @Override
    public void analyzeOrder(String address, byte[] bytes, List<Integer> integerList) {

        // Index 4 holds the key, so shorter frames cannot be dispatched.
        if (integerList.size() < 5) {
            return;
        }
        int key = integerList.get(4);

        if (key == 0x91) {
            getBattery(address, integerList);
        } else if (key == 0xC9) {
            // Each of bits 0 to 6 of index 6 is stored as 0 or 1 under its own key; bit 6 goes to
            // market_application10. For example, 0x05 stores 1 for keys 1 and 3 and 0 for the
            // other five.
            if (integerList.size() < 7) {
                LogUtils.e(TAG, "0xc9 data error: " + ByteUtils.bytesToHexStr(bytes));
                return;
            }
            int value = integerList.get(6);
            PreferencesUtils.putInt("market_application1", (value >> 0) & 0x01);
            PreferencesUtils.putInt("market_application2", (value >> 1) & 0x01);
            PreferencesUtils.putInt("market_application3", (value >> 2) & 0x01);
            PreferencesUtils.putInt("market_application4", (value >> 3) & 0x01);
            PreferencesUtils.putInt("market_application5", (value >> 4) & 0x01);
            PreferencesUtils.putInt("market_application6", (value >> 5) & 0x01);
            PreferencesUtils.putInt("market_application10", (value >> 6) & 0x01);
        } else if (key == 0xA0) {
            if (integerList.size() < 7) {
                LogUtils.e(TAG, "0xA0 data error: " + ByteUtils.bytesToHexStr(bytes));
                return;
            }
            // All eight bits of index 6 map to eight reminder switches on the stored model, which
            // is then saved; 0x81 turns on only the sedentariness (bit 0) and walk (bit 7)
            // switches.
            int value = integerList.get(6);
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(address);
            deviceSettingModel.setSedentarinessWarnControl((value >> 0) & 0x01);
            deviceSettingModel.setDrinkWaterControl((value >> 1) & 0x01);
            deviceSettingModel.setHrWarnControl((value >> 2) & 0x01);
            deviceSettingModel.setLookWarnControl((value >> 3) & 0x01);
            deviceSettingModel.setSportWarnControl((value >> 4) & 0x01);
            deviceSettingModel.setEatWarnControl((value >> 5) & 0x01);
            deviceSettingModel.setBookWarnControl((value >> 6) & 0x01);
            deviceSettingModel.setWalkWarnControl((value >> 7) & 0x01);
            DeviceSettingDao.save(deviceSettingModel);
        } else if (key == 0xA8) {
            if (integerList.size() < 7) {
                LogUtils.e(TAG, "0xA8 data error: " + ByteUtils.bytesToHexStr(bytes));
                return;
            }

            // Index 5 is the current count and index 6 the total, passed on unchanged in the
            // event.
            int current = integerList.get(5);
            int total = integerList.get(6);
            EventBus.getDefault().post(new SetQrResultEvent(current, total));
        } else if (key == 0x79) {
            EventBus.getDefault().post(new DeviceTakePictureEvent());
        } else if (key == 0x7D) {

            // This key is acted on only when isSupport(16) is true.
            if (!DeviceDao.isSupport(16)) {
                return;
            }

            findPhone(integerList);
        } else if (key == 0x28) {
            // The hex text is cut into two-digit bytes. Bytes from 9 to the end are joined in
            // reverse with colons, e.g. "aabbccddeeff" at 9..14 gives "FF:EE:DD:CC:BB:AA".
            String strIspMac = ByteUtils.bytesToHexStr(bytes);
            String[] macBit = strIspMac.split("(?<=\\G..)");

            StringBuilder stringBuilder = new StringBuilder();
            // Pieces are read from the last one down to index 9; with fewer than 10 pieces the
            // loop body never runs and an empty string is posted.
            for (int i = macBit.length - 1; i >= 9; i--) {
                Log.i(TAG, macBit[i]);
                stringBuilder.append(macBit[i]);
                if (i != 9) {
                    stringBuilder.append(":");
                }
            }


            String ispMac = stringBuilder.toString().toUpperCase();
            LogUtils.i(TAG, "ispMac：" + ispMac);
            EventBus.getDefault().post(new GetOTAMacEvent(ispMac));
        }
    }

    /**
     * 0x7D 查找手机
     */
    private static void findPhone(List<Integer> integerList) {
        // State 1 starts the phone search; any other value stops it.
        int state = integerList.get(6);
        LogUtils.i(TAG, "查找手机:" + state);

        if (state == 0x01) {
            CheckPhoneBiz.getInstance().startFindPhone();
        } else {
            CheckPhoneBiz.getInstance().stopFindPhone();
        }

    }

    private static void getBattery(String address, List<Integer> integerList) {
        // Battery level is index 7, stored under a key built from the frame's address, while the
        // event carries the service's current device MAC.
        int value = integerList.get(7);
        LogUtils.i(TAG, "获取电池电量:" + value);
        String keyBattery = DeviceKeyInfo.getBatteryKey(address);
        PreferencesUtils.putInt(keyBattery, value);

        DeviceManagerService mDeviceService = ServiceManager.getDeviceService();
        EventBus.getDefault().post(new BleDeviceBatteryEvent(mDeviceService.getCurrentDeviceMac(), value));
    }
}
