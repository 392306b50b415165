/*
 * Checks the membership purchase up to the order: the price list loads, a plan is picked and
 * PayPal is chosen, and an order number appears. The order is then checked on the server: it is
 * unpaid, and the user is not a member either locally or on the server.
 */
package com.prinorix.micfit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.PayModel
import com.prinorix.common.storage.UserDao
import com.prinorix.micfit.view.user.user.BecomeVIPActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Becoming a member: an order can be opened, but nothing pays it. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    @Test
    fun anOpenedVipOrderStaysUnpaid() {
        Jobs.freshInstall()
        Jobs.signedIn("13800000041")
        // The order number is cleared first, so the wait below can only succeed on a newly opened
        // order.
        PayModel.getInstance().orderNo = null
        val vip = Robolectric.buildActivity(BecomeVIPActivity::class.java).setup().get()
        val prices = vip.requireViewById<RecyclerView>(R.id.recyclerView)
        // The prices arrive from the server asynchronously; an adapter that is missing counts as
        // empty.
        Jobs.until { (prices.adapter?.itemCount ?: 0) > 0 }

        vip.requireViewById<View>(R.id.ivSelected).performClick()
        vip.requireViewById<View>(R.id.tvPay).performClick()
        // The pay dialog's PayPal option opens the order.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_paypal).performClick()
        Jobs.until { PayModel.getInstance().orderNo != null }

        // blockingFirst waits on the RxJava call for the order's details.
        val order = RetrofitManager.getInstance().apiWakePay().getPayOrderDetail(PayModel.getInstance().orderNo).blockingFirst().data
        // The server's pay result must stay 0, and the membership flag must be 0 on the server and
        // false locally.
        assertEquals(0, order.payResult)
        assertFalse(UserDao.isVip())
        assertEquals(0, runBlocking { RetrofitManager.getInstance().apiUser().getMembersUserInfo(
            com.prinorix.common.network.entity.BasicRequest.MembersUserInfo("0", "en")).data.isVip })
    }
}
