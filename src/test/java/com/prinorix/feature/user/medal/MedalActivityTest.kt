/*
 * Uploads a day of 12000 steps, opens MedalActivity and checks the medal groups and obtained flags
 * the server returns. It then follows the share menu to HonorListShareActivity. The share intent
 * carries only the obtained medals as a serializable list, and the honour card shows them with the
 * user's nickname and a QR image it loads.
 */
package com.prinorix.feature.user.medal

import android.view.View
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.feature.user.R
import com.prinorix.feature.user.SignedInUser
import com.prinorix.feature.user.SignedInUser.Companion.await
import com.prinorix.feature.user.adapter.MedalAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Medals as the backend awards them, and the honour card that shares the obtained ones. */
@RunWith(RobolectricTestRunner::class)
class MedalActivityTest {

    @get:Rule
    val backend = SignedInUser()

    @Test
    fun medalsShowWhatTheServerAwardsAndTheHonourCardSharesTheObtainedOnes() {
        runBlocking {
            // Per the assertions below, 12000 steps in one day earn the first step medal and not
            // the second.
            RetrofitManager.getInstance().apiHealth().uploadStepData(
                listOf(mapOf("appTime" to System.currentTimeMillis() / 1000, "date" to 20240604, "distance" to 9.0, "kcal" to 400, "step" to 12000))
            )
        }
        val screen = Robolectric.buildActivity(MedalActivity::class.java).setup().get()
        val adapter = screen.mBinding.recyclerview.adapter as MedalAdapter
        await("medals") { adapter.data.isNotEmpty() }

        // The groups keep the server's order: steps first, then distance.
        assertEquals(listOf("Steps", "Distance"), adapter.data.map { it.typeTitle })
        val steps = adapter.data[0].medalList
        assertTrue(steps[0].isIsObtain)
        assertFalse(steps[1].isIsObtain)

        screen.mBinding.mTopBar.findViewById<View>(R.id.layout_menu_img).performClick()
        val share = shadowOf(screen).nextStartedActivity
        // getSerializableExtra returns an untyped value, so the cast to a list is unchecked.
        @Suppress("UNCHECKED_CAST")
        val obtained = share.getSerializableExtra("list") as List<MedalModel.MedalListBean>
        assertEquals(listOf(steps[0].medalId), obtained.map { it.medalId })

        // The honour card is built from the exact intent the menu sent.
        val honour = Robolectric.buildActivity(HonorListShareActivity::class.java, share).setup().get()
        assertEquals(1, honour.mBinding.mGridView.adapter!!.itemCount)
        assertEquals(backend.user.nickname, honour.mBinding.tvName.text.toString())
        // The QR image arrives asynchronously, so only its presence is checked.
        await("download QR") { honour.mBinding.ivQr.drawable != null }
    }
}
