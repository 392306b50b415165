/*
 * Forwards each incoming SMS to the connected watch over BLE as one "sender:body" text alert, but
 * only when isOpen finds a connected device, the notice master switch on and the "Messages" entry
 * enabled in the stored per-device notice list. onReceive checks that gate first, then joins the
 * PDU texts and resolves the sender through the static contact lookup, which PhoneStateUtil also
 * uses for incoming calls.
 */
package com.prinorix.micfit.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.micfit.remote.MyApp;

import java.util.ArrayList;
import java.util.List;

public class SmsReceiver extends BroadcastReceiver {
    private final String TAG = "SmsReceiver";

    /**
     * 根据电话号码获取电话姓名
     */
    public static String getDisplayNameByNumber(String phoneNumber) {
        Cursor cursor = null;
        // Starts empty so that no match, a null cursor or any exception all return "" rather than
        // null, which is why callers test the result with TextUtils.isEmpty.
        String contactName = "";
        try {
            ContentResolver cr = MyApp.getContext().getContentResolver();

            // Appending the number as a path segment of the PhoneLookup filter URI leaves the
            // number matching to the contacts provider instead of comparing strings here.
            Uri myPhoneUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon()
                    .appendPath(phoneNumber).build();

            cursor = cr.query(myPhoneUri, new String[]{ContactsContract.Data._ID,
                        ContactsContract.PhoneLookup.DISPLAY_NAME},
                null, null, null);
            // Only the first returned row is read, so when several contacts share a number the
            // first one the provider returns wins.
            if (cursor != null && cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } catch (Exception e) {
            // Any failure here, such as lacking permission to read contacts, is only printed and
            // falls through to return the empty name.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the success and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return contactName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e(TAG, "短信来了");
        // The switch is checked before the intent is read, so disabled alerts cost no parsing or
        // contact lookup.
        if (!isOpen()) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Every PDU is parsed and the parts' text is joined into one body.
        Object[] pdus = (Object[]) bundle.get("pdus");
        // Sender fields are taken from the first PDU only, since the parts of one multipart
        // message carry the same originating address.
        SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[0]);
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            body.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
        }

        String phoneNumber = message.getDisplayOriginatingAddress();
        String name = getDisplayNameByNumber(phoneNumber);
        // For example, a sender "10086" with no contact entry and body "hi" gives "10086:hi",
        // while a matched contact replaces the number with its display name.
        String content;
        if (TextUtils.isEmpty(name)) {
            content = phoneNumber + ":" + body;
        } else {
            content = name + ":" + body;
        }
        LogUtils.e(TAG, "短信 不发了 短信内容 = " + content);

        // The first argument here is 3, whereas the incoming-call alert in PhoneStateUtil passes 1
        // for the same command.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(3, 2, content));

    }

    /**
     * Each failed check logs its reason and returns false; any exception also yields false,
     * including when the notice JSON is null, Gson returns null and the loop throws.
     */
    public boolean isOpen() { // 判断短信提醒开关是否开启
        try {
            DeviceManagerService managerService = ServiceManager.getDeviceService();
            if (!managerService.isConnected()) {
                LogUtils.e(TAG, "没连接设备");
                return false;
            }
            String mac = managerService.getCurrentDeviceMac();
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
            if (deviceSettingModel == null) {
                LogUtils.e(TAG, "没发现设置信息");
                return false;
            }
            if (!deviceSettingModel.isNoticeControl()) {
                LogUtils.e(TAG, "没有打开总开关");
                return false;
            }
            Gson gson = new Gson();
            List<AppMessageModel> list = gson.fromJson(deviceSettingModel.getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            boolean isOpen = false;
            // The entry whose package name is exactly "Messages" decides; the loop stops at the
            // first match, and a list without that entry leaves the result false.
            for (AppMessageModel appMessageModel : list) {
                if (appMessageModel.getPackageName().equals("Messages")) {
                    isOpen = appMessageModel.isOpen();
                    break;
                }
            }
            if (!isOpen) {
                LogUtils.e(TAG, "没打开短信通知");
            }
            return isOpen;
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
            return false;
        }
    }
}
