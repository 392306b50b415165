/*
 * Sends hand-built 0xAB frames into WatchNotifyHandler and reads the results back from the Room
 * health table by type code. This checks that each data family is decoded into the right value
 * keys and times. setUp registers the routes and sets the uid. It also makes sure a device is
 * connected, stores it in DeviceDao, empties the health table and builds a fresh handler. Parsing
 * and saving run off the test thread, so awaitRow polls for the row. All Room access goes through
 * one single-thread executor.
 */
package com.prinorix.module.device.work.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.alibaba.android.arouter.routes.ARouter$$Group$$ble;
import com.alibaba.android.arouter.routes.ARouter$$Group$$data;
import com.alibaba.android.arouter.routes.ARouter$$Group$$device;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commponent.TestRoutes;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.module.data.DatabaseManager;
import com.prinorix.module.data.entity.HealthEntity;
import com.prinorix.module.device.lib.BleManager;
import com.prinorix.module.device.lib.callback.BleGattCallback;
import com.prinorix.module.device.lib.exception.BleException;
import com.prinorix.module.device.work.DeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A watch frame handed to WatchNotifyHandler is parsed by its analyzer and lands in the Room
 * database through the routed HealthDataService, per data family.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WatchFrameToDatabaseTest {

    /**
     * Used only when no device is connected yet; otherwise the device already connected is reused.
     */
    private static final String MAC = "00:11:22:33:44:66";
    /**
     * Rows are saved under the uid given to HiDataManager, and rows() queries with the same value.
     */
    private static final int UID = 42;

    /**
     * Room rejects queries on the main thread. A single worker thread makes the delete and the
     * reads run one after another.
     */
    private static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();

    /**
     * Holds the MAC of the device actually connected, which the saved rows are keyed by; rows()
     * filters on it.
     */
    private static String mac;
    private WatchNotifyHandler handler;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The route groups must be registered before frames arrive, so the routed services that
        // store the data can be found.
        TestRoutes.INSTANCE.register();
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$data());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$device());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$ble());
        HiDataManager.INSTANCE.setUid(UID);

        // Frames are read as coming from the first connected device, whichever test connected it.
        BleManager manager = BleManager.getInstance();
        // BleManager is a singleton, so a connection made by an earlier test persists; connecting
        // a second time is skipped.
        if (manager.getCurrentDeviceMac().isEmpty()) {
            BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
            shadowOf(adapter).setEnabled(true);
            manager.init(app);
            manager.connect(MAC, new BleGattCallback() {
                @Override public void onStartConnect(BleDevice bleDevice) { }
                @Override public void onConnectFail(BleDevice bleDevice, BleException exception) { }
                @Override public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) { }
                @Override public void onDisConnected(boolean isActive, BleDevice bleDevice, BluetoothGatt gatt, int status) { }
            });
            // The connection counts once services are discovered.
            shadowOf(shadowOf(adapter.getRemoteDevice(MAC)).getBluetoothGatts().get(0)).addDiscoverableService(
                    new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY));
            // Reporting the state change after the service is added lets discovery complete, and
            // only then does the device count as current.
            shadowOf(adapter.getRemoteDevice(MAC)).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            // Idling the looper runs the posted connection and discovery callbacks, so
            // getCurrentDeviceMac returns the address afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Read after the branch, so it covers both a fresh connection and one left by another
        // test.
        mac = manager.getCurrentDeviceMac();
        // The device is stored under the same MAC so frames from it can be matched to a known
        // device.
        DeviceDao.addDevice(new Gson().fromJson("{\"mac\":\"" + mac + "\",\"name\":\"W1\"}", DeviceModel.class));
        // get() blocks until the delete finishes, so rows left by earlier tests cannot satisfy
        // awaitRow's single-row check.
        DB_THREAD.submit(() -> DatabaseManager.Companion.getInstance().getHealthDao().deleteAllData()).get();
        handler = new WatchNotifyHandler(Robolectric.buildService(DeviceService.class).get());
    }

    /** 0xAB frame with its length byte. */
    private static byte[] frame(int... body) {
        // The header is three bytes: 0xAB, a zero byte, then the body length. Each int is cut to
        // its low byte, so frame(0xFF, 0x31, 0x09, 72) gives AB 00 04 FF 31 09 48.
        byte[] bytes = new byte[body.length + 3];
        bytes[0] = (byte) 0xAB;
        bytes[2] = (byte) body.length;
        for (int i = 0; i < body.length; i++) {
            bytes[i + 3] = (byte) body[i];
        }
        return bytes;
    }

    /** Room refuses the main thread, so the rows are read on another. */
    private static List<HealthEntity> rows(int type) throws Exception {
        return DB_THREAD.submit(() -> DatabaseManager.Companion.getInstance().getHealthDao()
                .queryNoUpload(UID, type, 1, mac)).get();
    }

    /** The single row of this type once the analyzer thread and the save coroutine have run. */
    private static HealthEntity awaitRow(int type) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds in all, and stops as soon as a row
        // shows up.
        for (int i = 0; i < 100 && rows(type).isEmpty(); i++) {
            Thread.sleep(50);
        }
        List<HealthEntity> rows = rows(type);
        // Requiring exactly one row also catches a frame that was saved twice.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static long time(String text) {
        // Frame times are stored in seconds, so the millisecond value is divided by 1000.
        return DateUtil.String2Data(text, "yyyy-MM-dd HH:mm").getTime() / 1000;
    }

    @Test
    public void currentStepsAreThreeByteBigEndian() throws Exception {
        // The step bytes 01 02 03 read big-endian give 0x010203 = 65536 + 512 + 3 = 66051, and 00
        // 00 7B gives 123 kcal.
        handler.onCharacteristicChanged(frame(0xFF, 0x51, 0x08, 0x01, 0x02, 0x03, 0, 0, 0x7B, 1, 0, 2, 0, 0));
        HealthEntity row = awaitRow(10000);
        assertEquals(66051, row.getValue().getInt("value_step_total"));
        assertEquals(123, row.getValue().getInt("value_step_kcal"));
    }

    @Test
    public void sleepRecordKeepsTypeDurationAndFrameTime() throws Exception {
        // Bytes 24, 3, 5, 23, 10 give the time 2024-03-05 23:10, 2 is the sleep type, and 0x01
        // 0x2C gives 256 + 44 = 300 for the duration.
        handler.onCharacteristicChanged(frame(0xFF, 0x52, 0x00, 24, 3, 5, 23, 10, 2, 0x01, 0x2C));
        HealthEntity row = awaitRow(10005);
        assertEquals(2, row.getValue().getInt("value_sleep_type"));
        assertEquals(300, row.getValue().getInt("value_duration"));
        assertEquals(time("2024-03-05 23:10"), row.getTime());
    }

    @Test
    public void singleHeartRateIsSaved() throws Exception {
        handler.onCharacteristicChanged(frame(0xFF, 0x31, 0x09, 72));
        assertEquals(72, awaitRow(10001).getValue().getInt("value"));
    }

    @Test
    public void bloodPressureKeepsSystolicAndDiastolicApart() throws Exception {
        handler.onCharacteristicChanged(frame(0xFF, 0x31, 0x21, 120, 80));
        HealthEntity row = awaitRow(10002);
        assertEquals(120, row.getValue().getInt("value_systolic"));
        assertEquals(80, row.getValue().getInt("value_diastolic"));
    }

    @Test
    public void temperatureJoinsIntegerAndDecimalBytes() throws Exception {
        // The integer byte 36 and the decimal byte 7 combine to 36.7.
        handler.onCharacteristicChanged(frame(0xFF, 0x31, 0x81, 36, 7));
        assertEquals(36.7, awaitRow(10007).getValue().getDouble("value"), 0.001);
    }

    @Test
    public void hourlyMeasureDerivesStressAndDatesStepsAnHourEarlier() throws Exception {
        // Bytes 24, 3, 5, 10 give the time 2024-03-05 10:00, and step bytes 00 01 F4 give 500.
        handler.onCharacteristicChanged(frame(0xFF, 0x51, 0x20, 24, 3, 5, 10,
                0, 0x01, 0xF4, 0, 0, 0x14, 100, 98, 0, 0));
        assertEquals(60, awaitRow(10006).getValue().getInt("value"));
        // The stress row keeps the frame hour; the step row below is dated an hour earlier, at
        // 09:00.
        assertEquals(time("2024-03-05 10:00"), awaitRow(10006).getTime());
        HealthEntity step = awaitRow(10000);
        assertEquals(500, step.getValue().getInt("value_step_total"));
        assertEquals(time("2024-03-05 09:00"), step.getTime());
    }

    @Test
    public void unknownAndShortFramesAreDropped() throws Exception {
        // This frame stops after the command byte, with no subtype or value, so it is too short to
        // parse.
        handler.onCharacteristicChanged(frame(0xFF, 0x31));
        // Subtype 0x7F carries a value of 72 but must not be stored as a heart-rate row.
        handler.onCharacteristicChanged(frame(0xFF, 0x31, 0x7F, 72));
        // A blood oxygen reading behind them marks when the analyzer thread has passed them.
        handler.onCharacteristicChanged(frame(0xFF, 0x31, 0x11, 97));
        assertNotNull(awaitRow(10003));
        // No heart-rate rows exist, so neither frame in front of the blood oxygen reading was
        // saved as heart rate.
        assertEquals(0, rows(10001).size());
    }
}
