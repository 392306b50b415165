/*
 * Covers the weather switch and the weather frame builder. The first test seeds a signed-in user
 * on the Jobs backend and a watch whose weather push is off. It then registers a counting EventBus
 * subscriber and taps the switch on WeatherActivity, and checks the stored flag and the number of
 * WeatherEvents posted. The second test needs no screen: it parses an eight-day forecast with Gson
 * and checks the length and last byte of the frame sendWeatherInfo builds.
 */
package com.prinorix.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.prinorix.common.network.entity.other.WeatherAllInfo;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.temp.event.WeatherEvent;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;
import com.prinorix.micfit.Jobs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Turning the weather push on stores it and asks the app for a weather push to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {

    /**
     * The backend is started once for the whole class and stopped after its last test.
     */
    @BeforeClass public static void start() { Jobs.INSTANCE.startBackend(); }
    @AfterClass public static void stop() { Jobs.INSTANCE.stopBackend(); }

    /** Counts the weather requests the screen posts (MainActivity answers them in the app). */
    public static class WeatherRequests {
        /**
         * Counts each WeatherEvent delivered while registered, and is read only after
         * unregistering.
         */
        int count;
        @Subscribe public void onWeatherEvent(WeatherEvent event) { count++; }
    }

    @Test
    public void switchingWeatherOnStoresItAndRequestsAPush() {
        Jobs.INSTANCE.freshInstall();
        Jobs.INSTANCE.signedIn("13800000071", "abc12345");
        WatchLink.connect("1");
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC);
        // Starting from off makes the single tap below turn the push on.
        model.setWeatherControl(false);
        DeviceSettingDao.save(model);
        WeatherRequests requests = new WeatherRequests();
        EventBus.getDefault().register(requests);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class).putExtra("mac", WatchLink.MAC);
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        screen.findViewById(R.id.mSwitch).performClick();
        // Unregisters before the checks, so events posted later cannot change the count.
        EventBus.getDefault().unregister(requests);

        assertTrue(DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC).isWeatherControl());
        // One tap must post exactly one request.
        assertEquals(1, requests.count);
    }

    @Test
    public void aForecastOfMoreThanSevenDaysFillsTheFrameWithTheFirstSeven() {
        String day = "{\"code\":\"1\",\"tempMax\":\"20\",\"tempMin\":\"10\"}";
        // Eight identical days are parsed, one more than the seven the frame is meant to take.
        WeatherAllInfo info = new Gson().fromJson("{\"dailyVoList\":[" + String.join(",", Collections.nCopies(8, day)) + "]}", WeatherAllInfo.class);
        byte[] frame = BleOrderManager.getWatchService().sendWeatherInfo(info).getBytes();
        // The eighth day must not lengthen the frame past 20 bytes, and the last byte is expected
        // to be 15.
        assertEquals(20, frame.length);
        assertEquals(15, frame[19]);
    }
}
