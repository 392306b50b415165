/*
 * Opens the home page the way a signed-in user who has given consent reaches it, and checks its
 * server-filled menu, pull-to-refresh and the month sections of sport records. home signs in,
 * stores consent, runs SplashActivity and builds MainActivity from the intent the splash started.
 * The backend runs once for the class, and each test starts from a fresh install.
 */
package com.prinorix.micfit

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.adapter.MotionRecordTimeAdapter
import com.prinorix.micfit.view.app.SplashActivity
import com.prinorix.micfit.view.health.healthWarning.HealthWarningServiceOpenActivity
import com.prinorix.micfit.view.sport.motionRecord.MotionRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home page from the app's start: its menu and pulling it to refresh. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    @Before
    fun freshInstall() = Jobs.freshInstall()

    /** Consent given and signed in: the start goes straight to the main screen, on the home page. */
    private fun home(phone: String): MainActivity {
        Jobs.signedIn(phone)
        val config = AppConfigManager.getConfig()
        config.isAgreePrivacy = true
        AppConfigManager.edit(config)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun menuListsTheServersEntriesAndOpensTheGuardian() {
        val main = home("13800000211")
        val menu = main.requireViewById<RecyclerView>(R.id.rv_menu)
        // For a row not yet bound, the null-safe chain ends in null and toString turns that into
        // "null", so waits keep polling instead of failing.
        fun title(i: Int) = menu.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_menu_label)?.text.toString()
        Jobs.until("the server's menu") { title(0) == "Health report" }
        // The server's three entries must appear in this order.
        assertEquals(listOf("Health report", "Health monitoring", "Sport records"), (0..2).map { title(it) })

        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the second entry must start the guardian page; the started intent's class name
        // is compared.
        assertEquals(HealthWarningServiceOpenActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pullingTheHomePageDownRefreshesIt() {
        val main = home("13800000212")
        val refresh = main.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // the first showing refreshes by itself; with no watch connected it ends at once
        Jobs.until("the first refresh") { refresh.state == RefreshState.None }

        // One gesture: a down at y 50, then moves 16 ms apart to 600, and an up at 120 ms, a 550
        // px pull.
        val down = SystemClock.uptimeMillis()
        for ((i, y) in listOf(50f, 70f, 150f, 300f, 450f, 600f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, action, 100f, y, 0))
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 100f, 600f, 0))
        // RefreshReleased right after the up shows the pull went far enough to trigger a refresh.
        assertEquals(RefreshState.RefreshReleased, refresh.state)

        // Three seconds of looper time let the refresh finish and the layout return to None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun monthsOpenedOneAfterTheOtherEachGetTheirOwnRecords() {
        val main = home("13800000213")
        val menu = main.requireViewById<RecyclerView>(R.id.rv_menu)
        // The third entry must be bound before it can be tapped.
        Jobs.until("the server's menu") { menu.findViewHolderForAdapterPosition(2) != null }
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val records = Robolectric.buildActivity(MotionRecordActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val months = records.requireViewById<RecyclerView>(R.id.recyclerView)
        val adapter = months.adapter as MotionRecordTimeAdapter
        // The current month loads on opening; the later taps wait for it so only rows 1 and 2 are
        // in flight together.
        Jobs.until("this month") { adapter.getItem(0).item != null }

        // the second month is tapped before the first one's answer is in
        for (i in 1..2) months.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.rl_title).performClick()
        Jobs.until("both months") { adapter.getItem(1).item != null && adapter.getItem(2).item != null }
        // Both months must end expanded as well as filled, so neither answer was dropped or given
        // to the other row.
        assertTrue(adapter.getItem(1).isShow && adapter.getItem(2).isShow)
    }
}
