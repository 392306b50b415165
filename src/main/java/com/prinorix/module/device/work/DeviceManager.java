/*
 * Keeps one process-wide entry point to the Bluetooth device service: it binds DeviceService,
 * forwards scan, connect, disconnect and write calls to its DeviceBinder, and queues calls made
 * before binding finishes, replaying them in order once the binder arrives. State callbacks from
 * the binder update a cached state and connected device before being fanned out to registered
 * listeners. Setting-change callbacks are fanned out the same way. When the service disconnects,
 * listeners are told there is no connection and the binder and cache are dropped.
 */
package com.prinorix.module.device.work;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备管理器
 */
public class DeviceManager {

    private static final String TAG = "DeviceManager";

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once.
     */
    private static final class Holder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Mirrors the last state the binder reported. It starts as no connection and is reset to that
     * on service disconnect.
     */
    private int deviceState = DeviceState.STATE_NO_CONNECTION;

    /**
     * Cache of the binder's connected device, kept current by mStateListener. A null result is not
     * cached, so later reads ask the binder again.
     */
    private BleDevice currentDevice;

    private DeviceBinder mBinder;

    private ServiceConnection mConnection;

    /**
     * Runnables waiting for the binder; they run in the order they were added.
     */
    private final List<Runnable> pendingActionList = new ArrayList<>();

    /**
     * Registration skips a listener the list already contains (by equals), so each listener is
     * notified once per event.
     */
    private final List<DeviceStateListener> stateListenerList = new ArrayList<>();

    private final List<DeviceSettingUpListener> deviceSettingListenerList = new ArrayList<>();

    private DeviceManager() {
    }

    public void init() {
        if (mBinder == null) {
            // The queued action only logs. The point is to start binding early so later calls find
            // mBinder set.
            binderService(() -> LogUtils.i(TAG, "init binderService success"));
        }
    }

    public int getDeviceState() {
        return deviceState;
    }

    public boolean isConnected() {
        if (mBinder == null) {
            return false;
        }
        // Goes through the cache, so a device cached by an earlier read counts as connected until
        // a state change clears it.
        return getConnectedDevice() != null;
    }

    public boolean isConnected(String mac) {
        if (mBinder == null) {
            return false;
        }
        BleDevice connectedDevice = getConnectedDevice();
        return connectedDevice != null && connectedDevice.getMac().equals(mac);
    }

    public String getCurrentDeviceMac() {
        if (mBinder == null) {
            // An empty string, not null, stands for both no binder and no connected device.
            return "";
        }
        BleDevice connectedDevice = getConnectedDevice();
        if (connectedDevice == null) {
            return "";
        }
        return connectedDevice.getMac();
    }

    public String getConnectingMac() {
        if (mBinder == null) {
            return "";
        }
        return mBinder.getConnectingMac();
    }

    public BleDevice getConnectedDevice() {
        if (mBinder == null) {
            LogUtils.e(TAG, "getConnectedDevice service unbind return null");
            // Starts binding with a no-op action so a later call can find the binder; this call
            // still returns null.
            binderService(() -> {
            });
            return null;
        }

        if (currentDevice != null) {
            return currentDevice;
        }

        currentDevice = mBinder.getConnectedDevice();
        return currentDevice;
    }

    public void disconnectDevice() {
        disconnectDevice(null);
    }

    public void disconnectDevice(String mac) {
        if (mBinder == null) {
            // Unbound pattern used throughout: the call is wrapped in a runnable that reads
            // mBinder when it runs inside onServiceConnected, where it is already set.
            binderService(() -> mBinder.disconnectDevice(mac));
        } else {
            mBinder.disconnectDevice(mac);
        }
    }

    public void scanDevice(List<String> requestMac, DeviceScanCallback callback) {
        if (mBinder == null) {
            binderService(() -> mBinder.scanDevice(requestMac, callback));
        } else {
            mBinder.scanDevice(requestMac, callback);
        }
    }

    public void stopScanDevice() {
        if (mBinder == null) {
            binderService(() -> mBinder.stopScan());
        } else {
            mBinder.stopScan();
        }
    }

    public void connectDevice(final String mac) {
        connectDevice(mac, false, false);
    }

    public void scanAndConnectDevice(String mac) {
        connectDevice(mac, false, true);
    }

    public void autoConnect(String mac) {
        connectDevice(mac, true, false);
    }

    private void connectDevice(final String mac, final boolean autoConnect, final boolean autoScan) {
        if (mBinder == null) {
            binderService(() -> mBinder.connectDevice(mac, autoConnect, autoScan));
        } else {
            mBinder.connectDevice(mac, autoConnect, autoScan);
        }
    }

    public void sendData(BleOrderModel model) {
        // The split-write flag comes from the model itself.
        sendData(model, model.isSplit());
    }

    public void sendData(BleOrderModel... models) {
        for (BleOrderModel model : models) {
            // Models are sent one after another in argument order. For example, sendData(a, b)
            // writes a, then b, each with its own split flag.
            sendData(model, model.isSplit());
        }
    }

    public void sendData(final BleOrderModel model, boolean isSplitWrite) {
        if (mBinder == null) {
            // getType and getBytes are read when the queued runnable runs, not when sendData is
            // called, so changes to the model in between are what gets sent.
            binderService(() -> mBinder.writeData(model.getType(), model.getBytes(), isSplitWrite, null));
        } else {
            mBinder.writeData(model.getType(), model.getBytes(), isSplitWrite, null);
        }
    }

