/*
 * Stores a wallet code in preferences under a key built from a prefix, the current uid and the app
 * name, then opens the wallet list with type 0 and taps its second row. The intent that tap starts
 * is checked for the app name and replayed into SetQrActivity. Its next button is expected to send
 * the stored code with type id 7.
 */
package com.prinorix.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.storage.UserDao;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wallet code picked from the list is sent to the watch with the type id of its payment app. */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest {

    @Test
    public void storedAlipayCodeIsSentWithItsTypeId() {
        WatchLink.connect("1");
        String code = "https://qr.alipay.com/fkx12345";
        // The key includes UserDao.getUid(), so the code is stored for whichever user is current
        // once the watch is connected.
        PreferencesUtils.putString("qrCode_" + UserDao.getUid() + "_AliPay", code);
        Intent wallet = new Intent(RuntimeEnvironment.getApplication(), QrListActivity.class).putExtra("type", 0);
        QrListActivity list = Robolectric.buildActivity(QrListActivity.class, wallet).setup().get();
        // Row 1 is expected to be the AliPay entry, and the click goes to its ll_main child rather
        // than to the row itself.
        WatchLink.row(list.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.ll_main).performClick();

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("AliPay", started.getStringExtra("type"));
        SetQrActivity screen = Robolectric.buildActivity(SetQrActivity.class, started).setup().get();
        screen.findViewById(R.id.btn_next).performClick();

        assertTrue(WatchLink.wasSent(BleOrderManager.getWatchService().setQr(code, 7)));
    }
}
