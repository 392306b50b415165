/*
 * Translates system Bluetooth adapter broadcasts into two callbacks: STATE_ON calls openBlue and
 * STATE_OFF calls closeBlue. Transitional states are ignored, and connection-state broadcasts are
 * read but trigger nothing. Which actions arrive depends on the IntentFilter used when the
 * receiver is registered.
 */
package com.prinorix.module.device.work;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class  BluetoothStateBroadcastReceive extends BroadcastReceiver {

    private final OnBluetoothStateBroadcastReceiveCallBack callBack;

    public BluetoothStateBroadcastReceive(OnBluetoothStateBroadcastReceiveCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback there is nothing to notify, so the intent is not inspected.
        if (callBack == null) {
            return;
        }
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing extra defaults to 0, which matches none of the adapter state constants and
            // falls through to default.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    0);
            switch (blueState) {
                //正在打开的
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
                //开着的
                case BluetoothAdapter.STATE_ON:
                    callBack.openBlue();
                    break;
                //关着的
                case BluetoothAdapter.STATE_OFF:
                    callBack.closeBlue();
                    break;
                //正在关闭
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                default:
                    break;
            }
        } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            int connectState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);

        }
    }

    public interface OnBluetoothStateBroadcastReceiveCallBack {
        void openBlue();

        void closeBlue();
    }

}
