/*
 * Drives the language setting end to end under Robolectric. WatchLink and DeviceSettingDao seed a
 * connected watch and a stored language. The device settings screen opens with the watch's mac and
 * device record, and the intent its tap starts is replayed into SetLanguageActivity. Picking and
 * confirming go through the real list row and alert dialog. The outcome is read back from three
 * places: the commands WatchLink recorded, the stored setting, and the screen's label.
 */
package com.prinorix.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A language picked and confirmed is sent to the watch by its id and stored as the watch's language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {

    @Test
    public void confirmedLanguageIsSentByIdAndStored() {
        WatchLink.connect("1");
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        // Seeding id "1" makes the screen open on the English label checked below.
        model.setLanguage("1");
        DeviceSettingDao.save(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceOtherSettingActivity.class)
                .putExtra("mac", WatchLink.MAC).putExtra("DeviceModel", DeviceDao.getDevice(WatchLink.MAC));
        DeviceOtherSettingActivity settings = Robolectric.buildActivity(DeviceOtherSettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.change_language_tv).performClick();
        SetLanguageActivity screen = Robolectric.buildActivity(SetLanguageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("English", ((TextView) screen.findViewById(R.id.tv1)).getText().toString());

        // Row 3 of the list is expected to map to language id 13, shown as Français once
        // confirmed.
        WatchLink.row(screen.findViewById(R.id.rv_language), 3).performClick();
        // Clears the commands recorded so far, so the size check below counts only what the
        // confirm button sends.
        WatchLink.SENT.clear();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the confirm queued, so the send, the save and the label update
        // have all happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one command is expected: confirming sends the language and nothing else.
        assertEquals(1, WatchLink.SENT.size());
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().setSetLanguageSettings(13)));
        assertEquals("13", DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getLanguage());
        assertEquals("Français", ((TextView) screen.findViewById(R.id.tv1)).getText().toString());
    }
}
