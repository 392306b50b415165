/*
 * Parses device-information replies from the band, chosen by the entry at index 4, into a
 * DeviceInfoModel. Each model is saved through DeviceInfoDao and then applied to the connected
 * device through DeviceInfoHandler. The first reply builds and saves a fresh model, and its entry
 * 11 decides what happens next. A value of 1 marks new firmware, so applying waits for the second
 * reply, which loads the saved model by MAC and adds the equipment code. A value of 2 sends a
 * license request, and applying waits for the license reply, which also loads the saved model. The
 * new-firmware flag passes between the two replies through a shared preference, so they must
 * arrive in that order.
 */
package com.prinorix.module.device.work.analyzer;

import android.app.Service;
import android.text.TextUtils;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.process.DeviceInfoHandler;

import java.util.List;
import java.util.Locale;

/**
 * 设备信息解析器
 */
public class DeviceInfoAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "DeviceInfoAnalyze";

    /**
     * Set by onMount and passed to DeviceInfoHandler, so onMount must run before any reply is
     * applied. The cast throws ClassCastException if the mounted service is not a DeviceService.
     */
    private DeviceService mService;

    @Override
    public void onMount(Service service) {
        mService = (DeviceService) service;
    }

    @Override
    public void analyzeOrder(String mac, byte[] bytes, List<Integer> list) {
        // Replies with fewer than five entries have no command code at index 4 and are dropped.
        // Codes not listed in the switch have no effect.
        if (list.size() < 5) {
            return;
        }
        int code = list.get(4);
        switch (code) {
            // 设备信息解析
            case 146:
                analyzeInfo(mac, list, bytes);
                break;
            case 155:
                // 设备信息解析
                analyzeInfo2(mac, list, bytes);
                break;
            case 203:
                // 解析license
                getLicenseNum(mac, bytes);
                break;
        }
    }

    private void analyzeInfo(String mac, List<Integer> list, byte[] datas) {
        // Entry 11 equal to 1 marks new firmware. The preference is stored inverted, "0" for new
        // firmware and "1" otherwise, and analyzeInfo2 reads "0" as new.
        int is_new_firmware = 0;
        if (list.size() > 11 && list.get(11) == 1) {
            //新固件
            is_new_firmware = 1;
            PreferencesUtils.putString("is_new_firmware", "0");
        } else {
            PreferencesUtils.putString("is_new_firmware", "1");
        }
        DeviceInfoModel deviceInfoModel = getBandVersionInfo(mac, list, datas);
        LogUtils.i(TAG, "analyzeInfo: " + deviceInfoModel);
        // getBandVersionInfo sets the license to "1" only when it has just sent a license request.
        // Any other value is cleared to null before saving.
        if ("1".equals(deviceInfoModel.getLicense())) {
            // 等待获取license号;先保存,等获取到后再刷新界面
            DeviceInfoDao.save(deviceInfoModel);
        } else {
            // 不需要获取license
            deviceInfoModel.setLicense(null);
            DeviceInfoDao.save(deviceInfoModel);
            // 新固件在收到设备信息2后再处理
            if (is_new_firmware == 0) {
                // 更新界面数据
                handleDeviceInfo(deviceInfoModel);
            }
        }
    }

    private void analyzeInfo2(String mac, List<Integer> list, byte[] bytes) {
        // Relies on analyzeInfo having saved a model for this MAC. Without one, the reply is
        // logged and dropped.
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            LogUtils.e(TAG, "analyzeInfo2 deviceInfoModel is null");
            return;
        }

        // Entries missing from a short reply are stored as -1. These three fields reach storage
        // only through the new-firmware save below.
        deviceInfoModel.setInfo2Byte5(list.size() > 5 ? list.get(5) : -1);
        deviceInfoModel.setInfo2Byte6(list.size() > 6 ? list.get(6) : -1);
        deviceInfoModel.setInfo2Byte7(list.size() > 7 ? list.get(7) : -1);
        try {
            // Any exception in this block is caught and printed, so the model is then neither
            // saved nor applied.
            boolean isNewFirmware = PreferencesUtils.getString("is_new_firmware").equals("0");
            if (isNewFirmware) {
                String info2Hex = ByteUtils.bytesToHexStr(bytes);
                // The equipment code is hex characters 16 to 27 of the formatted reply. A shorter
                // string skips both saving and applying.
                if (info2Hex.length() >= 28) {
                    String equipmentCode = info2Hex.substring(16, 28);
                    LogUtils.i(TAG, "新固件 equipmentCode =" + equipmentCode);
                    deviceInfoModel.setEquipmentCode(equipmentCode);
                    LogUtils.i(TAG, "手环版本信息2:" + deviceInfoModel);

                    DeviceInfoDao.save(deviceInfoModel);
                    // 处理设备信息
                    handleDeviceInfo(deviceInfoModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static DeviceInfoModel getBandVersionInfo(String MAC, List<Integer> list, byte[] byteNum) {
        DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
        deviceInfoModel.setMac(MAC);
        // The OTA version is entry 6 plus entry 7 as hundredths, printed with two decimals, so 1
        // and 5 give "1.05". Locale.ENGLISH keeps a dot as the decimal separator.
        if (list.size() > 7) {
            // ota版本号
            int byte6 = list.get(6);
            int byte7 = list.get(7);
            deviceInfoModel.setOtaVersionCode(String.format(Locale.ENGLISH, "%.2f", byte6 + (byte7 / 100.0)));
        }

        // 设备版本号
        int bandVersionCode = 0;

        // When bytes 9 and 10 are both zero, the version is entry 8. Otherwise the two bytes are
        // read as hex with the first digit dropped: if the helper gives two digits per byte, 0x01
        // 0x23 becomes "0123", then "123", which parses to 291.
        if (byteNum.length > 10) {
            if (byteNum[9] == 0x00 && byteNum[10] == 0x00) {
                bandVersionCode = list.get(8);
            } else {
                byte[] subBytes1 = BleUtil.subBytes(byteNum, 9, 2);
                String subHexStr = ByteUtils.bytesToHexStr(subBytes1);
                subHexStr = subHexStr.replace(" ", "").substring(1);
                if (!TextUtils.isEmpty(subHexStr)) {
                    bandVersionCode = Integer.valueOf(subHexStr, 16);
                }
            }
        } else if (list.size() > 8) {
            bandVersionCode = list.get(8);
        }
        deviceInfoModel.setBandVersionCode(bandVersionCode);

        // Entry 11 equal to 2 sends the license request at once. The answer arrives later with
        // code 203 and is handled by getLicenseNum.
        if (list.size() > 11 && list.get(11) == 2) {
            //需要获取license
            LogUtils.i(TAG, "需要获取license号");
            deviceInfoModel.setLicense("1");
            BleOrderModel sendLicenseNum = BleOrderManager.getWatchService().setSendLicenseNum();
            ServiceManager.getDeviceService().sendData(sendLicenseNum);
        }

        // Optional trailing entries default to -1 when the reply is too short to hold them.
        deviceInfoModel.setByte12(list.size() > 12 ? list.get(12) : -1);
        deviceInfoModel.setByte15(list.size() > 15 ? list.get(15) : -1);
        deviceInfoModel.setByte16(list.size() > 16 ? list.get(16) : -1);
        deviceInfoModel.setByte17(list.size() > 17 ? list.get(17) : -1);
        deviceInfoModel.setByte18(list.size() > 18 ? list.get(18) : -1);
        return deviceInfoModel;
    }

    /**
     * 解析手表返回的license号，以十六进制字符串保存
     */
    private void getLicenseNum(String mac, byte[] datas) {
        // The license is the eight bytes at indexes 5 to 12 of the reply, turned into hex with
        // separators removed and upper-cased.
        byte[] newdatas = new byte[8];
        newdatas[0] = datas[5];
        newdatas[1] = datas[6];
        newdatas[2] = datas[7];
        newdatas[3] = datas[8];
        newdatas[4] = datas[9];
        newdatas[5] = datas[10];
        newdatas[6] = datas[11];
        newdatas[7] = datas[12];
        String licenseStr = ByteUtils.bytesToHexStr(newdatas);
        // 去掉分隔符
        licenseStr = licenseStr.replace(" ", "");
        String licenseNum = licenseStr.toUpperCase(Locale.ROOT);
        LogUtils.i(TAG, "获取设备 LICENSE---" + licenseNum);

        // 本地保存
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        // The model saved by analyzeInfo is required here. Without it, the license is logged and
        // dropped, and nothing is applied.
        if (deviceInfoModel == null) {
            LogUtils.w(TAG, "getLicenseNum deviceInfoModel is null");
            return;
        }
        deviceInfoModel.setLicense(licenseNum);
        DeviceInfoDao.save(deviceInfoModel);

        // 更新界面数据
        handleDeviceInfo(deviceInfoModel);
    }


    /**
     * 处理设备信息
     */
    private void handleDeviceInfo(DeviceInfoModel deviceInfoModel) {
        // 应用到当前连接设备
        DeviceInfoHandler.handleDeviceInfo(mService, deviceInfoModel);
    }
}
