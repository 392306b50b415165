/*
 * Stores one card, opens CardBagActivity, and taps delete on the first row. It then checks that
 * the card store is empty, that the next activity started is the no-card page, and that the bag
 * screen is finishing.
 */
package com.prinorix.feature.device.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.prinorix.common.storage.CardInfoDao;
import com.prinorix.common.storage.model.CardInfo;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deleting the last stored card removes it and hands over to the no-card page. */
@RunWith(RobolectricTestRunner.class)
public class CardBagJobsTest {

    @Test
    public void deletingTheLastCardRemovesItAndOpensTheNoCardPage() {
        // Gson fills only the card's UID; every other field keeps its default.
        CardInfoDao.addCard(new Gson().fromJson("{\"NFCCardUID\":\"04A1B2C3\"}", CardInfo.class));
        CardBagActivity screen = Robolectric.buildActivity(CardBagActivity.class).setup().get();
        WatchLink.row(screen.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.iv_del).performClick();

        assertEquals(0, CardInfoDao.queryAllCard().size());
        // getNextStartedActivity returns null when nothing was started, so a missing hand-over
        // fails here with an exception.
        assertEquals(CardBagNoCardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
