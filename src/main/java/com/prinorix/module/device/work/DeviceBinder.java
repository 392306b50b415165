/*
 * Binder handed to clients of DeviceService, exposing its scan, connect, write, listener and
 * foreground operations. Most methods forward to service methods. setSplitWriteNum and refreshBle
 * go to the BleManager singleton instead. setStateChangeListener and getConnectingMac read or
 * assign service fields directly, so those fields are shared between binder and service.
 */
package com.prinorix.module.device.work;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;

import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.WriteCallback;
import com.prinorix.module.device.lib.BleManager;

import java.util.List;

public class  DeviceBinder extends Binder {

    private final DeviceService mService;


    /**
     * Protected, so it is created within this package or by subclasses, and stays tied to one
     * service.
     */
    protected DeviceBinder(DeviceService service) {
        this.mService = service;
    }

    public void setStateChangeListener(DeviceStateListener stateListener) {
        // Assigns the service field directly, replacing any earlier listener.
        mService.mStateListener = stateListener;
    }

    public void writeData(String mac, byte[] data, boolean isRequired, final WriteCallback callback) {
        mService.preWrite(mac, data, isRequired, callback);
    }

    /**
     * Takes the same arguments as writeData but goes through the service's bus-code write path.
     */
    public void writeBusCodeData(String mac, byte[] data, boolean isRequired, final WriteCallback callback) {
        mService.preWriteBusCodeData(mac, data, isRequired, callback);
    }

    public BleDevice getConnectedDevice() {
        return mService.getConnectedDevice();
    }

    public String getConnectingMac() {
        // Returns the service field as it stands, with no lookup or check.
        return mService.currentMac;
    }

    public void disconnectDevice(String mac) {
        mService.disconnectDevice(mac);
    }

    public void connectDevice(String mac, boolean autoConnect, boolean isDfu) {
        mService.connectDevice(mac, autoConnect, isDfu);
    }


    public void stopScan() {
        mService.cancelScan();
    }


    public void scanDevice(List<String> makes, DeviceScanCallback scanCallback) {
        mService.scanDevice(makes, scanCallback);
    }

    public void setSplitWriteNum(int num) {
        // Changes the BleManager singleton, so the setting is not limited to this binder.
        BleManager.getInstance().setSplitWriteNum(num);
    }


    public void refreshBle(BluetoothDevice ble) {
        // Wraps the raw system device in a BleDevice before handing it to BleManager.
        BleManager.getInstance().refreshBle(new BleDevice(ble));
    }

    public void setPauseAutoConnect(boolean isPause) {
        mService.setPauseAutoConnect(isPause);
    }

    public void cancelConnect() {
        mService.cancelConnect();
    }

    public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        mService.registerSetting(listener);
    }

    public void unregisterSettingChangeListener() {
        mService.unRegisterSetting();
    }

    /**
     * 添加解析协议
     *
     * @param protocol 对应解析
     */
    public void addBleAnalyzer(BleOrderAnalyzer protocol) {
        mService.addBleAnalyzer(protocol);
    }

    public void forceForeground() {
        mService.forceForeground();
    }
}
