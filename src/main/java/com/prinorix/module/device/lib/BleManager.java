/*
 * Single entry point for BLE work. One scan runs at a time, driven by mScanState; it reports each
 * new mac to a plain scan callback or, for scan-and-connect, stops at the first match and connects
 * to it. Connections live as BleBluetooth objects in mBleBluetoothMap keyed by mac; a new connect
 * to the same mac destroys the old one, and each BleBluetooth drops itself through
 * mReleaseListener. Notify, MTU and write look the device up and act only when it is connected.
 * Without init the adapter stays null, so scans report false and connects fail.
 */
package com.prinorix.module.device.lib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.bluetooth.BleBluetooth;
import com.prinorix.module.device.lib.bluetooth.SplitWriter;
import com.prinorix.module.device.lib.callback.BleGattCallback;
import com.prinorix.module.device.lib.callback.BleMtuChangedCallback;
import com.prinorix.module.device.lib.callback.BleNotifyCallback;
import com.prinorix.module.device.lib.callback.BleScanAndConnectCallback;
import com.prinorix.module.device.lib.callback.BleScanCallback;
import com.prinorix.module.device.lib.callback.BleWriteCallback;
import com.prinorix.module.device.lib.data.BleScanState;
import com.prinorix.module.device.lib.exception.OtherException;
import com.prinorix.module.device.lib.scan.BleScanRuleConfig;
import com.prinorix.module.device.lib.utils.BleLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BLE entry point: scanning, connections by mac, and notify, MTU and write on a connected device.
 * Work is done on the main thread (calls from other threads are handed to it) and every callback
 * is delivered there.
 */
public class BleManager {

    /**
     * 20 bytes is the payload of one write at the default BLE ATT MTU of 23 (3 bytes of header);
     * used as the split size and the single-write warning limit.
     */
    private static final int DEFAULT_SPLIT_WRITE_NUM = 20;

    /**
     * Values returned by getAutoConnectSate; a higher number means further along.
     */
    private static final int AUTO_STATE_IDLE = 0;
    private static final int AUTO_STATE_SCANNING = 1;
    private static final int AUTO_STATE_CONNECTING = 2;
    private static final int AUTO_STATE_CONNECTED = 3;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization yields a single instance across threads.
     */
    private static final class Holder {
        private static final BleManager INSTANCE = new BleManager();
    }

    public static BleManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Main-looper handler for the hand-offs in runOnMain and for the scan timeout.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Used until initScanRule replaces it; its mac and timeout are read at each scan start and its
     * mac again for each result.
     */
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    /**
     * These three are passed unchanged to each BleBluetooth.connect, so a change applies only to
     * connects started afterwards.
     */
    private int mReConnectCount = 0;
    private long mReConnectInterval = 5000;
    private long mConnectOverTime = 10000;
    private int mSplitWriteNum = DEFAULT_SPLIT_WRITE_NUM;

    /**
     * Connecting and connected devices by mac; guarded by itself.
     */
    private final Map<String, BleBluetooth> mBleBluetoothMap = new LinkedHashMap<>();

    /**
     * Names seen in scans by mac; a device never scanned has none.
     */
    private final Map<String, String> mScannedNames = new HashMap<>();

    /**
     * volatile because getAutoConnectSate reads it from any thread while the main thread changes
     * it.
     */
    private volatile BleScanState mScanState = BleScanState.STATE_IDLE;
    /**
     * Distinct devices of the current scan in the order found; cleared at each scan start and
     * copied when reported.
     */
    private final List<BleDevice> mScanResults = new ArrayList<>();
    private BleScanCallback mScanCallback;
    private BleScanAndConnectCallback mScanAndConnectCallback;

