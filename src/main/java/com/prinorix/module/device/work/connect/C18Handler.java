/*
 * Once a connection is made, tells the PersimWear library that the Bluetooth link is up and
 * registers a file-transmission callback. The callback logs whether each transfer succeeded or
 * failed.
 */
package com.prinorix.module.device.work.connect;

import com.lanritro.persimwear.PersimWear;
import com.lanritro.persimwear.api.Files;
import com.prinorix.common.log.LogUtils;

public class C18Handler {

    private static final String TAG = "Ble_Log";

    public C18Handler() {
    }

    public void openNotify() {
        PersimWear.noticeBluetoothConnected();
        initCallback();
    }

    public void initCallback(){
        // This replaces any earlier file-transmission callback. It is registered again on every
        // openNotify call.
        Files.setFileTransmissionCallback((filePath, event, transmissionState) -> {
            if(event.equals("onSuccess")) {
                LogUtils.i(TAG, "文件传输成功");
            }else if(event.equals("onFailed")) {
                LogUtils.i(TAG, "文件传输失败");
            }
            // The callback returns true for every event, including events other than onSuccess and
            // onFailed, which it ignores.
            return true;
        });
    }
}
