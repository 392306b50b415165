/*
 * Relays phone call state to the connected watch over BLE. listen registers one PhoneStateListener
 * with the TelephonyManager, and each state change is first gated by isOpen, which requires a
 * connected device, the notice master switch and an enabled "Call" entry in the stored per-device
 * notice list. Ringing sends the caller's contact name or number; answering and hanging up send
 * the same no-content command. Caller names come from SmsReceiver's static contact lookup, so call
 * and SMS alerts resolve names the same way.
 */
package com.prinorix.micfit.remote;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.micfit.receiver.SmsReceiver;

import java.util.ArrayList;
import java.util.List;

public class PhoneStateUtil {
    private static final String TAG = "PhoneStateUtil";
    private static PhoneStateUtil instance;
    private boolean isRegistered;

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance and therefore
     * one registration flag.
     */
    public static synchronized PhoneStateUtil getInstance() {
        if (instance == null) {
            instance = new PhoneStateUtil();
        }
        return instance;
    }

    /**
     * Registers once per process: an in-memory flag makes later calls return early once it is
     * true. It is set only after registration, so a missing TelephonyManager
     * leaves it false and the next call retries.
     */
    public void listen() {
        if (isRegistered) {
            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) MyApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            LogUtils.w(TAG, "telephonyManager == null");
            return;
        }
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        isRegistered = true;
        // Also persists a true value under "Is_Phone_State" through PreferencesUtils; the
        // in-memory flag, not this stored value, decides whether listen returns early.
        PreferencesUtils.putBoolean(MyApp.getContext(), "Is_Phone_State", true);
    }

    /**
     * Kept in a field so the same listener object stays registered for the life of the singleton.
     */
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // The switch is re-read on every state change, so turning call alerts on or off takes
            // effect without registering again.
            if (!isOpen()) {
                return;
            }
            DeviceManagerService managerService = ServiceManager.getDeviceService();
            switch (state) {

                case TelephonyManager.CALL_STATE_RINGING:
                    //响铃:来电号码
                    String name = SmsReceiver.getDisplayNameByNumber(phoneNumber);
                    LogUtils.i(TAG, "响铃:来电号码" + phoneNumber + " " + " 来电姓名" + name);
                    // For example, the number "13800000000" with no contact entry is sent as the
                    // number itself.
                    if (TextUtils.isEmpty(name)) {
                        name = phoneNumber;
                    }
                    // This check runs after the lookup and overrides it, so an empty incoming
                    // number always sends an empty name.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        name = "";
                    }
                    managerService.sendData(BleOrderManager.INSTANCE.getWatchService().setSmartWarnCarryContent(1, 2, name));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtils.i(TAG, "接听");
                    // Answering and the idle state send identical commands, so the watch cannot
                    // tell them apart; states outside these three cases send nothing.
                    managerService.sendData(BleOrderManager.INSTANCE.getWatchService().smartWarnNoContent(2, 2));
                    break;
                case TelephonyManager.CALL_STATE_IDLE: //空闲状态
                    LogUtils.i(TAG, "挂断");
                    managerService.sendData(BleOrderManager.INSTANCE.getWatchService().smartWarnNoContent(2, 2));
                    break;
            }
        }
    };

    /**
     * Same gate as SmsReceiver.isOpen except that it looks for the "Call" entry and logs at
     * warning level; any exception, including a null notice list, yields false.
     */
    private boolean isOpen() {
        try {
            DeviceManagerService managerService = ServiceManager.getDeviceService();
            if (!managerService.isConnected()) {
                LogUtils.w(TAG, "没连接设备");
                return false;
            }
            String mac = managerService.getCurrentDeviceMac();
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
            if (deviceSettingModel == null) {
                LogUtils.w(TAG, "没发现设置信息");
                return false;
            }
            if (!deviceSettingModel.isNoticeControl()) {
                LogUtils.w(TAG, "没有打开总开关");
                return false;
            }
            Gson gson = new Gson();
            List<AppMessageModel> list = gson.fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            boolean isOpen = false;
            for (AppMessageModel appMessageModel : list) {
                // The first entry named exactly "Call" decides; if none exists the result stays
                // false.
                if (appMessageModel.getPackageName().equals("Call")) {
                    isOpen = appMessageModel.isOpen();
                    break;
                }
            }
            if (!isOpen) {
                LogUtils.w(TAG, "没打开电话通知");
            }
            return isOpen;
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
            return false;
        }
    }
}
