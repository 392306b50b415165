/*
 * Covers settings screens that store a value and send an order. The @Before step connects
 * WatchLink, which clears the recorded orders and counts the watch as connected. Each test opens a
 * screen through an intent, clicks one control, and reads the settings back through stored(). It
 * then checks the stored value and that an order built by the watch service was sent byte for
 * byte. The remaining tests check that a one-shot sport reminder whose time has passed is switched
 * off when the screen opens, and that each reminder row shows its own label.
 */
package com.prinorix.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Each settings switch stores its value and sends the matching order to the watch. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsJobsTest {

    @Before
    public void connect() {
        WatchLink.connect("1");
    }

    private static DeviceSettingModel stored() {
        // Reads a fresh model each time, so a test sees what the screen saved and not a copy it
        // holds.
        return DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
    }

    @Test
    public void twelveHourSwitchStoresAndSendsTheTimeFormat() {
        // The screen reads the MAC and the stored device model from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceOtherSettingActivity.class)
                .putExtra("mac", WatchLink.MAC).putExtra("DeviceModel", DeviceDao.getDevice(WatchLink.MAC));
        DeviceOtherSettingActivity screen = Robolectric.buildActivity(DeviceOtherSettingActivity.class, intent).setup().get();
        screen.findViewById(R.id.mSwitch12H).performClick();

        // One click must leave the 12-hour setting at 1 and send that same value.
        assertEquals(1, stored().getIs12H());
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().set12HourSystem(1)));
    }

    private HealthReminderActivity openReminders(DeviceSettingModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthReminderActivity.class)
                .putExtra("deviceSettingModel", model);
        return Robolectric.buildActivity(HealthReminderActivity.class, intent).setup().get();
    }

    @Test
    public void sedentarySwitchSendsTheReminderWithItsNewState() {
        // The reminder screen gets its starting values from the model passed in the intent.
        HealthReminderActivity screen = openReminders(stored());
        screen.findViewById(R.id.mSwitchSit).performClick();

        DeviceSettingModel model = stored();
        // One click leaves sedentary control at 0.
        assertEquals(0, model.getSedentarinessWarnControl());
        // The control string comes from the model as stored after the click. The fixed arguments
        // after it must equal what the screen sends for the bytes to match.
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().setSedentaryWarn(
                DeviceSettingDao.getControlStr(model), 0, 9, 0, 22, 0, 45)));
    }

    @Test
    public void passedOneShotSportReminderIsSwitchedOffOnOpen() {
        DeviceSettingModel model = stored();
        model.setSportWarnControl(1);
        model.setSportRepeat("10000000");
        // A timestamp of 1000 lies long before the current clock, whatever its unit.
        model.setSportWarnTimestamp(1000L);
        DeviceSettingDao.save(model);

        HealthReminderActivity screen = openReminders(model);

        // Only opening the screen happens before this, so the open itself must write 0 back to the
        // store and show the switch unchecked.
        assertEquals(0, stored().getSportWarnControl());
        assertFalse(((CompoundButton) screen.findViewById(R.id.mSwitchSport)).isChecked());
    }

    @Test
    public void eachReminderRowReadsItsOwnWords() {
        HealthReminderActivity screen = openReminders(stored());
        // Each pair links a row's view id to the string resource its label must show.
        int[][] rows = {{R.id.ll_drink, R.string.tip_0928_10}, {R.id.ll_hr, R.string.tip_21_0128_01},
                {R.id.ll_intervalHr, R.string.tip_21_0128_09}, {R.id.ll_look, R.string.tip_21_0128_02},
                {R.id.ll_intervalLook, R.string.tip_21_0126_01}, {R.id.ll_sport, R.string.tip_21_0128_03},
                {R.id.ll_eat, R.string.tip_21_0128_06}, {R.id.ll_book, R.string.tip_21_0128_07},
                {R.id.ll_walk, R.string.tip_21_0128_08}, {R.id.ll_walkRepeat, R.string.tip_21_0128_05}};
        for (int[] row : rows) {
            // If a row has no TextView, firstText returns null and the comparison fails.
            assertEquals(screen.getString(row[1]), firstText(screen.findViewById(row[0])));
        }
    }

    /** The row's label: its first text, depth first. */
    private static CharSequence firstText(View view) {
        // A TextView is returned as soon as it is found, even when its text is empty.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // The type check sits in the loop condition, so a view that is neither text nor a group
        // ends the loop at once and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = firstText(((ViewGroup) view).getChildAt(i));
            // Null means that child's subtree holds no TextView, so the search moves on to the
            // next child.
            if (text != null) return text;
        }
        return null;
    }
}
