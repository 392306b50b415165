/*
 * Opens CustomizeDialActivity with the device model and info that WatchLink.connect stored, so the
 * screen sees a connected watch. Setup must send switchSpeed(1). After a back press, the last
 * recorded order must be switchSpeed(0).
 */
package com.prinorix.feature.device.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The custom dial screen holds the watch in high-speed transfer while it is open. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeDialJobsTest {

    @Test
    public void highSpeedIsRequestedOnOpenAndDroppedOnLeave() {
        WatchLink.connect("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomizeDialActivity.class)
                .putExtra("deviceModel", DeviceDao.getDevice(WatchLink.MAC))
                .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(WatchLink.MAC));
        CustomizeDialActivity screen = Robolectric.buildActivity(CustomizeDialActivity.class, intent).setup().get();
        // wasSent only checks that the order appears somewhere among the recorded orders, whatever
        // its position.
        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().switchSpeed(1)));

        screen.onBackPressed();
        // Taking the last element requires the speed drop to be the final order sent. If nothing
        // were sent on leaving, this would still be switchSpeed(1) and the check would fail.
        byte[] last = WatchLink.SENT.get(WatchLink.SENT.size() - 1);
        assertTrue(Arrays.equals(BleOrderManager.getWatchService().switchSpeed(0).getBytes(), last));
    }
}
