package com.prinorix.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.commponent.module.ble.BleOrderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push switches send all three reminder flags together and store the one changed. */
@RunWith(RobolectricTestRunner.class)
public class NotifyJobsTest {

    private DeviceNotifyActivity open() {
        WatchLink.connect("119");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceNotifyActivity.class)
                .putExtra("mac", WatchLink.MAC);
        return Robolectric.buildActivity(DeviceNotifyActivity.class, intent).setup().get();
    }

    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
    }


    @Test
    public void hideContentSwitchSendsTheThirdFlag() {
        DeviceNotifyActivity screen = open();
        tap(screen.findViewById(R.id.hide_notification_switch));

        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).getHideNotificationContentControl());
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().mesNotifyPush(1, 1, 1)));
    }
}
