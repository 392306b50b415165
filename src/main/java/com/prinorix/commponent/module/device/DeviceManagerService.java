/*
 * Declares the device-management contract that ARouter can supply as an IProvider. It covers
 * scanning, connecting and disconnecting by mac, auto-connect control and connection-state
 * queries. It also sends BleOrderModel commands, either singly, as several at once or with an
 * acknowledgement choice, and registers listeners for state and setting changes. Most connection
 * calls take a mac rather than a name.
 */
package com.prinorix.commponent.module.device;

import android.bluetooth.BluetoothDevice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderModel;

import java.util.List;

public interface DeviceManagerService extends IProvider {

    String getCurrentDeviceMac();

    void init();

    /**
     * 手动连接 参数mac 为连接的设备
     */
    void connectDevice(String mac);

    void disconnectDevice();

    /**
     * 断开连接 mac 断开连接的设备，多设备连接时用到
     */
    void disconnectDevice(String mac);

    void scanDevice(List<String> aliases, DeviceScanCallback callback);

    void stopScanDevice();

    /**
     * 连接时必须通过Mac地址，因为存在同名的问题
     */
    void scanAndConnectDevice(String macAddress);

    void autoConnect(String connectingMac);

    void cancelConnect();

    void registerStateChangeListener(DeviceStateListener listener);

    void unregisterStateChangeListener(DeviceStateListener listener);

    boolean isConnected();

    boolean isConnected(String mac);

    // 获取手机当前连接的设备
    BleDevice getConnectedDevice();

    /**
     * 手动发送数据
     */
    void sendData(BleOrderModel orderModel);

    /**
     * Varargs overload that sends several orders in one call.
     */
    void sendData(BleOrderModel... orderModels);

    void sendBusCodeData(BleOrderModel orderModel);

    // 用来刷新蓝牙缓存的
    void refreshBle(BluetoothDevice bluetoothDevice);

    int getDeviceState();

    /**
     * Overload that lets the caller choose whether the order needs an acknowledgement.
     */
    void sendData(BleOrderModel orderModel, boolean needAck);

    void registerSettingChangeListener(DeviceSettingUpListener listener);

    void unregisterSettingChangeListener(DeviceSettingUpListener listener);

    /**
     * 添加事件分析者
     */
    void addAnalyzer(BleOrderAnalyzer orderAnalyzer);

    void setPauseAutoConnect(boolean pause);

    void setSplitWriteNum(int splitWriteNum);

    String getConnectingMac();
}
