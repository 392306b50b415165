/*
 * Opens the firmware update screen for a watch connected with feature string "123", passing it the
 * stored device, the stored device info and an empty update model. The test then posts an OTAEvent
 * on the default EventBus that carries the success message, runs the main looper, and checks that
 * WatchLink recorded the device info request.
 */
package com.prinorix.feature.device.update;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.WatchLink;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a finished firmware update a feature-123 watch is asked for its device info again. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    @Test
    public void otaSuccessAsksTheWatchForItsInfo() {
        WatchLink.connect("123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceUpdateActivity.class)
                .putExtra("deviceModel", DeviceDao.getDevice(WatchLink.MAC))
                .putExtra("deviceInfoModel", DeviceInfoDao.getDeviceInfoModel(WatchLink.MAC))
                .putExtra("deviceUpdataModel", new DeviceUpdataModel());
        // Only setup is needed, but the screen has to be created before the post below so it is
        // subscribed when the event arrives.
        Robolectric.buildActivity(DeviceUpdateActivity.class, intent).setup();

        EventBus.getDefault().post(new OTAEvent(null, "OTA成功"));
        // Runs any main-thread work the event queued before the sent commands are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().getDeviceInfoData()));
    }
}
