/*
 * Drives DeviceNotifyActivity through WatchLink, which counts the watch as connected and records
 * the bytes of every order the screen sends. defaults() stores known settings. open() reconnects
 * and starts the screen for MAC, and each test taps one control. The test then reads the stored
 * settings back and checks that an order built by the watch service with the expected arguments
 * was sent byte for byte. Across the two switch tests, mesNotifyPush's first argument follows the
 * red dot setting and its third follows hide content.
 */
package com.prinorix.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.AppMessageModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.micfit.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push switches send all three reminder flags together and store the one changed; an app's row switches its notices. */
@RunWith(RobolectricTestRunner.class)
public class NotifyJobsTest {

    /** The stored settings outlive a test (utilcode's SPUtils), so each starts from the app's defaults. */
    @Before
    public void defaults() {
        // The device must be connected and stored before its settings model is read for that MAC.
        WatchLink.connect("119");
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        model.setRedPointShowControl(1);
        model.setNotificationRemindControl(1);
        model.setHideNotificationContentControl(0);
        // An empty JSON array, so the app list starts with no stored choices.
        model.setNoticeJson("[]");
        DeviceSettingDao.save(model);
    }

    private DeviceNotifyActivity open() {
        // Connecting again clears the recorded orders, so anything sent before the screen opens
        // doesn't count toward wasSent.
        WatchLink.connect("119");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceNotifyActivity.class)
                .putExtra("mac", WatchLink.MAC);
        return Robolectric.buildActivity(DeviceNotifyActivity.class, intent).setup().get();
    }

    private static void tap(View view) {
        // The view is marked pressed as in a real touch, so any listener that reads isPressed
        // takes the click as the user's.
        view.setPressed(true);
        view.performClick();
    }


    @Test
    public void hideContentSwitchSendsTheThirdFlag() {
        DeviceNotifyActivity screen = open();
        tap(screen.findViewById(R.id.hide_notification_switch));

        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getHideNotificationContentControl());
        // The defaults are 1, 1, 0, and turning on hide content makes the sent flags 1, 1, 1.
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().mesNotifyPush(1, 1, 1)));
    }

    @Test
    public void redDotSwitchSendsTheFirstFlagWithTheStoredOthers() {
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        model.setHideNotificationContentControl(1);
        DeviceSettingDao.save(model);
        DeviceNotifyActivity screen = open();
        tap(screen.findViewById(R.id.red_dot_switch));

        // With hide content stored as 1 before opening, switching red dot off must send 0, 1, 1.
        // That shows the two untouched flags come from storage.
        assertEquals(0, DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getRedPointShowControl());
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().mesNotifyPush(0, 1, 1)));
    }

    @Test
    public void callRowSwitchStoresTheListAndSendsTheCallNotice() {
        DeviceNotifyActivity screen = open();
        RecyclerView apps = screen.findViewById(R.id.rv_device_notify);
        // The app list fills after setup returns, so the test waits for at least one row before
        // touching it.
        Jobs.INSTANCE.until("the app list", () -> apps.getAdapter().getItemCount() > 0);
        // Row 0 is the call entry. The test clicks it without marking it pressed.
        WatchLink.row(apps, 0).findViewById(R.id.notify_switch).performClick();

        // The stored notice list is JSON, which is read back here as an array.
        AppMessageModel[] stored = new Gson().fromJson(
                DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getNoticeJson(), AppMessageModel[].class);
        assertEquals("Call", stored[0].getPackageName());
        assertTrue(stored[0].isOpen());
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().smartWarnNoContent(1, 1)));
    }
}
