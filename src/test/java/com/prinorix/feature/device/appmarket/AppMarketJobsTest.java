/*
 * Tests ApplicationMarketActivity against WatchLink with two apps, ids 1 and 2, passed in the
 * intent. Each app's install state is held in the preference "market_application" plus its id. Row
 * 0 (app 1) is stored as installed, so its button is disabled, while row 1 can be tapped. Tapping
 * it must send marketInstall with the new id 2 and 1 | 2, which equals 3, covering both apps now
 * installed. It must also set app 2's preference to 1.
 */
package com.prinorix.feature.device.appmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;
import com.prinorix.feature.device.bean.DeviceApplicationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The market marks what the watch reported installed; installing one more sends the new set of bundled apps. */
@RunWith(RobolectricTestRunner.class)
public class AppMarketJobsTest {

    @Test
    public void installingABundledAppSendsTheInstalledSetAndStoresIt() {
        // Connecting clears the recorded orders and registers the recording device service.
        WatchLink.connect("1");
        PreferencesUtils.putInt("market_application1", 1);
        PreferencesUtils.putInt("market_application2", 0);
        // Only the ids are set; Gson leaves every other field at its default.
        ApplicationModel[] apps = new Gson().fromJson("[{\"id\":1},{\"id\":2}]", ApplicationModel[].class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationMarketActivity.class)
                .putExtra("deviceApplicationModel", new DeviceApplicationModel(Arrays.asList(apps)));
        ApplicationMarketActivity screen = Robolectric.buildActivity(ApplicationMarketActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The row is laid out first so that its view exists before the button is read.
        assertFalse(WatchLink.row(list, 0).findViewById(R.id.tv_install).isEnabled());

        View install = WatchLink.row(list, 1).findViewById(R.id.tv_install);
        assertTrue(install.isEnabled());
        install.performClick();

        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().marketInstall(2, 1 | 2)));
        assertEquals(1, PreferencesUtils.getInt("market_application2"));
    }
}
