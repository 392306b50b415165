/*
 * JUnit tests that power on a Watch object by MAC address, connect to it through the app's device
 * service, and drive the app's screens. Each test then checks what the Watch recorded: its
 * settings map keyed by function byte, its alarms, the dial bytes it received, its rings and its
 * resets. setUp starts the backend, installs fresh and signs a user in. tearDown destroys the main
 * screen if one was started, disconnects every device, runs the looper 15 s and stops the backend.
 * await is the polling loop everything waits with. kept reads settings back, cell finds a
 * device-tab tile, and scanQr feeds a QR code through the camera preview.
 */
package com.prinorix.micfit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.CustomDialDao;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.CustomDialModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.storage.model.AppConfig;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.device.DeviceScanCallback;
import com.prinorix.commponent.module.device.ScanDevice;
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz;
import com.prinorix.commponent.module.h5.H5Activity;
import com.prinorix.commponent.module.temp.ScreensaverPushBiz;
import com.prinorix.feature.device.connect.DeviceConnectActivity;
import com.prinorix.feature.device.dial.CustomizeDialActivity;
import com.prinorix.feature.device.setting.CameraActivity;
import com.prinorix.feature.device.setting.DeviceOtherSettingActivity;
import com.prinorix.feature.device.setting.HealthReminderActivity;
import com.prinorix.feature.device.setting.SetLanguageActivity;
import com.prinorix.feature.device.setting.WashHandTiemActivity;
import com.prinorix.feature.device.setting.WeatherActivity;
import com.prinorix.feature.user.info.UserInfoActivity;
import com.prinorix.feature.device.viewModel.DeviceScanViewModel;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.app.SplashActivity;
import com.prinorix.micfit.view.device.DeviceBindHelper;
import com.prinorix.micfit.view.adapter.MarketListAdapter;
import com.prinorix.micfit.view.device.dial.DialDetailActivity;
import com.prinorix.micfit.view.device.dial.DialHotActivity;
import com.prinorix.micfit.util.aMap.AMapLocationUtil;
import com.prinorix.micfit.view.device.home.adapter.DeviceFeaturesAdapter;
import com.prinorix.micfit.view.qr.MyCaptureActivity;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubs.watch.Watch;

