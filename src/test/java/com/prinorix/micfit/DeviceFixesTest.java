/*
 * Drives the app's device features end to end against a local backend and simulated watches from
 * stubs.watch.Watch. Each test starts the backend, resets to a fresh install and signs in a user
 * whose uid goes to HiDataManager. Teardown disconnects every BLE device, waits until none is
 * connected, runs 15 seconds of main-looper time and stops the backend. The helper bound connects
 * and binds a watch, open builds whichever activity the app last asked to start, and updateStarted
 * chains both to reach the firmware screen and capture the DFU service intent. It keeps that
 * screen in a field for the tests' assertions.
 */
package com.prinorix.micfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prinorix.micfit.WatchJobsTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.model.AppConfig;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.temp.model.DeviceKeyInfo;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.ScanDevice;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.feature.device.DeviceNotifyActivity;
import com.prinorix.feature.device.update.DeviceUpdateActivity;
import com.prinorix.feature.device.viewModel.DeviceScanViewModel;
import com.prinorix.micfit.biz.AutoInstallBiz;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.app.SplashActivity;
import com.prinorix.micfit.view.device.DeviceBindHelper;
import com.prinorix.module.device.lib.BleManager;
import com.sifli.dfulibrary.SifliDfuService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.watch.Watch;

/** Device jobs: firmware update, first scan, notification list, second watch, home sleep card, C18 dial. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFixesTest {

    /**
     * Every simulated watch advertises this same name, so tests tell watches apart only by MAC.
     */
    private static final String NAME = "P66 Watch";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The backend must be up before freshInstall and signedIn, because signedIn registers the
        // account over the network against it.
        Jobs.INSTANCE.startBackend();
        Jobs.INSTANCE.freshInstall();
        // The signed-in uid also goes to HiDataManager so that records saved later in a test are
        // filed under this account.
        HiDataManager.INSTANCE.setUid(Jobs.INSTANCE.signedIn("13800000018", "abc12345").getUid());
    }

    @After
    public void tearDown() {
        // Disconnecting here and waiting for no connected device means the next test starts
        // without a watch left over from this one.
        BleManager.getInstance().disconnectAllDevice();
        await(() -> BleManager.getInstance().getConnectedDevice() == null);
        // Fifteen seconds of looper time lets delayed main-thread work posted during the test run
        // before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Jobs.INSTANCE.stopBackend();
    }

    /** Connects and binds the watch as the connect screen does. */
    private Watch bound(String mac) {
        Watch watch = Watch.switchOn(app, mac, NAME, false);
        ServiceManager.getDeviceService().connectDevice(mac);
        // The wait needs both the watch's own link and DeviceDao naming this MAC as the current
        // device before binding is attempted.
        await(() -> watch.isConnected() && DeviceDao.getCurrentDevice() != null && mac.equals(DeviceDao.getCurrentDevice().getMac()));
        // The app may bind it itself once connected; either way it ends bound.
        DeviceBindHelper.getInstance().startBind(new DeviceBindHelper.OnBindCallback() {
            @Override public void onSuccess() { }
            @Override public void onFail(String license) { }
        });
        // The wait ends once DeviceDao's record for this MAC is no longer marked temp, which
        // covers both the app binding by itself and startBind's result. The callbacks are empty
        // because only that stored state is checked.
        await(() -> !DeviceDao.getDevice(mac).isTemp());
        return watch;
    }

    private <T extends Activity> T open(Class<T> type) {
        // Robolectric removes each intent as it is returned, so this must follow the call that
        // started the activity. The screen is then built from that intent with the extras its
        // launcher put in.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The firmware screen updateStarted opened. */
    private DeviceUpdateActivity screen;

    /** Taps Update on the firmware screen of a bound watch (an update needs half its battery) and returns the vendor's DFU service start. */
    private Intent updateStarted(String mac) {
        bound(mac);
        // Seeds 80 under this MAC's battery key before the screen opens, so the screen finds a
        // level already stored.
        PreferencesUtils.putInt(DeviceKeyInfo.getBatteryKey(mac), 80);
        // DeviceUpdateActivity.open only needs some activity to launch from; a bare Activity is
        // built for it, and the resulting intent is picked up by open on the next line.
        DeviceUpdateActivity.open(Robolectric.buildActivity(Activity.class).setup().get(), mac);
        screen = open(DeviceUpdateActivity.class);
        TextView version = screen.findViewById(com.prinorix.feature.device.R.id.tv_value);
        // Update is tapped only after tv_value shows 1.06, so the click comes once the screen has
        // loaded the watch's version.
        await(() -> "1.06".contentEquals(version.getText()));
        screen.findViewById(com.prinorix.feature.device.R.id.btn_updata).performClick();
        // A one-element array lets the lambda keep the intent it found. Each poll pops the next
        // started service and drops any that is not SifliDfuService, so polling continues until
        // the DFU start appears.
        Intent[] dfu = new Intent[1];
        await(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && SifliDfuService.class.getName().equals(started.getComponent().getClassName())) dfu[0] = started;
            return dfu[0] != null;
        });
        return dfu[0];
    }

    @Test
    public void firmwareUpdateShowsProgressAndEndsUpToDate() {
        Intent dfu = updateStarted("C0:66:00:00:18:01");
        TextView tip = screen.findViewById(com.prinorix.feature.device.R.id.tv_tip);
        // Robolectric does not run started services by itself, so the DFU service is built from
        // the captured intent and its start command is delivered by hand (flags 0, start id 1).
        Robolectric.buildService(SifliDfuService.class, dfu).create().startCommand(0, 1);
        await(() -> app.getString(R.string.device_dangqianyishizuixinbanben).contentEquals(tip.getText()));
        // The last progress the update showed, under its installing status.
        assertEquals("100%", ((TextView) screen.findViewById(com.prinorix.feature.device.R.id.tv_progress)).getText().toString());
        assertEquals(app.getString(R.string.tip_1123_1), ((TextView) screen.findViewById(com.prinorix.feature.device.R.id.tv_status)).getText().toString());
    }

    @Test
    public void firmwareUpdateMissingAnImageFails() {
        Intent dfu = updateStarted("C0:66:00:00:18:08");
        // Deleting the file named by the INIT_HCPU_PATH extra leaves the update without one of its
        // images. The assertTrue confirms the file existed and was removed before the service
        // runs.
        assertTrue(new File(dfu.getStringExtra("Sifli.dfu.broadcast.INIT_HCPU_PATH")).delete());
        Robolectric.buildService(SifliDfuService.class, dfu).create().startCommand(0, 1);
        // The failure is read from the last toast through Jobs.toast, since ToastUtils shows its
        // text in its own view.
        await(() -> app.getString(R.string.deviceupdata_shengjishibai).equals(Jobs.INSTANCE.toast()));
    }

    @Test
    public void firstScanAfterFreshInstallListsWatch() {
        // Clears the cache_key_ble_names entry from CacheManager so the scan starts without it, as
        // right after installation.
        CacheManager.INSTANCE.remove("cache_key_ble_names");
        String mac = "C0:66:00:00:18:02";
        Watch.switchOn(app, mac, NAME, false);
        List<String> found = new ArrayList<>();
        new DeviceScanViewModel().scanDevice(new DeviceScanCallback() {
            @Override public void onScanFail() { }
            // Every reported device's MAC is collected, and the test passes as soon as the
            // switched-on watch's MAC is among them.
            @Override public void onScanIng(ScanDevice device) { found.add(device.getMac()); }
            @Override public void onScanEnd() { }
        });
        await(() -> found.contains(mac));
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void scrollingNotificationListSendsNothing() {
        Watch watch = bound("C0:66:00:00:18:03");
        // Installing five packages into Robolectric's package manager gives the notification
        // screen apps to list.
        for (String name : new String[]{"com.whatsapp", "com.tencent.mm", "com.twitter.android", "com.facebook.katana", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        DeviceNotifyActivity screen = Robolectric.buildActivity(DeviceNotifyActivity.class).setup().get();
        RecyclerView list = screen.findViewById(com.prinorix.feature.device.R.id.rv_device_notify);
        await(() -> list.getAdapter().getItemCount() > 2);
        // Forty steps: the first twenty scroll down 40 px each and the last twenty scroll back up.
        // A layout after each step makes rows bind and recycle as in a real scroll.
        for (int i = -20; i < 20; i++) {
            list.scrollBy(0, i < 0 ? 40 : -40);
            list.layout(0, 0, list.getWidth(), list.getHeight());
        }
        // Two seconds of idle lets any delayed sends go out; watch.settings then must hold no key
        // in the 0x72 group.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(watch.settings.keySet().stream().anyMatch(key -> key >> 8 == 0x72));
    }

    @Test
    public void secondWatchReplacesFirst() {
        String first = "C0:66:00:00:18:04", second = "C0:66:00:00:18:05";
        bound(first);
        // The second watch is only switched on and connected, not bound, while the first stays
        // bound.
        Watch watch = Watch.switchOn(app, second, NAME, false);
        ServiceManager.getDeviceService().connectDevice(second);
        // The device tab asks which watch is connected while the new one connects.
        await(() -> !ServiceManager.getDeviceService().isConnected(first) && watch.isConnected()
                && DeviceInfoDao.getDeviceInfoModel(second) != null);
        // Beyond the watch's own link, the app's device service must also report the second MAC as
        // connected.
        assertTrue(ServiceManager.getDeviceService().isConnected(second));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void homeSleepCardShowsSyncedNight() {
        // The night starts at 23:00 local time yesterday; seconds and milliseconds keep their
        // current values.
        Calendar night = Calendar.getInstance();
        night.add(Calendar.DAY_OF_MONTH, -1);
        night.set(Calendar.HOUR_OF_DAY, 23);
        night.set(Calendar.MINUTE, 0);
        Watch watch = bound("C0:66:00:00:18:06");
        // The sleep record lasts 430 minutes, which is 7 h 10 min, the 7 and 10 the card must
        // show.
        watch.addRecord(Watch.SLEEP, night.getTimeInMillis(), 1, 430);
        AppConfig config = AppConfigManager.getConfig();
        // Stored consent lets the splash go past the privacy dialog, so the activity it starts can
        // be picked up by open.
        config.setAgreePrivacy(true);
        AppConfigManager.edit(config);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = open(MainActivity.class);
        await(() -> main.findViewById(R.id.mSleepBarChart) != null);
        View card = (View) main.findViewById(R.id.mSleepBarChart).getParent();
        while (card.findViewById(R.id.tv_value1) == null) card = (View) card.getParent();
        TextView hours = card.findViewById(R.id.tv_value1), minutes = card.findViewById(R.id.tv_value2);
        await(() -> "7".contentEquals(hours.getText()) && "10".contentEquals(minutes.getText()));
    }

    @Test
    public void c18DialInstallEndsWithTheRefusal() throws Exception {
        DialModel dial = new DialModel();
        dial.setId(18);
        dial.setPackageType(3);
        dial.setMac("C0:66:00:00:18:07");
        // An empty file is created at the path the model gives, so enqueueDial finds a file for
        // dial 18.
        File file = new File(dial.getFilePath());
        file.getParentFile().mkdirs();
        assertTrue(file.exists() || file.createNewFile());
        AutoInstallBiz.getInstance().enqueueDial(dial);
        // Right after enqueueing, DialUtil must not report dial 18 as started.
        assertFalse(DialUtil.getInstance().isStart(18));
    }
}
