/*
 * Checks MainActivity's tab host, where the TabLayout drives a ViewPager2 of four pages and only
 * the page on screen is resumed. It also checks two flows: a nickname saved in the profile reaches
 * the Mine tab's header, and sport totals set after the activity is recreated reach the run page.
 * There is no @Before method, so each test calls freshInstall and signedIn itself; the class
 * shares one backend.
 */
package com.prinorix.micfit

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.network.entity.sport.SportMedalModel
import com.prinorix.feature.user.info.SetNickNameActivity
import com.prinorix.feature.user.info.UserInfoActivity
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.device.home.DeviceHomeFragment
import com.prinorix.micfit.view.home.HomePageFragment
import com.prinorix.micfit.view.sport.RunFragment
import com.prinorix.micfit.view.sport.TabSportFragment
import com.prinorix.micfit.view.user.MineFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's tabs: home, sport, device, mine. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    @Test
    fun eachTabShowsItsPage() {
        Jobs.freshInstall()
        Jobs.signedIn("13800000021")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.requireViewById<TabLayout>(R.id.tabLayout)
        val pager = main.requireViewById<ViewPager2>(R.id.viewPage)
        // The page classes are listed in tab order, so pages[index] is the page expected for tab
        // index.
        val pages = listOf(HomePageFragment::class.java, TabSportFragment::class.java, DeviceHomeFragment::class.java, MineFragment::class.java)

        // The order 1, 2, 3, 0 makes every selection a change of page, leaving the default tab 0
        // first and coming back to it last.
        for (index in listOf(1, 2, 3, 0)) {
            tabs.getTabAt(index)!!.select()
            // Idling lets the pager and the fragment lifecycle settle before the checks.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(index, pager.currentItem)
            // only the page on screen is resumed; the others are kept alive but held back
            val shown = main.supportFragmentManager.fragments.filter { f -> f.isResumed && pages.any { it.isInstance(f) } }
            // Exactly one page may be resumed, and it must be the one for the selected tab.
            assertEquals(listOf(pages[index]), shown.map { it.javaClass })
        }
    }

    @Test
    fun aNewNicknameShowsOnTheMineTabAtOnce() {
        Jobs.freshInstall()
        Jobs.signedIn("13800000022")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the Mine page is missing or present more than once.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        info.mBinding.llNickName.performClick()
        // The nickname screen is started for a result; the request is kept so the result can be
        // handed back.
        val request = shadowOf(info).nextStartedActivityForResult
        val step = Robolectric.buildActivity(SetNickNameActivity::class.java, request.intent).setup().get()
        step.mBinding.etNickName.setText("Neo")
        step.mBinding.btnSave.performClick()
        // The result is handed back to the profile screen by hand, as the system would do when the
        // nickname screen returns.
        shadowOf(info).receiveResult(request.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)

        // The header is polled because the new name can reach it asynchronously.
        Jobs.until("the Mine header") { mine.mBinding.tvName.text.toString() == "Neo" }
    }

    @Test
    fun theSportTotalsReachTheRunPageAfterTheScreenIsMadeAgain() {
        Jobs.freshInstall()
        Jobs.signedIn("13800000023")
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        // as when the phone is turned
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragments are read from the recreated activity, not from the first one.
        val fragments = controller.get().supportFragmentManager.fragments
        // Setting 3.5f on the sport page's list must show as "3.50", two decimals, on the run
        // page's value.
        fragments.filterIsInstance<TabSportFragment>().single().mViewModel.sportList.value = listOf(SportMedalModel(2, 3.5f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3.50", fragments.filterIsInstance<RunFragment>().single().mBinding.tvValue.text.toString())
    }
}
