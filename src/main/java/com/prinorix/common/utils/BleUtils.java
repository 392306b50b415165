/*
 * Static helpers built on the default BluetoothAdapter. They check whether Bluetooth is on and
 * whether BLE is supported, ask the user to turn Bluetooth on, look up a device by MAC, and switch
 * the adapter on or off directly. From Android 12 the direct switches run only when
 * BLUETOOTH_CONNECT is granted.
 */
package com.prinorix.common.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;

public class BleUtils {
    private static final String TAG = "BleUtils";

    private BleUtils() {
    }

    /**
     * 检测蓝牙是否正常
     *
     * @return true已打开，false没打开
     */
    public static boolean isBlueEnable() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and that case reads as
        // false.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 判断是否支持ble
     *
     * @return true支持ble，false不支持ble
     */
    public static boolean isSupportBle() {
        // Uses the application context because the method takes no parameter. BLE needs API 18 and
        // the system feature.
        Context context = BaseApplication.getContext();
        /** >= 18 */
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 请求打开蓝牙
     *
     * @param context application context
     * @return 返回true表示已成功发起请求
     */
    public static boolean openBle(Context context) {
        boolean isOpen = false;
        try {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Any error
            // is logged and false is returned. True only means the request was sent, not that
            // Bluetooth is on.
            if (!(context instanceof Activity)) {
                enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(enableBtIntent);
            isOpen = true;
        } catch (Exception e) {
            LogUtils.e(TAG, "openBle error: " + e.getMessage());
        }
        return isOpen;
    }

    /**
     * 根据mac地址获取bluetoothDevice
     */
    public static BluetoothDevice getBluetoothDevice(String mac) {
        // getRemoteDevice throws IllegalArgumentException when the MAC string is malformed.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter.getRemoteDevice(mac);
    }

    public static void enableBluetooth() {
        // From Android 12 the call needs BLUETOOTH_CONNECT. Without that permission nothing
        // happens, and the caller gets no signal either way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // The boolean result of enable() is discarded.
            bluetoothAdapter.enable();
        }
    }

    public static void disableBluetooth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Turns the adapter off only when it is on, which avoids a redundant disable call.
            if ( bluetoothAdapter.isEnabled() ) bluetoothAdapter.disable();
        }
    }
}
