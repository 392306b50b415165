package com.prinorix.micfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.AppConfig;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.ScanDevice;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.commponent.module.temp.ScreensaverPushBiz;
import com.prinorix.feature.device.viewModel.DeviceScanViewModel;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.app.SplashActivity;
import com.prinorix.micfit.view.device.DeviceBindHelper;
import com.prinorix.module.data.DatabaseManager;
import com.prinorix.module.data.entity.HealthEntity;
import com.prinorix.module.device.lib.BleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubs.watch.Watch;

/** The device jobs against the watch stand-in, through the app's own device service. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {

    private static final String NAME = "P66 Watch";

    private Application app;
    private UserModel user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Jobs.INSTANCE.startBackend();
        Jobs.INSTANCE.freshInstall();
        user = Jobs.INSTANCE.signedIn("13800000066", "abc12345");
        HiDataManager.INSTANCE.setUid(user.getUid());
    }

    @After
    public void tearDown() {
        BleManager.getInstance().disconnectAllDevice();
        await(() -> BleManager.getInstance().getConnectedDevice() == null);
        // Writes still queued fail and a scan still running times out (12 s), as on a phone, before
        // Robolectric drops the looper; the app's singletons outlive the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Jobs.INSTANCE.stopBackend();
    }

    /** Runs the main looper (its clock too) until done holds; analyzers and the database work on other threads. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Connects to the watch as the connect screen does; waits for its device info. */
    private static Watch connect(Watch watch) {
        ServiceManager.getDeviceService().connectDevice(watch.mac);
        await(() -> DeviceInfoDao.getDeviceInfoModel(watch.mac) != null && watch.isConnected());
        return watch;
    }

    private static boolean[] bind() {
        boolean[] result = new boolean[2];
        DeviceBindHelper.getInstance().startBind(new DeviceBindHelper.OnBindCallback() {
            @Override public void onSuccess() { result[0] = true; result[1] = true; }
            @Override public void onFail(String license) { result[0] = true; }
        });
        await(() -> result[0]);
        return result;
    }

    @Test
    public void scanFindsWatchAndBindingStoresIt() {
        String mac = "C0:66:00:00:00:01";
        Watch.switchOn(app, mac, NAME, false);
        List<String> found = new ArrayList<>();
        DeviceScanCallback callback = new DeviceScanCallback() {
            @Override public void onScanFail() { }
            @Override public void onScanIng(ScanDevice device) { found.add(device.getMac()); }
            @Override public void onScanEnd() { }
        };
        // The first scan fetches the backend's names for the next one.
        new DeviceScanViewModel().scanDevice(callback);
        await(() -> !android.text.TextUtils.isEmpty(CacheManager.INSTANCE.getString("cache_key_ble_names")));
        new DeviceScanViewModel().scanDevice(callback);
        await(() -> found.contains(mac));

        connect(Watch.switchOn(app, mac, NAME, false));
        assertTrue(bind()[1]);
        assertFalse(DeviceDao.getDevice(mac).isTemp());
    }

    @Test
    public void syncBringsWatchRecordsIntoDatabaseAndHome() throws Exception {
        String mac = "C0:66:00:00:00:02";
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        Watch watch = Watch.switchOn(app, mac, NAME, false);
        watch.addRecord(Watch.HOURLY, hour.getTimeInMillis(), 500, 20, 72, 98, 120, 80);
        // From the app's start (consent given, signed in) to the main screen, whose home page asks
        // the watch for its records once it is connected.
        AppConfig config = AppConfigManager.getConfig();
        config.setAgreePrivacy(true);
        AppConfigManager.edit(config);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        connect(watch);
        await(() -> !rows(10001, mac).isEmpty() && !rows(10002, mac).isEmpty());
        assertEquals(72, rows(10001, mac).get(0).getValue().getInt("value"));
        assertEquals(hour.getTimeInMillis(), rows(10001, mac).get(0).getTime() * 1000);
        assertEquals(120, rows(10002, mac).get(0).getValue().getInt("value_systolic"));
        // and counts the synced steps against the goal (8000).
        TextView toGo = main.findViewById(R.id.tv_sport_different_step);
        await(() -> toGo.getText().toString().equals(main.getString(R.string.sport_step_different, "7500")));
    }

    private List<HealthEntity> rows(int type, String mac) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> DatabaseManager.Companion.getInstance()
                    .getHealthDao().queryNoUpload(user.getUid(), type, 1, mac)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void alarmSetInAppReachesWatch() {
        Watch watch = connect(Watch.switchOn(app, "C0:66:00:00:00:03", NAME, false));
        GetDeviceDataBiz.setClock(Collections.singletonList(new ClockModel(true, 7, 30, "", "01111100", 0, false)));
        await(() -> watch.alarms.containsKey(0));
        int[] alarm = watch.alarms.get(0);
        assertEquals(1, alarm[0]);
        assertEquals(7, alarm[1]);
        assertEquals(30, alarm[2]);
        assertEquals(0b01111100, alarm[3]);
    }

    @Test
    public void pictureDialReachesWatch() throws Exception {
        Watch watch = connect(Watch.switchOn(app, "C0:66:00:00:00:05", NAME, false));
        File picture = new File(app.getCacheDir(), "dial.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 32 x 32 pixels of RGB565 go as two chunks of 1024 bytes, then the style.
        ScreensaverPushBiz.getInstance().startPush(picture.getPath(), new int[]{32, 32}, 255, 0, 0, 1, 0);
        await(() -> !ScreensaverPushBiz.getInstance().isInstalling());
        assertEquals(2048, watch.dial.size());
        assertTrue(watch.settings.keySet().stream().anyMatch(key -> key >> 8 == 0x9C));
    }

    @Test
    public void watchAskingForLicenceIsNotBound() {
        String mac = "C0:66:00:00:00:04";
        connect(Watch.switchOn(app, mac, NAME, true));
        await(() -> !"1".equals(DeviceInfoDao.getDeviceInfoModel(mac).getLicense()));
        assertFalse(bind()[1]);
        assertNull(DeviceDao.getDevice(mac));
        await(() -> !BleManager.getInstance().isConnected(mac));
    }
}
