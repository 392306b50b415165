/*
 * Runs as an Android service that owns one BLE connection to a watch or a headset. It starts scans
 * and connections through BleManager, handles connect, fail and disconnect results, and reports
 * each state to one DeviceStateListener. Outgoing commands arrive from callers or from BleEvent
 * posts and pass through one of two FIFO queues, the main one or the bus code one. Only a sole
 * entry is written at once; later entries go out when loopExecWrite or loopExecWriteBusCode is
 * called. AppConfigManager.isHeadset() decides, at each step, which characteristics and
 * notification setup are used.
 */
package com.prinorix.module.device.work;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.prinorix.common.Constants;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.temp.event.BleEvent;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.common.utils.UmengEventUtils;
import com.prinorix.commonui.NotifyManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.ble.BleOrderModel;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.C18Utils;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.device.WriteCallback;
import com.prinorix.module.device.R;
import com.prinorix.module.device.WriteQueue;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.lib.callback.BleMtuChangedCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.lib.scan.BleScanRuleConfig;
import com.prinorix.module.device.work.connect.BusCodeNotifyHandler;
import com.prinorix.module.device.work.connect.BusCodeWriteHandler;
import com.prinorix.module.device.work.connect.C18Handler;
import com.prinorix.module.device.work.connect.DeviceConnectHandler;
import com.prinorix.module.device.work.connect.DeviceScanAndConnectHandler;
import com.prinorix.module.device.work.connect.DeviceScanHandler;
import com.prinorix.module.device.work.connect.HeadsetNotifyHandler;
import com.prinorix.module.device.work.connect.HeadsetWriteHandler;
import com.prinorix.module.device.work.connect.WatchNotifyHandler;
import com.prinorix.module.device.work.connect.WatchWriteHandler;
import com.prinorix.module.device.work.temp.NetWorkChangeBroadcast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceService extends Service {

    private static final String TAG = "Ble_Log";

    private static final String SERVICE_TAG = "DeviceService";

    /**
     * Public so other code can change the status notification text; the connect, fail and
     * disconnect paths here write their status strings through it.
     */
    public final NotifyManager mNotifyManager = NotifyManager.Companion.getInstance();

    /**
     * 队列
     */
    private final WriteQueue mWriteQueue = new WriteQueue();

    /**
     * Second queue for bus code commands, independent of mWriteQueue, so a bus code write never
     * waits behind a main-queue command and the reverse.
     */
    private final WriteQueue mBusCodeWriteQueue = new WriteQueue();

    private BleManager mBleManager;

    private final DeviceScanHandler mScanHandler = new DeviceScanHandler(this);

    private final DeviceConnectHandler mConnectHandler = new DeviceConnectHandler(this);

    private final DeviceScanAndConnectHandler mScanAndConnectHandler = new DeviceScanAndConnectHandler(this);

    private final WatchNotifyHandler mWatchNotifyHandler = new WatchNotifyHandler(this);

    private final HeadsetNotifyHandler mHeadsetNotifyHandler = new HeadsetNotifyHandler(this);

    private final BusCodeNotifyHandler mBusCodeNotifyHandler = new BusCodeNotifyHandler(this);

    private final C18Handler mC18Handler = new C18Handler();

    /**
     * 延时写数据
     */
    private final Handler mHandler = new Handler();

    /**
     * On either adapter change the device and any pending connect are dropped. Only the close path
     * resets the notification text and tells the listener directly, bypassing stateChange, so no
     * auto-connect flag is stamped on that state.
     */
    private BluetoothStateBroadcastReceive mBlueReceive = new BluetoothStateBroadcastReceive(new BluetoothStateBroadcastReceive.OnBluetoothStateBroadcastReceiveCallBack() {
        @Override
        public void openBlue() {
            LogUtils.i(TAG, "监听到蓝牙开启");

            disconnectDevice(null);
            mBleManager.cancelConnect();
        }

        @Override
        public void closeBlue() {
            LogUtils.i(TAG, "监听到蓝牙关闭");

            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));

            disconnectDevice(null);
            mBleManager.cancelConnect();

            if (mStateListener != null) {
                mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
            }
        }
    });

    /**
     * Single slot: registerSetting replaces any earlier listener and unRegisterSetting clears it.
     */
    public DeviceSettingUpListener mRrtSettingListener;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("DeviceService", "onCreate");

        // mBleManager must exist before the receivers are registered, because both Bluetooth
        // callbacks call it.
        initBleManager();

        EventBus.getDefault().register(this);

        // Receivers and auto connect start last, once the manager and the EventBus subscription
        // are ready.
        registerReceiver();

        /**
         * 自动连接
         */
        AutoConnect.getInstance().startAutoConnect();
    }

    /**
     * Applies a reconnect count of 2 with 5000 ms, and a 10000 ms connect timeout, to the shared
     * BleManager singleton, so they hold for every connect started here.
     */
    private void initBleManager() {
        mBleManager = BleManager.getInstance();
        mBleManager.init(this);
        mBleManager.enableLog(true);
        mBleManager.setReConnectCount(2, 5000);
        mBleManager.setConnectOverTime(10000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("DeviceService", "onBind");

        // A new DeviceBinder wrapping this service is returned on each bind.
        return new DeviceBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("DeviceService", "onDestroy");

        // The listener hears NO_CONNECTION before the service goes away, whatever the real link
        // state is.
        if (mStateListener != null) {
            mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
        }

        EventBus.getDefault().unregister(this);

        unRegisterReceiver();
    }

    /**
     * Delivered on the main thread, the same thread mHandler uses. The first order queues the
     * bytes for split writing and the second for one unsplit write; any other order string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleEvent event) {

        String order = event.getOrder();
        switch (order) {
            case "写数据"://写数据
                preWrite(event.getDeviceOrder(), event.getBytes(), true, null);
                break;
            case "不分包写数据"://写数据 不分包
                preWrite(event.getDeviceOrder(), event.getBytes(), false, null);
                break;

        }
    }

    protected void cancelScan() {
        mBleManager.cancelScan();
    }

    /**
     * Adds a command to the main queue and writes it at once only when it is the sole entry;
     * otherwise it waits for loopExecWrite. With no connected device nothing is queued and the
     * callback is not invoked. For a watch, the order is also reported in a BleWriteResultEvent
     * with result 2.
     */
    protected void preWrite(final String order, byte[] datas, final boolean isSplit, WriteCallback callback) {
        if (getConnectedDevice() == null) {
            LogUtils.e(TAG, "writeBytes " + order + " device is null");

            if (!AppConfigManager.isHeadset()) {
                EventBus.getDefault().post(new BleWriteResultEvent(order, 2));
            }

            return;
        }

        mWriteQueue.add(isSplit, order, datas, callback);

        // 队列中已有指令在发送时，等待其完成后再发
        if (mWriteQueue.size() > 1) {
            return;
        }

        execWrite(mWriteQueue.get());
    }

    /**
     * Writes one queued model to the connected device. Watches use the 6E400001 service with the
     * 6E400002 characteristic; headsets use the aaf1 service with either aaf2 or aaf4.
     */
    private void execWrite(WriteQueue.WriteModel model) {
        byte[] datas = model.datas;

        // For this order the queued bytes are discarded, and whatever setTimeSync() produces is
        // taken at send time rather than at queue time.
        if (model.order.equals("设置同步时间")) {
            datas = BleOrderManager.INSTANCE.getWatchService().setTimeSync().getBytes();
        }

        // Logged before the write; OrderPrint skips its filtered order names.
        OrderPrint.printSendOrder(model);

        BleDevice connectedDevice = getConnectedDevice();

        if (!AppConfigManager.isHeadset()) {  // 如果是手表
            mBleManager.write(connectedDevice, "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E", datas, model.isSplit, new WatchWriteHandler(this, model));
        } else {    // 如果是耳机
            String sendCmdHexStr = ByteUtils.bytesToHexStr(datas);

            String uuid = "0000aaf2-0000-1000-8000-00805f9b34fb";

            // Commands whose hex form contains any of these three sequences go to aaf4; every
            // other headset command goes to aaf2.
            if (sendCmdHexStr.contains("55aa4142a00c") || sendCmdHexStr.contains("55aa4142a209") || sendCmdHexStr.contains("55aa4142a3")) {
                uuid = "0000aaf4-0000-1000-8000-00805f9b34fb";
            }

            mBleManager.write(connectedDevice, "0000aaf1-0000-1000-8000-00805f9b34fb", uuid, datas, model.isSplit, new HeadsetWriteHandler(this, model));
        }
    }

    /**
     * 继续发指令
     */
    public void loopExecWrite() {
        // Advances the main queue. A null model ends the chain, and the next preWrite then sends
        // at once if its entry is the only one.
        WriteQueue.WriteModel model = mWriteQueue.next();
        if (model == null) {
            return;
        }
        // The 100 ms delay spaces consecutive writes; the lambda captures the model fetched now,
        // so that is the entry sent.
        mHandler.postDelayed(() -> execWrite(model), 100);
    }

    /**
     * Sets up the link after a successful connect. For a watch, the phone-system order is queued
     * three times as unsplit writes: the first goes out at once, the other two follow through
     * loopExecWrite, and notifications are opened after that.
     */
    public void onConnectSuccess(final BleDevice bleDevice) {
        // 连接成功
        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CONNECT_BLE_SUCCESSFULLY, bleDevice.getMac());  // 蓝牙连接成功

        mNotifyManager.updateText(getString(R.string.ble_status_connected));

        // For a headset, notifications on aaf3 are enabled once the MTU request completes. If
        // setting the MTU fails, they are enabled with the current MTU.
        if (AppConfigManager.isHeadset()) {
            mBleManager.setMtu(bleDevice, 128, new BleMtuChangedCallback() {
                @Override
                public void onSetMTUFailure(BleException exception) {
                    LogUtils.i(TAG, "onSetMTUFailure ");

                    // 开启通知 准备接收消息
                    mBleManager.notify(bleDevice, "0000aaf1-0000-1000-8000-00805f9b34fb", "0000aaf3-0000-1000-8000-00805f9b34fb", mHeadsetNotifyHandler);
                }

                @Override
                public void onMtuChanged(int mtu) {
                    LogUtils.i(TAG, "onMtuChanged mtu:" + mtu);

                    // 开启通知 准备接收消息
                    mBleManager.notify(bleDevice, "0000aaf1-0000-1000-8000-00805f9b34fb", "0000aaf3-0000-1000-8000-00805f9b34fb", mHeadsetNotifyHandler);

                }
            });
        } else {
            // The watch path always stores true under RttUserCrcCheck before any command is
            // queued.
            CacheManager.INSTANCE.saveBoolean("RttUserCrcCheck", true);

            BleOrderModel bleOrderModel = BleOrderManager.INSTANCE.getWatchService().setSendPhoneSystem();
            preWrite(bleOrderModel.getType(), bleOrderModel.getBytes(), false, null);
            preWrite(bleOrderModel.getType(), bleOrderModel.getBytes(), false, null);
            preWrite(bleOrderModel.getType(), bleOrderModel.getBytes(), false, null);

            // C18 devices, recognised by name through C18Utils, get the C18 handler's
            // notifications before the standard watch ones.
            if (C18Utils.isC18(bleDevice.getName())) {
                mC18Handler.openNotify();
            }

            // Passing true clears the watch notify handler's retry count, so each new connection
            // starts from zero retries.
            openNotify(bleDevice, true);
        }
    }

    /**
     * 连接失败
     */
    public void onConnectFail(String mac) {
        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CONNECT_BLE_FAILED, mac);

        mNotifyManager.updateText(getString(R.string.ble_status_fail));

        // 如果是从自动重连过来的，不更新状态
        if (isAutoConnect) {
            return;
        }

        // currentMac is set by connectDevice, so an empty mac still reports the address the last
        // connect targeted.
        if (TextUtils.isEmpty(mac)) {
            // 没有 mac 时，取 currentMac
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL).setData(currentMac));
        } else {
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL).setData(mac));
        }
    }

    /**
     * Events for a mac other than currentMac leave the notification and the listener untouched;
     * the high-speed timestamp is cleared for any disconnect.
     */
    public void onDisConnected(BleDevice bleDevice) {
        String mac = bleDevice.getMac();

        if (mac.equals(currentMac)) {
            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));

            stateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION).setData(mac));
        }

        /**
         * 断开后清除高速模式时间戳
         */
        Constants.mHighSpeedModeTimestamp = null;
    }

    /**
     * Opens watch notifications on 6E400003, then blocks the calling thread for 500 ms before
     * opening bus code notifications, so the two notify requests are not issued back to back. If
     * the sleep is interrupted, the bus code notify is skipped because it sits inside the try.
     */
    public void openNotify(BleDevice bleDevice, boolean isOpenClearRetry) {
        LogUtils.i(TAG, "openNotify start");

        if (isOpenClearRetry) {
            mWatchNotifyHandler.clearRetryCount();
        }

        mBleManager.notify(bleDevice, "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400003-B5A3-F393-E0A9-E50E24DCCA9E", mWatchNotifyHandler);

        try {
            Thread.sleep(500);
            notifyBusCode(bleDevice);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册蓝牙状态和网络变化广播
     */
    private void registerReceiver() {
        IntentFilter blueIntent = new IntentFilter();
        blueIntent.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        blueIntent.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
        blueIntent.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        blueIntent.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(mBlueReceive, blueIntent);

        // 在后台 监听 网络变化
        IntentFilter intentFilterNetWork = new IntentFilter();
        intentFilterNetWork.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetWorkChangeBroadcast, intentFilterNetWork);

    }

    /**
     * A field initialiser, so the instance exists from construction, before onCreate registers it.
     */
    private NetWorkChangeBroadcast mNetWorkChangeBroadcast = new NetWorkChangeBroadcast();

    /**
     * 解除接收广播
     */
    public void unRegisterReceiver() {
        // Each receiver is nulled after unregistering, so a second call skips it instead of
        // unregistering twice, which Android rejects with an IllegalArgumentException.
        if (mNetWorkChangeBroadcast != null) {
            unregisterReceiver(mNetWorkChangeBroadcast);

            mNetWorkChangeBroadcast = null;
        }

        if (mBlueReceive != null) {
            unregisterReceiver(mBlueReceive);
            mBlueReceive = null;
        }
    }

    /**
     * The notification shows disconnected here only when nothing is connected; otherwise the text
     * is left to onDisConnected.
     */
    public void disconnectDevice(String mac) {
        LogUtils.i(TAG, "start disconnectDevice mac: " + mac);

        if (getConnectedDevice() == null) {
            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));
        }

        mBleManager.disconnectDevice(mac);
    }

    public BleDevice getConnectedDevice() {
        return mBleManager.getConnectedDevice();
    }

    /**
     * Stamps the current isAutoConnect flag on each state before delivery; with no listener the
     * state is dropped.
     */
    public void stateChange(DeviceState state) {
        if (mStateListener != null) {
            state.setAutoConnect(isAutoConnect);
            mStateListener.onStateChange(state);
        }
    }

    /**
     * Set by connectDevice for each attempt and read by onConnectFail and stateChange.
     */
    public boolean isAutoConnect = false;

    /**
     * Mac of the latest connect attempt; it starts empty, so onDisConnected matches no real device
     * until a connect has been made.
     */
    public String currentMac = "";

    /**
     * 连接设备
     */
    public void connectDevice(String mac, boolean isFromAuto, boolean isFromSetting) {

        LogUtils.i(TAG, "connectDevice " + mac + " start isFromAuto: " + isFromAuto);

        // A second request for the same mac while it is connecting or connected is ignored, so the
        // flags and state of the first request stay in place.
        if (mBleManager.isConnecting(mac) || mBleManager.isConnected(mac)) {
            LogUtils.w(TAG, "connectDevice connecting or connected return");
            return;
        }

        // Any other device or pending attempt is dropped first, so only one connection exists at a
        // time.
        mBleManager.disconnectAllDevice();
        mBleManager.cancelConnect();

        isAutoConnect = isFromAuto;

        mNotifyManager.updateText(getString(R.string.ble_status_connecting));

        currentMac = mac;

        String bleName = mBleManager.getBleName(mac);

        // 没扫描到时 广播回来的name 为空
        if (!isFromSetting && !TextUtils.isEmpty(bleName)) {  //如果不是从设置页面过来的 可以直接进行连接
            // Requests from the settings page always take the scan path, even when a name is
            // known.
            LogUtils.i(TAG, "connectDevice direct connect");

            /**
             * 关闭自动连接的发散策略
             */
            AutoConnect.getInstance().setOpenStrategy(false);

            mBleManager.connect(mac, mConnectHandler);
        } else {  // 先扫描到 mac 再连接
            LogUtils.i(TAG, "connectDevice is scanAndConnect");

            /**
             * 开启自动连接的发散策略
             */
            AutoConnect.getInstance().setOpenStrategy(true);

            // The scan is limited to this mac and times out after 12 s; mScanAndConnectHandler
            // receives the result.
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setScanTimeOut(12 * 1000)//扫描超时时间
                    .setDeviceMac(mac)// 指定连接蓝牙设备的mac地址
                    .build();

            mBleManager.initScanRule(scanRuleConfig);
            mBleManager.scanAndConnect(mScanAndConnectHandler);
        }

        // Reported on both paths after the attempt starts, so the listener sees CONNECTING with
        // the target mac.
        stateChange(DeviceState.create(DeviceState.STATE_CONNECTING).setData(mac));
    }

    /**
     * 扫描
     */
    public void scanDevice(List<String> bluetoothNameList, final DeviceScanCallback deviceScanCallback) {
        // Stops any scan and pending connect first, so a scan never runs alongside a connect
        // started here. A null or empty name list fails at once through onScanFail, without
        // scanning.
        LogUtils.i(TAG, "scanDevice start：" + bluetoothNameList);

        cancelScan();

        mBleManager.cancelConnect();


        if (CollectionUtils.isEmpty(bluetoothNameList)) {
            LogUtils.w(TAG, "scanDevice bluetoothNameList is empty");

            deviceScanCallback.onScanFail();
            return;
        }

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(12 * 1000)//扫描超时时间
                .build();


        mBleManager.initScanRule(scanRuleConfig);
        // Each scan reconfigures the single mScanHandler with this callback and name list.
        mScanHandler.setCallback(deviceScanCallback);
        mScanHandler.setBleNameList(bluetoothNameList);

        mBleManager.scan(mScanHandler);
    }

    /**
     * Receives every state report; when it is null, stateChange, the Bluetooth close path and
     * onDestroy send nothing.
     */
    protected DeviceStateListener mStateListener;

    /**
     * 暂停或恢复自动连接
     */
    public void setPauseAutoConnect(boolean isPauseAutoConnect) {
        LogUtils.i(TAG, "setPauseAutoConnect: " + isPauseAutoConnect);
        AutoConnect.getInstance().setPauseAutoConnect(isPauseAutoConnect);
    }

    public void cancelConnect() {
        LogUtils.i(TAG, "cancelConnect");
        mBleManager.cancelConnect();
    }

    public void registerSetting(DeviceSettingUpListener deviceSettingUpListener) {
        this.mRrtSettingListener = deviceSettingUpListener;
    }

    /**
     * Forwards to the watch notify handler only, not to the headset or bus code handlers.
     */
    public void addBleAnalyzer(BleOrderAnalyzer bleOrderAnalyzer) {
        mWatchNotifyHandler.addBleAnalyzer(bleOrderAnalyzer);
    }

    /**
     * Uses the 6e400011 service and the 6e400013 characteristic, separate from the watch pair,
     * with its own handler.
     */
    public void notifyBusCode(final BleDevice bleDevice) {
            mBleManager.notify(bleDevice, "6e400011-b5a3-f393-e0a9-e50e24dcca9e", "6e400013-b5a3-f393-e0a9-e50e24dcca9e", mBusCodeNotifyHandler);
    }

    /**
     * Mirrors preWrite for the bus code queue: the same no-device handling and event, and the same
     * rule that only a sole entry is written at once.
     */
    protected void preWriteBusCodeData(final String order, byte[] datas, final boolean isSplit, WriteCallback callback) {
        if (getConnectedDevice() == null) {
            LogUtils.e(TAG, "writeBytes " + order + " device is null");

            if (!AppConfigManager.isHeadset()) {
                EventBus.getDefault().post(new BleWriteResultEvent(order, 2));
            }

            return;
        }

        mBusCodeWriteQueue.add(isSplit, order, datas, callback);

        // 队列中已有指令在发送时，等待其完成后再发
        if (mBusCodeWriteQueue.size() > 1) {
            return;
        }

        execWriteBusCode(mBusCodeWriteQueue.get());
    }

    private void execWriteBusCode(WriteQueue.WriteModel model) {

        // The split size is reread from the stored device_mtu on each bus code write, so a changed
        // value applies from the next write.
        mBleManager.setSplitWriteNum(SPUtils.getInstance().getInt("device_mtu"));

        BleDevice connectedDevice = getConnectedDevice();

        // Logged directly, not through OrderPrint, so the filter list does not apply here.
        LogUtils.i(TAG, "execWriteBusCode " + model.order + " >>>>>> " + ByteUtils.bytesToHexStr(model.datas));

        // No order gets its bytes rebuilt on this path, unlike the time-sync order in execWrite.
        mBleManager.write(connectedDevice, "6e400011-b5a3-f393-e0a9-e50e24dcca9e", "6e400012-b5a3-f393-e0a9-e50e24dcca9e", model.datas, model.isSplit, new BusCodeWriteHandler(this, model));
    }

    /**
     * 继续发指令
     */
    public void loopExecWriteBusCode() {
        // The same 100 ms chaining as loopExecWrite, applied to the bus code queue.
        WriteQueue.WriteModel model = mBusCodeWriteQueue.next();
        if (model == null) {
            return;
        }
        mHandler.postDelayed(() -> execWriteBusCode(model), 100);
    }

    public void unRegisterSetting() {
        this.mRrtSettingListener = null;
    }

    /**
     * 以前台服务方式启动并显示前台通知
     */
    public void forceForeground() {
        LogUtils.i(SERVICE_TAG, "forceForeground");

        // The service starts itself through startForegroundService; the manager then builds and
        // shows the foreground notification.
        ContextCompat.startForegroundService(this, new Intent(this, DeviceService.class));

        mNotifyManager.createForegroundNotification(this);
    }

}