    /**
     * Removes the entry only if it still maps to this same object, so a newer BleBluetooth for
     * that mac from connect is not dropped when the old one releases.
     */
    private final BleBluetooth.OnReleaseListener mReleaseListener = bleBluetooth -> {
        synchronized (mBleBluetoothMap) {
            if (mBleBluetoothMap.get(bleBluetooth.getMac()) == bleBluetooth) {
                mBleBluetoothMap.remove(bleBluetooth.getMac());
            }
        }
    };

    /**
     * Posted at scan start and removed in stopScan, so a finished scan never fires a late timeout.
     */
    private final Runnable mScanTimeout = () -> stopScan(true);

    private BleManager() {
    }

    public void init(Context context) {
        // The application context keeps the singleton from holding an activity.
        mContext = context.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    public void enableLog(boolean enable) {
        BleLog.isPrint = enable;
    }

    /**
     * A failed connect is retried count times, interval ms apart.
     */
    public void setReConnectCount(int count, long interval) {
        // Negative values clamp to 0: no retries, or retries with no wait.
        mReConnectCount = Math.max(count, 0);
        mReConnectInterval = Math.max(interval, 0);
    }

    public void setConnectOverTime(long time) {
        // Zero or negative times are ignored and the previous timeout stays.
        if (time > 0) {
            mConnectOverTime = time;
        }
    }

    /**
     * Packet size of split writes; values of 0 or less keep the current size.
     */
    public void setSplitWriteNum(int num) {
        if (num > 0) {
            mSplitWriteNum = num;
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRuleConfig = config;
    }

    private boolean isBlueEnable() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * Runs inline on the main thread, else posts; main-thread callers see the effect before the
     * call returns, other threads only later.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public void scan(BleScanCallback callback) {
        // onScanStarted gets false when a scan is already running, Bluetooth is off or no scanner
        // exists.
        runOnMain(() -> callback.onScanStarted(startScan(callback, null)));
    }

    /**
     * Scans by the scan rule (its mac) and connects to the first device found.
     */
    public void scanAndConnect(BleScanAndConnectCallback callback) {
        runOnMain(() -> callback.onScanStarted(startScan(null, callback)));
    }

    private boolean startScan(BleScanCallback scanCallback, BleScanAndConnectCallback scanAndConnectCallback) {
        // Any state but idle refuses, so a second scan never replaces the callbacks of a running
        // one.
        if (mScanState != BleScanState.STATE_IDLE) {
            BleLog.w("scan action already exists, complete the previous scan action first");
            return false;
        }
        if (!isBlueEnable()) {
            BleLog.e("Bluetooth not enable!");
            return false;
        }
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        mScanResults.clear();
        mScanCallback = scanCallback;
        mScanAndConnectCallback = scanAndConnectCallback;

        List<ScanFilter> filters = new ArrayList<>();
        String mac = mScanRuleConfig.getDeviceMac();
        // The platform accepts only upper-case addresses; a mac that fails the check adds no
        // filter, and onDeviceFound still compares it case-insensitively.
        if (!TextUtils.isEmpty(mac) && BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase(Locale.ROOT))) {
            filters.add(new ScanFilter.Builder().setDeviceAddress(mac.toUpperCase(Locale.ROOT)).build());
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // Scanning before the start: a result may come back at once. No filter is passed as null:
        // every advertiser is reported and onDeviceFound sorts them.
        mScanState = BleScanState.STATE_SCANNING;
        scanner.startScan(filters.isEmpty() ? null : filters, settings, mPlatformScanCallback);
        // A timeout of 0 or less lets the scan run until it is stopped or a scan-and-connect match
        // ends it.
        if (mScanRuleConfig.getScanTimeOut() > 0) {
            mMainHandler.postDelayed(mScanTimeout, mScanRuleConfig.getScanTimeOut());
        }
        return true;
    }

    private final ScanCallback mPlatformScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(), record == null ? null : record.getBytes());
            // The device is built here and handling moves to the main thread, where all scan state
            // is changed.
            runOnMain(() -> onDeviceFound(bleDevice));
        }

