/*
 * Implements DeviceManagerService and registers it with ARouter under DEVICE_MANAGER_SERVICE. Each
 * method is a one-line pass-through to a single DeviceManager taken from
 * DeviceManager.getInstance(), covering scanning, connecting and disconnecting, connection
 * queries, sending BleOrderModel commands, listener registration and analyzer setup. The class
 * holds no state beyond that reference, so registered listeners and connection state are kept by
 * DeviceManager, not here.
 */
package com.prinorix.module.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.module.device.work.DeviceManager;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinorix.commponent.constant.ServicePathKt;

@Route(path = ServicePathKt.DEVICE_MANAGER_SERVICE)
public class DeviceServiceImpl implements DeviceManagerService {
    /**
     * Read once when the service is created; every method below delegates to this same reference.
     */
    private final DeviceManager mManager=DeviceManager.getInstance();

    /**
     * Context overload does nothing; DeviceManager's own setup runs only through the no-argument
     * init below, a separate call.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void init() {
        mManager.init();
    }

    /**
     * The device list and callback pass through unchanged, with no filtering or null checks here.
     */
    @Override
    public void scanDevice(List<String> deviceList, DeviceScanCallback callback) {
        mManager.scanDevice(deviceList,callback);
    }

    @Override
    public void stopScanDevice() {
        mManager.stopScanDevice();
    }

    @Override
    public void connectDevice(String mac) {
        mManager.connectDevice(mac);
    }

    @Override
    public void scanAndConnectDevice(String mac) {
        mManager.scanAndConnectDevice(mac);
    }

    @Override
    public void autoConnect(String mac) {
        mManager.autoConnect(mac);
    }

    @Override
    public void disconnectDevice(String mac) {
        mManager.disconnectDevice(mac);
    }

    @Override
    public void disconnectDevice() {
        mManager.disconnectDevice();
    }

    @Override
    public BleDevice getConnectedDevice() {
        return mManager.getConnectedDevice();
    }

    @Override
    public String getConnectingMac() {
        return mManager.getConnectingMac();
    }

    @Override
    public String getCurrentDeviceMac() {
        return mManager.getCurrentDeviceMac();
    }

    @Override
    public boolean isConnected(String mac) {
        return mManager.isConnected(mac);
    }

    @Override
    public boolean isConnected() {
        return mManager.isConnected();
    }

    @Override
    public int getDeviceState() {
        return mManager.getDeviceState();
    }

    @Override
    public void sendData(BleOrderModel model) {
        mManager.sendData(model);
    }

    /**
     * Varargs overload hands the whole array over in one call, so ordering among the models is
     * left to DeviceManager.
     */
    @Override
    public void sendData(BleOrderModel... bleOrderModels) {
        mManager.sendData(bleOrderModels);
    }

    /**
     * The needBaseFirst flag is forwarded as given; this class never reads it.
     */
    @Override
    public void sendData(BleOrderModel bleOrderModel, boolean needBaseFirst) {
        mManager.sendData(bleOrderModel,needBaseFirst);
    }

    /**
     * Listener registration is delegated, so this class keeps no listener list of its own.
     */
    @Override
    public void registerStateChangeListener(DeviceStateListener listener) {
        mManager.registerStateChangeListener(listener);
    }

    @Override
    public void unregisterStateChangeListener(DeviceStateListener listener) {
        mManager.unregisterStateChangeListener(listener);
    }

    @Override
    public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        mManager.registerSettingChangeListener(listener);
    }

    @Override
    public void unregisterSettingChangeListener(DeviceSettingUpListener listener) {
        mManager.unregisterSettingChangeListener(listener);
    }

    /**
     * Forwards mpu unchanged as DeviceManager's split write number; no range check is made here.
     */
    @Override
    public void setSplitWriteNum(int mpu) {
        mManager.setSplitWriteNum(mpu);
    }

    @Override
    public void refreshBle(BluetoothDevice bluetoothDevice) {
        mManager.refreshBle(bluetoothDevice);
    }

    @Override
    public void setPauseAutoConnect(boolean is) {
        mManager.setPauseAutoConnect(is);
    }

    @Override
    public void cancelConnect() {
        mManager.cancelConnect();
    }

    /**
     * Maps addAnalyzer onto DeviceManager.addBleAnalyzer, the one method whose delegated name
     * differs.
     */
    @Override
    public void addAnalyzer(BleOrderAnalyzer analyzer) {
        mManager.addBleAnalyzer(analyzer);
    }

    /**
     * Bus-code sends go through a separate DeviceManager method rather than sendData.
     */
    @Override
    public void sendBusCodeData(BleOrderModel model) {
        mManager.sendBusCodeData(model);
    }
}
