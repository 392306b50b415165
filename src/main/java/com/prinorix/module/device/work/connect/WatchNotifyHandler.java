/*
 * Handles notifications from a watch. It reassembles messages that arrive across several
 * notifications and passes every complete message to a fixed chain of analyzers. A notify
 * registration that fails is retried a limited number of times, 5 s apart, and after that the
 * device is disconnected. A registration that succeeds is checked again after 4 s: unless device
 * info has been stored for that mac by then, the device is disconnected. The retry counter is kept
 * on this handler instance and is reset only through clearRetryCount.
 */
package com.prinorix.module.device.work.connect;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.temp.BleUtil;
import com.prinorix.commponent.module.ble.BleOrderAnalyzer;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.lib.callback.BleNotifyCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;
import com.prinorix.module.device.work.OrderPrint;
import com.prinorix.module.device.work.analyzer.CommonAnalyzer;
import com.prinorix.module.device.work.analyzer.CourseAnalyzer;
import com.prinorix.module.device.work.analyzer.DataPackager;
import com.prinorix.module.device.work.analyzer.DeviceInfoAnalyzer;
import com.prinorix.module.device.work.analyzer.DialAnalyzer;
import com.prinorix.module.device.work.analyzer.FriendsAnalyzer;
import com.prinorix.module.device.work.analyzer.HealthDataAnalyzer;
import com.prinorix.module.device.work.analyzer.MenstrualAnalyzer;
import com.prinorix.module.device.work.analyzer.MusicControlAnalyzer;
import com.prinorix.module.device.work.analyzer.NovelAnalyzer;
import com.prinorix.module.device.work.analyzer.NucleicAcidCodeAnalyzer;
import com.prinorix.module.device.work.analyzer.RequestHealthAnalyzer;
import com.prinorix.module.device.work.analyzer.RttSettingAnalyzer;

import java.util.ArrayList;
import java.util.List;

public class WatchNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    /**
     * Limits retries, not attempts. Failures 1 to 3 each schedule a retry, and the fourth
     * disconnects.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Holds a partly assembled message across calls to onCharacteristicChanged.
     */
    private final DataPackager mDataPackager = new DataPackager();
    /**
     * Every message goes to every analyzer in registration order, and no analyzer stops the others
     * from seeing it.
     */
    private final List<BleOrderAnalyzer> analyzerList = new ArrayList<>();

    public final DeviceService mService;
    /**
     * Not reset when a registration succeeds. Until clearRetryCount is called, failures on later
     * connections keep counting against the same limit.
     */
    private int retryCount = 0;

    public WatchNotifyHandler(DeviceService service) {
        this.mService = service;

        // Each analyzer is mounted with the service as it is added, in the order listed here.
        addBleAnalyzer(new CommonAnalyzer());
        addBleAnalyzer(new DeviceInfoAnalyzer());
        addBleAnalyzer(new RequestHealthAnalyzer());
        addBleAnalyzer(new MusicControlAnalyzer());
        addBleAnalyzer(new DialAnalyzer());
        addBleAnalyzer(new HealthDataAnalyzer());
        addBleAnalyzer(new RttSettingAnalyzer());
        addBleAnalyzer(new NovelAnalyzer());
        addBleAnalyzer(new NucleicAcidCodeAnalyzer());
        addBleAnalyzer(new MenstrualAnalyzer());
        addBleAnalyzer(new CourseAnalyzer());
        addBleAnalyzer(new FriendsAnalyzer());
    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.i(TAG, "openNotify success mac: " + mac);
        //注册成功也有可能会假成功 过一段时间没获取到手表数据就主动断开
        new Handler().postDelayed(() -> {
            // The no-argument Handler posts to the current thread's Looper. The check treats a
            // device-info record stored under this mac as proof of a working link.
            if (DeviceInfoDao.getDeviceInfoModel(mac) == null) {
                LogUtils.w(TAG, "openNotify success check deviceInfoModel is null");
                mService.disconnectDevice(null);
            }
        }, 4000L);
    }

    @Override
    public void onNotifyFailure(final String mac, BleException exception) {
        LogUtils.i(TAG, "openNotify fail "+" mac = "+ mac+" desc: " + exception.toString());
        // For example, with retryCount at 2, a failure raises it to 3 and schedules one more try;
        // the next failure then disconnects.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount += 1;
            LogUtils.i(TAG, "openNotify fail restart retryCount: " + retryCount);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The retry runs only if the device is still connected after the 5 s delay.
                    // Otherwise nothing happens, and the count stays raised.
                    BleDevice connectedDevice = BleManager.getInstance().getConnectedDevice(mac);
                    if (connectedDevice != null)
                        mService.openNotify(connectedDevice, false);
                }
            }, 5000L);
        } else {
            LogUtils.i(TAG, "openNotify fail retryCount: " + retryCount + " disconnect");
            mService.disconnectDevice(null);
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        OrderPrint.printReceive(data);
        if (data == null) return;

        String mac = BleManager.getInstance().getCurrentDeviceMac();
        if (TextUtils.isEmpty(mac)) return;

        List<Integer> intList = BleUtil.bytesToArrayList(data);
        if (CollectionUtils.isEmpty(intList)) return;
        // A first byte of 171 starts a packaged message. While packaging is under way, every later
        // notification goes to the packager, whatever its first byte.
        if (intList.get(0) == 171 || mDataPackager.isPackageIng()) {
            boolean isAllData = mDataPackager.packageData(data);
            // Incomplete packages return with nothing dispatched.
            if (!isAllData) return;
            data = mDataPackager.getBuffer();
            intList = BleUtil.bytesToArrayList(data);
            // The complete buffer replaces the incoming data, and the packager is cleared before
            // dispatch so the next message starts fresh.
            mDataPackager.clear();
        }

        // Checked again because an assembled buffer can also convert to an empty list.
        if (CollectionUtils.isEmpty(intList)) return;

        LogUtils.d(TAG, "收到的数据：" + BleUtil.bytesToHexStr(data));
        // Each analyzer receives the mac, the raw bytes and their integer list, all taken from the
        // same message.
        for (BleOrderAnalyzer analyzer : analyzerList)
            analyzer.analyzeOrder(mac, data, intList);
    }

    /**
     * Gives a later notify failure the full three retries again.
     */
    public void clearRetryCount() {
        retryCount = 0;
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        // Mounted before it is added, so the analyzer already holds the service when its first
        // message arrives.
        analyzer.onMount(mService);
        analyzerList.add(analyzer);
    }
}
