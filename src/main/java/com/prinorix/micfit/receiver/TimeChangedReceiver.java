/*
 * Resyncs the watch clock over BLE whenever a broadcast arrives during minute 02, 10, 20, 30, 40
 * or 50 of the hour, judged from the phone's current time rather than from the intent.
 */
package com.prinorix.micfit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeChangedReceiver extends BroadcastReceiver {
    private SimpleDateFormat dateFormat;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dateFormat == null) {
            // Created on the first broadcast and reused; the "mm" pattern gives a two-digit minute
            // such as "05".
            dateFormat = new SimpleDateFormat("mm");
        }
        String minute = dateFormat.format(new Date(System.currentTimeMillis()));
        switch (minute) {
            case "02":
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setTimeSync());
                break;
            // These cases fall through to "50", so all five share one send.
            case "10":

            case "20":

            case "30":

            case "40":

            case "50":
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setTimeSync());
                break;
            default:
        }
    }
}