        @Override
        public void onScanFailed(int errorCode) {
            BleLog.e("scan failed, errorCode: " + errorCode);
            // A platform failure ends the scan like a timeout, reporting what was found so far.
            runOnMain(() -> stopScan(true));
        }
    };

    private void onDeviceFound(BleDevice bleDevice) {
        // Results already queued when stopScan ran are ignored.
        if (mScanState != BleScanState.STATE_SCANNING) {
            return;
        }
        String mac = mScanRuleConfig.getDeviceMac();
        // Also filters when the configured mac could not be set as a ScanFilter.
        if (!TextUtils.isEmpty(mac) && !mac.equalsIgnoreCase(bleDevice.getMac())) {
            return;
        }
        String name = bleDevice.getName();
        if (!TextUtils.isEmpty(name)) {
            // Recorded before the duplicate check, so a later advert carrying a name still fills
            // the map; names are kept across scans.
            mScannedNames.put(bleDevice.getMac(), name);
        }
        // The first advert of each mac is the one kept and reported; repeats are dropped.
        for (BleDevice result : mScanResults) {
            if (result.getMac().equals(bleDevice.getMac())) {
                return;
            }
        }
        mScanResults.add(bleDevice);
        if (mScanCallback != null) {
            mScanCallback.onScanning(bleDevice);
        } else if (mScanAndConnectCallback != null) {
            mScanAndConnectCallback.onScanning(bleDevice);
            // Scan-and-connect stops at its first match; stopScan then reports it and connects.
            stopScan(true);
        }
    }

    /**
     * Ends the scan; with report, its callback gets onScanFinished (and scan-and-connect then
     * connects to the device found).
     */
    private void stopScan(boolean report) {
        // Removed before the state check so a pending timeout is cleared even when already idle.
        mMainHandler.removeCallbacks(mScanTimeout);
        if (mScanState != BleScanState.STATE_SCANNING) {
            return;
        }
        // Idle is set first, so results still queued are dropped by onDeviceFound.
        mScanState = BleScanState.STATE_IDLE;
        if (isBlueEnable() && mBluetoothAdapter.getBluetoothLeScanner() != null) {
            mBluetoothAdapter.getBluetoothLeScanner().stopScan(mPlatformScanCallback);
        }
        // Callbacks are cleared before reporting, so onScanFinished may start a new scan.
        BleScanCallback scanCallback = mScanCallback;
        BleScanAndConnectCallback scanAndConnectCallback = mScanAndConnectCallback;
        mScanCallback = null;
        mScanAndConnectCallback = null;
        if (!report) {
            return;
        }
        if (scanCallback != null) {
            // A copy, so the next scan clearing mScanResults leaves the handed-out list intact.
            scanCallback.onScanFinished(new ArrayList<>(mScanResults));
        } else if (scanAndConnectCallback != null) {
            // A scan-and-connect scan stops after its first match, so the list holds at most one
            // device.
            BleDevice found = mScanResults.isEmpty() ? null : mScanResults.get(0);
            scanAndConnectCallback.onScanFinished(found);
            if (found != null) {
                // The scan-and-connect callback also receives the connect callbacks, as the
                // BleGattCallback.
                connect(found, scanAndConnectCallback);
            }
        }
    }

    /**
     * Reports onScanFinished like a timeout; nothing happens when no scan runs.
     */
    public void cancelScan() {
        runOnMain(() -> stopScan(true));
    }

    public void connect(String mac, BleGattCallback callback) {
        runOnMain(() -> {
            if (mBluetoothAdapter == null) {
                BleLog.e("Bluetooth not support!");
                callback.onConnectFail(null, new OtherException("Bluetooth not support!"));
                return;
            }
            // The check needs upper-case hex, so a lower-case mac fails here, unlike the scan
            // rule's mac.
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                callback.onConnectFail(null, new OtherException("mac is invalid!"));
                return;
            }
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mac);
            connect(new BleDevice(device), callback);
        });
    }

    private void connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!"));
            return;
        }
        // A new BleBluetooth per connect; the map keeps only the latest one per mac.
        BleBluetooth bleBluetooth = new BleBluetooth(mContext, bleDevice, mReleaseListener);
        BleBluetooth old;
        synchronized (mBleBluetoothMap) {
            old = mBleBluetoothMap.put(bleDevice.getMac(), bleBluetooth);
        }
        // destroy runs outside the lock; the release listener then keeps the new entry because it
        // no longer maps to old.
        if (old != null) {
            old.destroy();
        }
        bleBluetooth.connect(callback, mReConnectCount, mReConnectInterval, mConnectOverTime);
    }

    /**
     * Stops every connect still in progress (and a scan-and-connect scan) without callbacks.
     */
    public void cancelConnect() {
        runOnMain(() -> {
            // Only a scan-and-connect scan is stopped, without report, so it will not connect
            // later; a plain scan keeps running.
            if (mScanAndConnectCallback != null) {
                stopScan(false);
            }
            // Iterates a copy because destroy can remove entries through the release listener;
            // connected devices stay.
            for (BleBluetooth bleBluetooth : getBleBluetoothList()) {
                if (bleBluetooth.isConnecting()) {
                    bleBluetooth.destroy();
                }
            }
        });
    }

    private List<BleBluetooth> getBleBluetoothList() {
        synchronized (mBleBluetoothMap) {
            return new ArrayList<>(mBleBluetoothMap.values());
        }
    }

    private BleBluetooth getConnectedBleBluetooth(String mac) {
        synchronized (mBleBluetoothMap) {
            // A null mac gives null, which callers report as a not-connected failure.
            BleBluetooth bleBluetooth = mac == null ? null : mBleBluetoothMap.get(mac);
            return bleBluetooth != null && bleBluetooth.isConnected() ? bleBluetooth : null;
        }
    }

    public boolean isConnecting(String mac) {
        synchronized (mBleBluetoothMap) {
            BleBluetooth bleBluetooth = mBleBluetoothMap.get(mac);
            return bleBluetooth != null && bleBluetooth.isConnecting();
        }
    }

    public boolean isConnected(String mac) {
        return getConnectedBleBluetooth(mac) != null;
    }

    /**
     * The first connected device, or null.
     */
    public BleDevice getConnectedDevice() {
        // LinkedHashMap order: the first connected one by when its mac was first added, since
        // reconnecting a mac keeps its place.
        for (BleBluetooth bleBluetooth : getBleBluetoothList()) {
            if (bleBluetooth.isConnected()) {
                return bleBluetooth.getDevice();
            }
        }
        return null;
    }

    public BleDevice getConnectedDevice(String mac) {
        BleBluetooth bleBluetooth = getConnectedBleBluetooth(mac);
        return bleBluetooth == null ? null : bleBluetooth.getDevice();
    }

    /**
     * Mac of the connected device, or "" when none is connected.
     */
    public String getCurrentDeviceMac() {
        BleDevice bleDevice = getConnectedDevice();
        return bleDevice == null ? "" : bleDevice.getMac();
    }

    /**
     * The name the device advertised in a scan, or null when it has not been scanned.
     */
    public String getBleName(String mac) {
        return mScannedNames.get(mac);
    }

    /**
     * Disconnects the device of this mac, or every connected device when mac is null.
     */
    public void disconnectDevice(String mac) {
        runOnMain(() -> {
            for (BleBluetooth bleBluetooth : getBleBluetoothList()) {
                // Exact, case-sensitive match against the mac each BleBluetooth holds.
                if (mac == null || mac.equals(bleBluetooth.getMac())) {
                    bleBluetooth.disconnect();
                }
            }
        });
    }

    public void disconnectAllDevice() {
        disconnectDevice(null);
    }

    public void refreshBle(BleDevice bleDevice) {
        runOnMain(() -> {
            BleBluetooth bleBluetooth;
            synchronized (mBleBluetoothMap) {
                // Looked up whatever its connection state, unlike notify, MTU and write.
                bleBluetooth = mBleBluetoothMap.get(bleDevice.getMac());
            }
            if (bleBluetooth != null) {
                bleBluetooth.refreshDeviceCache();
            }
        });
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        runOnMain(() -> {
            // Allowed range is 23 to 512 inclusive; 517, for example, fails here.
            if (mtu > 512) {
                callback.onSetMTUFailure(new OtherException("requiredMtu should lower than 512 !"));
                return;
            }
            if (mtu < 23) {
                callback.onSetMTUFailure(new OtherException("requiredMtu should higher than 23 !"));
                return;
            }
            BleBluetooth bleBluetooth = getConnectedBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
            if (bleBluetooth == null) {
                callback.onSetMTUFailure(new OtherException("This device is not connected!"));
                return;
            }
            bleBluetooth.setMtu(mtu, callback);
        });
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        runOnMain(() -> {
            String mac = bleDevice == null ? null : bleDevice.getMac();
            BleBluetooth bleBluetooth = getConnectedBleBluetooth(mac);
            if (bleBluetooth == null) {
                callback.onNotifyFailure(mac, new OtherException("This device not connect!"));
                return;
            }
            bleBluetooth.enableNotify(serviceUuid, notifyUuid, callback);
        });
    }

    /**
     * With split, data longer than the split write number goes out as several packets, each
     * reported to onWriteSuccess; otherwise it is written as one packet.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split, BleWriteCallback callback) {
        runOnMain(() -> {
            if (data == null) {
                callback.onWriteFailure(new OtherException("data is Null!"));
                return;
            }
            BleBluetooth bleBluetooth = getConnectedBleBluetooth(bleDevice == null ? null : bleDevice.getMac());
            if (bleBluetooth == null) {
                callback.onWriteFailure(new OtherException("This device not connect!"));
                return;
            }
            // SplitWriter gets the whole data and the packet size; data no longer than the size,
            // such as 20 bytes at size 20, takes the single-write path.
            if (split && data.length > mSplitWriteNum) {
                new SplitWriter(bleBluetooth, serviceUuid, writeUuid, data, mSplitWriteNum, callback).write();
            } else {
                // Warns by the fixed 20-byte default whatever mSplitWriteNum is; the write still
                // goes out.
                if (data.length > DEFAULT_SPLIT_WRITE_NUM) {
                    BleLog.w("data's length beyond 20! Ensure MTU higher than 23, or use split write!");
                }
                bleBluetooth.writeCharacteristic(serviceUuid, writeUuid, data, callback);
            }
        });
    }

    /**
     * 0 idle, 1 scanning, 2 connecting, 3 connected (the highest that applies).
     */
    public int getAutoConnectSate() {
        // Scanning is only the baseline: any connected device returns 3 at once, and any
        // connecting one raises it to 2.
        int state = mScanState == BleScanState.STATE_SCANNING ? AUTO_STATE_SCANNING : AUTO_STATE_IDLE;
        for (BleBluetooth bleBluetooth : getBleBluetoothList()) {
            if (bleBluetooth.isConnected()) {
                return AUTO_STATE_CONNECTED;
            }
            if (bleBluetooth.isConnecting()) {
                state = AUTO_STATE_CONNECTING;
            }
        }
        return state;
    }

    /**
     * Unknown values read as idle, like 0.
     */
    public static String analysisAutoState(int state) {
        switch (state) {
            case AUTO_STATE_SCANNING:
                return "scanning";
            case AUTO_STATE_CONNECTING:
                return "connecting";
            case AUTO_STATE_CONNECTED:
                return "connected";
            default:
                return "idle";
        }
    }
}