/** The device jobs against the watch stand-in, through the app's own device service. */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {

    /**
     * The name every watch is switched on with; the device QR code carries it too.
     */
    private static final String NAME = "P66 Watch";

    private Application app;
    private UserModel user;
    /** The main screen a test started, left as the user leaves it: its device page binds whatever connects. */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The backend must be up before freshInstall and signedIn, which both use it.
        Jobs.INSTANCE.startBackend();
        Jobs.INSTANCE.freshInstall();
        user = Jobs.INSTANCE.signedIn("13800000066", "abc12345");
        // The data manager gets the same uid that rows() later queries the database with.
        HiDataManager.INSTANCE.setUid(user.getUid());
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        BleManager.getInstance().disconnectAllDevice();
        // The test waits for the disconnect before running out the looper.
        await(() -> BleManager.getInstance().getConnectedDevice() == null);
        // Writes still queued fail and a scan still running times out (12 s), as on a phone, before
        // Robolectric drops the looper; the app's singletons outlive the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The backend stops last, after the queued work has run out.
        Jobs.INSTANCE.stopBackend();
    }

    /** Runs the main looper (its clock too) until done holds; analyzers and the database work on other threads. */
    static void await(BooleanSupplier done) {
        // A 15-second default; the dial tests pass longer limits.
        await(done, 15_000);
    }

    private static void await(BooleanSupplier done, long millis) {
        // The deadline is in real time, because idleFor advances only Robolectric's clock. Each
        // round advances that clock 50 ms and sleeps 10 ms, so 15 000 ms allows at most 1500
        // rounds, or about 75 s of looper time.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            // Fails the test once the deadline has passed with done still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** Connects to the watch as the connect screen does; waits for its device info. */
    private static Watch connect(Watch watch) {
        // Connects by MAC address and waits until the app has stored the watch's device info and
        // the watch reports that it is connected.
        ServiceManager.getDeviceService().connectDevice(watch.mac);
        await(() -> DeviceInfoDao.getDeviceInfoModel(watch.mac) != null && watch.isConnected());
        return watch;
    }

    private static boolean[] bind() {
        // result[0] means the bind has finished and result[1] that it succeeded; an array lets the
        // callbacks write them.
        boolean[] result = new boolean[2];
        DeviceBindHelper.getInstance().startBind(new DeviceBindHelper.OnBindCallback() {
            @Override public void onSuccess() { result[0] = true; result[1] = true; }
            // A failure marks the bind finished, but not successful.
            @Override public void onFail(String license) { result[0] = true; }
        });
        await(() -> result[0]);
        return result;
    }

    /** Connects to the watch and waits until the app keeps it as its device. */
    private static Watch connected(Watch watch) {
        connect(watch);
        // The device record can appear later than the device info, so this waits for it as well.
        await(() -> DeviceDao.getDevice(watch.mac) != null);
        return watch;
    }

    /** The first value of the last order of this function byte the watch kept (0x80 form), or -1. */
    private static int kept(Watch watch, int function, int index) {
        // The key puts the function byte above 0x80: for example, 0x96 becomes 0x9680. The
        // returned value is the byte at index, read unsigned, or -1 when the watch kept no such
        // order.
        byte[] order = watch.settings.get(function << 8 | 0x80);
        return order == null ? -1 : order[index] & 0xff;
    }

    /** Starts the screen the given screen last started. */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // Pops the started intent, so a second call sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen started something other than the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private MainActivity startMain() {
        AppConfig config = AppConfigManager.getConfig();
        config.setAgreePrivacy(true);
        // Consent is stored, so the splash hands straight on to the main screen.
        AppConfigManager.edit(config);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The controller is kept in the field, for the helpers and for tearDown.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return main.get();
    }

    /**
     * Home menu, Scan, on a phone with a camera and Bluetooth on: a QR code of text is held in the
     * centre of the camera's 640 x 480 frame (NV21, white around it); the capture screen's result
     * goes back to the main screen.
     */
    private void scanQr(String text) throws Exception {
        // Camera and Bluetooth permissions, the BLE feature, an enabled adapter and camera 0 are
        // all set before the scan screen checks them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        main.get().findViewById(R.id.iv_menu_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        // The first row of the home menu's dialog is Scan.
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        // The request is kept so the capture screen's result can be handed back to the main
        // screen.
        ShadowActivity.IntentForResult request = shadowOf(main.get()).getNextStartedActivityForResult();
        MyCaptureActivity capture = Robolectric.buildActivity(MyCaptureActivity.class, request.intent).setup().get();
        // The scanner view is the first child of the rim layout.
        RemoteView scanner = (RemoteView) ((ViewGroup) capture.findViewById(R.id.rim)).getChildAt(0);
        // Robolectric makes no surface: the preview's callbacks hear it made, as from the system.
        SurfaceView preview = (SurfaceView) scanner.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // The QR code is encoded as a 200 x 200 module matrix.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // An NV21 frame of 640 x 480 is 460 800 bytes: 307 200 luminance bytes, then half as many
        // chroma bytes.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // Dark modules get luminance 0. Offsets 220 and 140 centre the code: (640 - 200) / 2 = 220
        // and (480 - 200) / 2 = 140.
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) if (code.get(x, y)) frame[(140 + y) * 640 + 220 + x] = 0;
        // The scanner's camera is read from its private camera field, and the frame is passed to
        // its preview callback.
        shadowOf((Camera) ReflectionHelpers.getField(scanner, "camera")).invokePreviewCallback(frame);
        // The capture screen finishes once it has a result.
        await(capture::isFinishing);
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** Waits for the main screen to start a screen of this type (a route or a server's answer comes first), and starts it. */
    private <T extends android.app.Activity> T opened(Class<T> type) {
        // peek leaves the intent in place until it is of the wanted type; next then pops it and
        // builds the screen.
        await(() -> type.getName().equals(shadowOf(main.get()).peekNextStartedActivity().getComponent().getClassName()));
        return next(main.get(), type);
    }

    @Test
    public void deviceQrScannedFromHomeMenuBindsWatch() throws Exception {
        Watch watch = Watch.switchOn(app, "C0:66:00:00:00:0F", NAME, false);
        startMain();
        // The JSON carries the watch's MAC address and name.
        scanQr("{\"Mac\":\"" + watch.mac + "\",\"Name\":\"" + NAME + "\"}");
        opened(DeviceConnectActivity.class);
        // Binding is complete once the stored device is no longer temporary.
        await(() -> DeviceDao.getDevice(watch.mac) != null && !DeviceDao.getDevice(watch.mac).isTemp());
    }

    @Test
    public void plainQrIsUnrecognizedAndHelpQrOpensItsPage() throws Exception {
        startMain();
        scanQr("hello");
        // Plain text gets the toast, and the capture result starts no screen.
        assertEquals("Unrecognized QR code", Jobs.INSTANCE.toast());
        // A QR code of this form opens a help page in H5Activity instead of a device connection.
        scanQr("{\"type\":\"1\",\"tag\":\"P66\"}");
        WebView page = opened(H5Activity.class).findViewById(R.id.mWebView);
        // The page is loaded as data, and the test checks its text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Wearing and charging"));
    }

    @Test
    public void deviceTabFindsWatchAndResetsIt() {
        Watch watch = Watch.switchOn(app, "C0:66:00:00:00:06", NAME, false);
        MainActivity main = startMain();
        connected(watch);
        RecyclerView features = deviceTab(main);
        DeviceFeaturesAdapter adapter = (DeviceFeaturesAdapter) features.getAdapter();
        // The position of the type 14 cell is taken now, before the market's apps come in.
        int find = cell(adapter, 14);
        // Once the market's apps are in, one recycled row bound in turn, as the list scrolls: each
        // cell carries its own word (the app market and the nucleic acid code too).
        await(() -> cell(adapter, 45) >= 0);
        // One holder is bound to three positions in turn; each bind must set the name that belongs
        // to its own cell.
        var row = adapter.createViewHolder(features, adapter.getItemViewType(0));
        for (int[] kind : new int[][]{{62, R.string.tip_21_0414_01}, {45, R.string.app_market}, {127, R.string.nucleic}}) {
            adapter.bindViewHolder(row, cell(adapter, kind[0]));
            assertEquals(app.getString(kind[1]), ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        }
        // A tap on the "find watch" tile (the host lays out no off-screen page, so its listener is called).
        adapter.getOnItemClickListener().onItemClick(adapter, features, find);
        // One tap rings the watch exactly once.
        await(() -> watch.rings == 1);
        // Reset asks first; its OK clears the watch's data, then resets it.
        main.findViewById(R.id.device_reset_layout).performClick();
        // btn_right is the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> watch.resets == 1);
        // The alarms are already cleared when the reset count reaches one.
        assertTrue(watch.alarms.isEmpty());
    }

    /** The device tab's feature cells, the tab opened as the user taps it. */
    private static RecyclerView deviceTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Idling lays out the device page before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.rv_features);
    }

    /** The position of the device tab's cell of this feature type, or -1. */
    private static int cell(DeviceFeaturesAdapter adapter, int type) {
        // A linear scan that returns the first position of the type.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getType() == type) return i;
        }
        return -1;
    }

    @Test
    public void weatherSwitchedOnReachesWatch() {
        Watch watch = Watch.switchOn(app, "C0:66:00:00:00:0E", NAME, false);
        // The weather's location client outlives an earlier test and listens to that test's phone.
        ReflectionHelpers.setStaticField(AMapLocationUtil.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The user had switched the watch's weather off.
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(watch.mac);
        setting.setWeatherControl(false);
        DeviceSettingDao.save(setting);
        MainActivity main = startMain();
        connected(watch);
        RecyclerView features = deviceTab(main);
        DeviceFeaturesAdapter adapter = (DeviceFeaturesAdapter) features.getAdapter();
        // The type 6 cell opens the weather screen from the main screen.
        adapter.getOnItemClickListener().onItemClick(adapter, features, cell(adapter, 6));
        next(main, WeatherActivity.class).findViewById(R.id.mSwitch).performClick();
        // The phone's GPS gives a fix until the weather orders (0x7E, 0x88 and the hours' 0x7E 0x02) reach the watch.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.75);
        fix.setLongitude(126.65);
        fix.setAccuracy(5);
        await(() -> {
            // A fresh fix is sent on every round of await, about every 50 ms of looper time, until
            // the orders arrive.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            return watch.settings.keySet().containsAll(Set.of(0x7E80, 0x8880, 0x7E02));
        });
    }

    @Test
    public void exerciseGoalsChangedInProfileReachWatch() {
        Watch watch = Watch.switchOn(app, "C0:66:00:00:00:0D", NAME, false);
        MainActivity main = startMain();
        connected(watch);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_person_data).performClick();
        UserInfoActivity profile = next(main, UserInfoActivity.class);
        // Sets 45 on the exercise-duration wheel; the watch must keep 45 at index 6 of function
        // 0x96.
        pick(profile, R.id.ll_exercise_duration, 45);
        await(() -> kept(watch, 0x96, 6) == 45);
        // The number of activities goes the same way, to function 0x97.
        pick(profile, R.id.ll_num_activities, 6);
        await(() -> kept(watch, 0x97, 6) == 6);
    }

    /** Opens the row's wheel of numbers, turns it to the value and confirms. */
    private static void pick(android.app.Activity screen, int row, int value) {
        screen.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is the custom view's first child, and the NumberPicker is the wheel's first
        // child.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheel.getChildAt(0)).setValue(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void otherSettingsReachWatch() {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:07", NAME, false));
        Intent intent = new Intent(app, DeviceOtherSettingActivity.class).putExtra("DeviceModel", DeviceDao.getDevice(watch.mac));
        DeviceOtherSettingActivity settings = Robolectric.buildActivity(DeviceOtherSettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.mSwitch12H).performClick();
        settings.findViewById(R.id.mSwitchMeasur).performClick();
        CompoundButton raise = settings.findViewById(R.id.mSwitch);
        raise.setPressed(true);
        raise.performClick();
        // After the three switches, the watch must hold 1 for function 0x7C and 0 for 0x78 and
        // 0x77, each at index 6.
        await(() -> kept(watch, 0x7C, 6) == 1 && kept(watch, 0x78, 6) == 0 && kept(watch, 0x77, 6) == 0);
        // The wash-hands screen: its switch and time go to the watch together.
        settings.findViewById(R.id.time_to_wash_layout).performClick();
        WashHandTiemActivity wash = next(settings, WashHandTiemActivity.class);
        wash.findViewById(R.id.mSwitchtv1).performClick();
        // The interval row's dialog is accepted as it opens; index 7 must then hold 20.
        wash.findViewById(R.id.ll_interval_wash_time).performClick();
        pressPositive();
        await(() -> kept(watch, 0x7A, 6) == 1 && kept(watch, 0x7A, 7) == 20);
    }

    @Test
    public void languageScreenShowsAndChangesWatchLanguage() {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:08", NAME, false));
        // The watch reported English when it connected; the screen opens on it.
        await(() -> "1".equals(DeviceSettingDao.getDeviceSettingModel(watch.mac).getLanguage()));
        org.robolectric.android.controller.ActivityController<SetLanguageActivity> screen =
                Robolectric.buildActivity(SetLanguageActivity.class).setup();
        SetLanguageActivity language = screen.get();
        // The screen must show "English" once the watch's stored language is "1".
        assertEquals("English", ((TextView) language.findViewById(R.id.tv1)).getText().toString());
        RecyclerView list = language.findViewById(R.id.rv_language);
        // The fourth row is chosen and confirmed; the watch must then report language 13.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        pressPositive();
        await(() -> watch.language == 13);
        // Closed, so it listens no more; the app's device service outlives the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void reminderSwitchesReachWatch() {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:09", NAME, false));
        // The screen gets its settings model through an extra.
        Intent intent = new Intent(app, HealthReminderActivity.class)
                .putExtra("deviceSettingModel", DeviceSettingDao.getDeviceSettingModel(watch.mac));
        HealthReminderActivity reminders = Robolectric.buildActivity(HealthReminderActivity.class, intent).setup().get();
        reminders.findViewById(R.id.mSwitchHr).performClick();
        reminders.findViewById(R.id.mSwitchLook).performClick();
        // Sedentary and drink water were on; heart rate (bit 2) and look (bit 3) join them.
        await(() -> kept(watch, 0xA0, 6) == 0b1111);
    }

    @Test
    public void cameraScreenSwitchesWatchShakeToShoot() {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:0A", NAME, false));
        Intent intent = new Intent(app, CameraActivity.class).putExtra("mac", watch.mac);
        org.robolectric.android.controller.ActivityController<CameraActivity> camera =
                Robolectric.buildActivity(CameraActivity.class, intent).setup();
        // Opening the camera screen sets the watch's 0x79 value to 1.
        await(() -> kept(watch, 0x79, 6) == 1);
        camera.pause().stop();
        // Pausing and stopping the screen sets it back to 0; the screen is not destroyed.
        await(() -> kept(watch, 0x79, 6) == 0);
    }

    @Test
    public void customPhotoDialReachesWatch() throws Exception {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:0B", NAME, false));
        File picture = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 32 x 32 PNG is written to the cache as the picked photo.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo the user picked and cropped for this watch.
        CustomDialDao.save(new CustomDialModel(watch.mac, picture.getPath(), true));
        // A plain activity stands as the launcher, so go() has a screen to start from.
        android.app.Activity from = Robolectric.setupActivity(android.app.Activity.class);
        CustomizeDialActivity.go(from, watch.mac);
        CustomizeDialActivity dial = next(from, CustomizeDialActivity.class);
        // The install button is pressed only after the screen has loaded its style.
        await(() -> CustomizeDialActivity.getStyle(dial) != null);
        dial.findViewById(R.id.btn_install).performClick();
        // The watch's 80 x 160 screen takes 25600 bytes of RGB565.
        await(() -> watch.dial.size() == 25600, 120_000);
    }

    @Test
    public void marketDialInstallsOnWatch() throws Exception {
        Watch watch = connected(Watch.switchOn(app, "C0:66:00:00:00:0C", NAME, false));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // Not yet downloaded (the host keeps the app's download folder across runs).
        new File(AppPath.getAppOTACache(), "103_2_dial.bin").delete();
        // The free "Cat" dial's page, as the device tab's dial list opens it.
        Intent intent = new Intent(app, DialDetailActivity.class).putExtra("id", "103").putExtra("mac", watch.mac)
                .putExtra("fromClass", "DeviceHomeFragment");
        ActivityController<DialDetailActivity> page = Robolectric.buildActivity(DialDetailActivity.class, intent).setup();
        TextView install = page.get().findViewById(R.id.btn_install);
        // The install button must first read tip76, then tip77 once the install is done.
        await(() -> install.getText().toString().equals(app.getString(R.string.tip76)));
        install.performClick();
        await(() -> install.getText().toString().equals(app.getString(R.string.tip77)), 60_000);
        // The bytes the watch received must match the dial file the backend serves.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/dials/103.bin")), watch.dial.toByteArray());
        page.pause().stop().destroy();
        // The install was reported: the dial market's Mine tab, opened as the device tab opens it, lists the dial.
        intent = new Intent(app, DialHotActivity.class).putExtra("deviceModel", DeviceDao.getDevice(watch.mac))
                .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(watch.mac));
        ActivityController<DialHotActivity> market = Robolectric.buildActivity(DialHotActivity.class, intent).setup();
        ViewPager pages = market.get().findViewById(R.id.mViewPager);
        // Page 1 is the market's Mine tab; its list of installed dials must come to include id
        // 103.
        pages.setCurrentItem(1);
        RecyclerView downloaded = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(R.id.mRecyclerView2);
        await(() -> ((MarketListAdapter) downloaded.getAdapter()).getData().stream().anyMatch(d -> d.getId() == 103));
        market.pause().stop().destroy();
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
        // Scans through the same view model the scan screen uses, collecting the MAC address of
        // every device found.
        new DeviceScanViewModel().scanDevice(callback);
        await(() -> found.contains(mac));

        connect(Watch.switchOn(app, mac, NAME, false));
        // bind()[1] is true only if onSuccess was called.
        assertTrue(bind()[1]);
        assertFalse(DeviceDao.getDevice(mac).isTemp());
    }

    @Test
    public void syncBringsWatchRecordsIntoDatabaseAndHome() throws Exception {
        String mac = "C0:66:00:00:00:02";
        // hour is the start of the current hour, with minutes, seconds and milliseconds set to
        // zero.
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        Watch watch = Watch.switchOn(app, mac, NAME, false);
        // The record holds 500 steps and values 72 and 120, which are read back below as value and
        // value_systolic.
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
        // Times are stored in seconds, so multiplying by 1000 gives back the hour in milliseconds.
        assertEquals(hour.getTimeInMillis(), rows(10001, mac).get(0).getTime() * 1000);
        assertEquals(120, rows(10002, mac).get(0).getValue().getInt("value_systolic"));
        // and counts the synced steps against the goal (8000).
        TextView toGo = main.findViewById(R.id.tv_sport_different_step);
        // The home page shows the steps left to the goal: 8000 - 500 = 7500.
        await(() -> toGo.getText().toString().equals(main.getString(R.string.sport_step_different, "7500")));
    }

    @Test
    public void theHourlySyncAsksForTheRecordsFromTheLastRefreshUntilNow() {
        // The sync is built from a start one day back; byte 14 of its frame must be today's day of
        // the month.
        byte[] frame = BleOrderManager.getWatchService().setSyncDataHr(System.currentTimeMillis() - 86_400_000L).getBytes();
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), frame[14]);
    }

    private List<HealthEntity> rows(int type, String mac) {
        try {
            // The query runs on another thread, and get() waits for its result; 1 is the argument
            // the query is given.
            return Executors.newSingleThreadExecutor().submit(() -> DatabaseManager.Companion.getInstance()
                    .getHealthDao().queryNoUpload(user.getUid(), type, 1, mac)).get();
        } catch (Exception e) {
            // Any failure of the query fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void alarmSetInAppReachesWatch() {
        Watch watch = connect(Watch.switchOn(app, "C0:66:00:00:00:03", NAME, false));
        // The day string "01111100" must arrive as the byte 0b01111100, which is 124.
        GetDeviceDataBiz.setClock(Collections.singletonList(new ClockModel(true, 7, 30, "", "01111100", 0, false)));
        await(() -> watch.alarms.containsKey(0));
        int[] alarm = watch.alarms.get(0);
        assertEquals(1, alarm[0]);
        assertEquals(7, alarm[1]);
        assertEquals(30, alarm[2]);
        // Each alarm array holds the on flag, the hour, the minute and the days byte, in that
        // order.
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
        // The test waits until the push has finished installing.
        await(() -> !ScreensaverPushBiz.getInstance().isInstalling());
        // 32 x 32 pixels x 2 bytes = 2048 bytes.
        assertEquals(2048, watch.dial.size());
        // The style goes as an order whose function byte is 0x9C.
        assertTrue(watch.settings.keySet().stream().anyMatch(key -> key >> 8 == 0x9C));
    }

    @Test
    public void watchAskingForLicenceIsNotBound() {
        String mac = "C0:66:00:00:00:04";
        // This watch is switched on with its last argument true, unlike every other test.
        connect(Watch.switchOn(app, mac, NAME, true));
        // The stored licence must first become something other than "1".
        await(() -> !"1".equals(DeviceInfoDao.getDeviceInfoModel(mac).getLicense()));
        assertFalse(bind()[1]);
        assertNull(DeviceDao.getDevice(mac));
        // The app must then drop the connection, and no device record may be kept.
        await(() -> !BleManager.getInstance().isConnected(mac));
    }
}
