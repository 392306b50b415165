/*
 * Exercises the alarm list and its detail screen together. openList seeds the device setting with
 * a JSON list of ClockModels and opens ClockActivity. A row tap or the top bar menu starts
 * ClockDetailActivity, which finishDetail builds from the started intent, drives, and returns to
 * the list with its result. The checks then compare the commands WatchLink recorded with bytes
 * that setAlertClock builds for the expected slot, status, time and repeat mask, and read the
 * stored list back with Gson. The last two tests cover the repeat dialog surviving recreation and
 * the list leaving no setting listener after destroy.
 */
package com.prinorix.feature.device.setting.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.model.ClockModel;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The alarm list stores every add, edit and delete and sends the whole list to the watch. */
@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest {

    /**
     * The feature string goes to WatchLink.connect. The given alarms replace the clock JSON on the
     * watch's setting, and passing no alarms stores an empty list.
     */
    private ClockActivity openList(String supports, ClockModel... stored) {
        WatchLink.connect(supports);
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        setting.setClockJson(new Gson().toJson(Arrays.asList(stored)));
        DeviceSettingDao.save(setting);
        return Robolectric.buildActivity(ClockActivity.class).setup().get();
    }

    /** Runs the detail screen with the intent the list started, then hands its result back. */
    private void finishDetail(ClockActivity list, java.util.function.Consumer<ClockDetailActivity> action) {
        Intent started = shadowOf(list).getNextStartedActivity();
        ClockDetailActivity detail = Robolectric.buildActivity(ClockDetailActivity.class, started).setup().get();
        action.accept(detail);
        ShadowActivity shadowDetail = shadowOf(detail);
        // Fails here if the detail screen did not finish with RESULT_OK, before its result is
        // handed on.
        assertEquals(Activity.RESULT_OK, shadowDetail.getResultCode());
        // Delivers the detail's result to the list the way the system would, then idles the main
        // looper so the list's handling runs before the checks.
        shadowOf(list).receiveResult(started, shadowDetail.getResultCode(), shadowDetail.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * repeat is a binary string, so "10000000" parses to 128; the last argument is 0 in every call
     * here.
     */
    private static byte[] alarm(int slot, int status, int hour, int min, String repeat) {
        return BleOrderManager.getWatchService().setAlertClock(slot, status, hour, min, Integer.parseInt(repeat, 2), 0).getBytes();
    }

    private static ClockModel[] storedClocks() {
        return new Gson().fromJson(DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getClockJson(), ClockModel[].class);
    }

    @Test
    public void addedAlarmIsAppendedStoredAndSentInTheNextSlot() throws Exception {
        // One alarm is stored at 6:00, so the new one should land at index 1 and slot 1.
        ClockActivity list = openList("1", new ClockModel(true, 6, 0, "", "10000000", 0, false));
        WatchLink.clickMenu(list.findViewById(R.id.mTopBar));
        finishDetail(list, detail -> {
            ((com.contrarywind.view.WheelView) detail.findViewById(R.id.mWheelViewHour)).setCurrentItem(7);
            ((com.contrarywind.view.WheelView) detail.findViewById(R.id.mWheelViewMin)).setCurrentItem(30);
            WatchLink.clickMenu(detail.findViewById(R.id.mTopBar));
        });

        // Waits for two commands, because the whole list is sent again and not just the new alarm.
        WatchLink.awaitSent(2);
        assertEquals(2, storedClocks().length);
        assertEquals(7, storedClocks()[1].getHour());
        // Slot 0 carries the existing 6:00 alarm, and 128 is the mask "10000000" from its stored
        // model.
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().setAlertClock(0, 1, 6, 0, 128, 0)));
        assertTrue(Arrays.equals(alarm(1, 1, 7, 30, "10000000"), WatchLink.SENT.get(1)));
    }

    @Test
    public void editedAlarmReplacesItsEntryAndIsSentInItsSlot() throws Exception {
        // Two alarms are stored, and the second one, at 7:15, is the one edited.
        ClockActivity list = openList("1", new ClockModel(true, 6, 0, "", "10000000", 0, false),
                new ClockModel(true, 7, 15, "", "10000000", 0, false));
        WatchLink.row(list.findViewById(R.id.recycler_view), 1).performClick();
        finishDetail(list, detail -> {
            ((com.contrarywind.view.WheelView) detail.findViewById(R.id.mWheelViewHour)).setCurrentItem(8);
            // Only the hour wheel changes, so the minute must stay 15.
            WatchLink.clickMenu(detail.findViewById(R.id.mTopBar));
        });

        WatchLink.awaitSent(2);
        assertEquals(2, storedClocks().length);
        assertEquals(8, storedClocks()[1].getHour());
        assertEquals(15, storedClocks()[1].getMin());
        assertTrue(Arrays.equals(alarm(1, 1, 8, 15, "10000000"), WatchLink.SENT.get(1)));
    }

    @Test
    public void deletedAlarmLeavesTheListAndItsSlotIsSentInvalid() throws Exception {
        ClockActivity list = openList("119", new ClockModel(true, 6, 0, "", "10000000", 0, false),
                new ClockModel(true, 7, 15, "", "10000000", 0, false));
        WatchLink.row(list.findViewById(R.id.recycler_view), 0).performClick();
        finishDetail(list, detail -> detail.findViewById(R.id.btn_del).performClick());

        // With feature string "119", eight commands are awaited even though one alarm is left;
        // only the first two are checked.
        WatchLink.awaitSent(8);
        assertEquals(1, storedClocks().length);
        assertEquals(7, storedClocks()[0].getHour());
        // The remaining 7:15 alarm moves up from slot 1 to slot 0.
        assertTrue(Arrays.equals(alarm(0, 1, 7, 15, "10000000"), WatchLink.SENT.get(0)));
        // Slot 1, now without an alarm, is sent with status 2 and time 0:00.
        assertTrue(Arrays.equals(alarm(1, 2, 0, 0, "10000000"), WatchLink.SENT.get(1)));
    }

    @Test
    public void theRepeatDialogIsMadeAgainWhenTheScreenIs() {
        ClockActivity list = openList("1");
        WatchLink.clickMenu(list.findViewById(R.id.mTopBar));
        ActivityController<ClockDetailActivity> detail = Robolectric.buildActivity(ClockDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        detail.get().findViewById(R.id.cl_repeat).performClick();
        // Lets the dialog fragment be added before the screen is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // as when the phone is turned
        detail.recreate();
        // After recreation, the fragment manager must hold a ClockBottomDialogFragment again.
        assertTrue(detail.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClockBottomDialogFragment));
    }

    @Test
    public void theClosedListLeavesNoSettingListenerBehind() {
        WatchLink.connect("1");
        // Takes the list through its whole lifecycle, so any listener it registered must be gone
        // after destroy.
        Robolectric.buildActivity(ClockActivity.class).setup().pause().stop().destroy();
        assertTrue(WatchLink.SETTING_LISTENERS.isEmpty());
    }
}
