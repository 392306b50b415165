/*
 * Buys a membership through the user API and opens MyOrderActivity. It checks that the membership
 * tab lists that order while the dial tab shows its empty view. Both tabs are found among the
 * activity's attached fragments, and each must be there exactly once.
 */
package com.prinorix.feature.user.order

import android.view.View
import com.prinorix.common.network.RetrofitManager
import com.prinorix.feature.user.SignedInUser
import com.prinorix.feature.user.SignedInUser.Companion.await
import com.prinorix.feature.user.adapter.MyOrderAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each order tab lists the orders of its own kind that the backend holds. */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {

    @get:Rule
    val backend = SignedInUser()

    @Test
    fun membershipTabListsTheUsersOrderAndTheDialTabNone() {
        // The order is placed before the screen opens, so the first load already includes it.
        runBlocking { RetrofitManager.getInstance().apiUser().openVip(mapOf("membersKindId" to 2, "payType" to "1")) }
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val vip = screen.supportFragmentManager.fragments.filterIsInstance<MyVipOrderFragment>().single()
        val dial = screen.supportFragmentManager.fragments.filterIsInstance<MyDialOrderFragment>().single()
        val vipAdapter = vip.mBinding.mRecyclerView.adapter as MyOrderAdapter
        await("membership orders") { vipAdapter.data.isNotEmpty() }

        // "3 months" is the name the server gives this order.
        assertEquals(listOf("3 months"), vipAdapter.data.map { it.orderName })
        // The dial tab is checked by its empty view, since an item count of 0 would also hold
        // before loading.
        await("dial orders") { dial.mBinding.ivEmptyData.visibility == View.VISIBLE }
        assertEquals(0, dial.mBinding.mRecyclerView.adapter!!.itemCount)
    }
}