    public void sendBusCodeData(final BleOrderModel model) {
        if (mBinder == null) {
            // Bus-code writes always pass false for splitting, whatever the model says.
            binderService(() -> mBinder.writeBusCodeData(model.getType(), model.getBytes(), false, null));
        } else {
            mBinder.writeBusCodeData(model.getType(), model.getBytes(), false, null);
        }
    }

    public void registerStateChangeListener(DeviceStateListener callback) {
        if (!stateListenerList.contains(callback)) {
            stateListenerList.add(callback);
        }
    }

    public void unregisterStateChangeListener(DeviceStateListener callback) {
        stateListenerList.remove(callback);
    }

    public void registerSettingChangeListener(DeviceSettingUpListener callback) {
        if (!deviceSettingListenerList.contains(callback)) {
            deviceSettingListenerList.add(callback);
        }
    }

    public void unregisterSettingChangeListener(DeviceSettingUpListener callback) {
        deviceSettingListenerList.remove(callback);
    }

    public void setSplitWriteNum(int num) {
        mBinder.setSplitWriteNum(num);
    }

    public void refreshBle(BluetoothDevice device) {
        mBinder.refreshBle(device);
    }

    public void setPauseAutoConnect(boolean b) {
        if (mBinder == null) {
            binderService(() -> mBinder.setPauseAutoConnect(b));
        } else {
            mBinder.setPauseAutoConnect(b);
        }
    }

    public void cancelConnect() {
        if (mBinder == null) {
            binderService(() -> mBinder.cancelConnect());
        } else {
            mBinder.cancelConnect();
        }
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        if (mBinder == null) {
            binderService(() -> mBinder.addBleAnalyzer(analyzer));
        } else {
            mBinder.addBleAnalyzer(analyzer);
        }
    }

    private final DeviceSettingUpListener mDeviceSettingUpListener = () -> {
        // Iterates over a copy so a listener can unregister itself during onChange without
        // breaking the loop.
        for (DeviceSettingUpListener listener : new ArrayList<>(deviceSettingListenerList)) {
            listener.onChange();
        }
    };

    private final DeviceStateListener mStateListener = new DeviceStateListener() {
        @Override
        public void onStateChange(DeviceState state) {
            LogUtils.i(TAG, "device state change: " + DeviceState.analysis(state.getState()));

            // Stored before listeners run, so a listener calling getDeviceState sees the new
            // value.
            deviceState = state.getState();
            if (state.getState() == DeviceState.STATE_CONNECTED) {
                // Fetched fresh from the binder: a read during the connect may have cached the
                // watch connected before.
                currentDevice = mBinder.getConnectedDevice();
            } else {
                if (state.getState() == DeviceState.STATE_NO_CONNECTION) {
                    // Only the no-connection state, and only when this support check passes, drops
                    // the IoT connection. Other non-connected states just clear the cache below.
                    if (DeviceDao.isSupport(123)) {
                        ServiceManager.getAliIotService().disConnectIot();
                    }
                }
                currentDevice = null;
            }

            // Notified after the cache is updated, over a copy of the list for the same reason as
            // the settings loop.
            for (DeviceStateListener listener : new ArrayList<>(stateListenerList)) {
                listener.onStateChange(state);
            }
        }
    };

    /**
     * The service is bound once and actions are queued; they run only once onServiceConnected
     * fires, so calls made before binding take effect asynchronously.
     */
    private void binderService(final Runnable runnable) {
        // Queued before the check, so a call made while a binding is already in progress still
        // waits for the same onServiceConnected.
        pendingActionList.add(runnable);
        // mConnection is assigned once and never cleared. Every later call only queues, relying on
        // the existing binding to deliver onServiceConnected again.
        if (mConnection != null) {
            return;
        }
        // The application context is used so the binding is not tied to any activity's lifetime.
        Context context = BaseApplication.getContext();
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast requires DeviceService to return a DeviceBinder object, which holds
                // only for a binder from the same process.
                mBinder = (DeviceBinder) service;
                mBinder.forceForeground();
                // Listeners are attached before the queued actions run, so state changes triggered
                // by a queued connect reach mStateListener.
                mBinder.setStateChangeListener(mStateListener);
                mBinder.registerSettingChangeListener(mDeviceSettingUpListener);
                // The list is copied and cleared before running, so nothing added during the loop
                // modifies the list being iterated.
                List<Runnable> actions = new ArrayList<>(pendingActionList);
                pendingActionList.clear();
                for (Runnable action : actions) {
                    action.run();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtils.e(TAG, "onServiceDisconnected");
                // External listeners are called directly, bypassing mStateListener, so the IoT
                // disconnect there does not happen on this path. The fields are still the old
                // values while listeners run.
                for (DeviceStateListener listener : new ArrayList<>(stateListenerList)) {
                    listener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
                }
                mBinder = null;
                currentDevice = null;
                deviceState = DeviceState.STATE_NO_CONNECTION;
            }
        };
        // BIND_AUTO_CREATE creates DeviceService if it is not already running.
        context.bindService(new Intent(context, DeviceService.class), mConnection, Context.BIND_AUTO_CREATE);
    }
}
