/*
 * Runs the health pages and heart-rate warnings on records saved for a signed-in user. One backend
 * serves the whole class, and each test starts from a fresh install. Sleep records are saved
 * through HiDataManager, awaited in the local database and uploaded before SleepActivity opens.
 * Warnings are driven through the guard API and HealthWarningListener and read back from
 * HealthWarningDao or preferences. The last test switches the unit and reads the distance from the
 * home page.
 */
package com.prinorix.micfit

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.healthwarning.HealthWaring
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.HealthWarningDao
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.commponent.module.health.HealthWarningListener
import com.prinorix.commponent.module.health.lastWarningTime
import com.prinorix.feature.health.sleep.SleepActivity
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.app.SplashActivity
import com.prinorix.micfit.view.app.setting.UnitActivity
import com.prinorix.micfit.view.health.healthWarning.HealthWarningServiceOpenActivity
import com.prinorix.module.data.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The health pages and warnings on the signed-in user's records, and the unit they are shown in. */
@RunWith(RobolectricTestRunner::class)
class HealthJobsTest {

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

    /**
     * Turns a "yyyy-MM-dd HH:mm" text into epoch seconds by dividing DateUtil's Date millis by
     * 1000.
     */
    private fun seconds(text: String) = DateUtil.String2Data(text, "yyyy-MM-dd HH:mm").time / 1000

    /**
     * Blocks the test on the IO dispatcher while the health DAO returns this user's and MAC's
     * unsent type 10005 records.
     */
    private fun notUploaded(uid: Int, mac: String) =
        runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().getHealthDao().queryNoUpload(uid, 10005, 2, mac) }

    @Test
    fun dayAndWeekSleepTabsShowTheSameNight() {
        val user = Jobs.signedIn("13800000221")
        HiDataManager.setUid(user.uid)
        val mac = "AA:BB:CC:DD:EE:21"
        // a night from the watch: one block with a stretch of the other stage inside, uploaded after the sync
        HiDataManager.saveData(HealthData.createSleep(10005, seconds("2024-03-05 23:00"), mac, "W", 1, 480))
        // 23:00 plus 480 minutes ends at 07:00, so this 90-minute stretch from 01:00 to 02:30 lies
        // inside the first block.
        HiDataManager.saveData(HealthData.createSleep(10005, seconds("2024-03-06 01:00"), mac, "W", 2, 90))
        // Both records must be in the database, a count of 2, before startUpload runs, or the
        // upload could miss one.
        Jobs.until("the records") { notUploaded(user.uid, mac).size == 2 }
        HiDataManager.startUpload(mac)
        Jobs.until("the upload") { notUploaded(user.uid, mac).isEmpty() }

        val intent = Intent(RuntimeEnvironment.getApplication(), SleepActivity::class.java)
            .putExtra("lastTime", seconds("2024-03-06 09:00"))
        val sleep = Robolectric.buildActivity(SleepActivity::class.java, intent).setup().get()
        // Selecting tab 1 makes the week fragment load as well, so both bindings get filled.
        sleep.mBinding.tabLayout.getTabAt(1)!!.select()
        val day = sleep.fragments[0].mBinding
        val week = sleep.fragments[1].mBinding
        // Each card shows "--" until its data arrives, so the comparison waits for real values in
        // both.
        Jobs.until("both tabs") { day.cardDeep.tvValue.text != "--" && week.cardDeep.tvValue.text != "--" }

        assertEquals(day.cardDeep.tvValue.text.toString(), week.cardDeep.tvValue.text.toString())
        assertEquals(day.cardShallow.tvValue.text.toString(), week.cardShallow.tvValue.text.toString())
    }

    @Test
    fun heartRatePastTheGuardsRuleSendsAWarning() {
        val user = Jobs.signedIn("13800000222")
        HiDataManager.setUid(user.uid)
        val guard = RetrofitManager.getInstance().apiGuard()
        // The guard is opened first so that the rules fetched next apply. The rule with ruleType 1
        // supplies the bound; if its maxWarnVal were 150, the saved reading would be 151.
        guard.openHealthWarning(HealthWaring("0", "en"))!!.blockingFirst()
        val rule = guard.getWarningRule(HealthWaring("0", "en"))!!.blockingFirst()!!.data!!.first { it!!.ruleType == 1 }!!
        // a reading from the last sync, past the rule's upper bound
        HiDataManager.saveData(HealthData.create(10001, System.currentTimeMillis() / 1000 - 600, "AA:BB:CC:DD:EE:22", rule.maxWarnVal.toInt() + 1))

        // the guardian page loads the guard's state and its rules
        Robolectric.buildActivity(HealthWarningServiceOpenActivity::class.java).setup()
        // Both the stored guard state and the listener's loaded maximum must match before the
        // check below can judge the reading.
        Jobs.until("the guard and its rules") { HealthWarningDao.getHealthWarningModel()?.state == 1 && HealthWarningListener.maxWarningValue == rule.maxWarnVal }
        // The free count is noted before the check so that one sent warning shows up as exactly
        // one fewer.
        val left = HealthWarningDao.getHealthWarningModel().leftFreeTimes
        // as the home page does after a sync
        HealthWarningListener.checkLastWarningDataWarning()

        Jobs.until("the warning") { HealthWarningDao.getHealthWarningModel().leftFreeTimes == left - 1 }
    }

    @Test
    fun aReadingInsideTheHalfHourLeavesTheLastWarningsTime() {
        Jobs.signedIn("13800000224")
        val key = (UserDao.getUid() + 1) + lastWarningTime
        // Twenty minutes back is inside a half hour, so even the reading of 300 below must leave
        // this stored time as it is.
        val sent = System.currentTimeMillis() - 20 * 60_000
        PreferencesUtils.putLong(BaseApplication.getContext(), key, sent)
        HealthWarningListener.checkHeart(HealthData.create(10001, System.currentTimeMillis() / 1000, "AA:BB:CC:DD:EE:23", 300))
        // throttled: the half hour still counts from the warning that was sent
        assertEquals(sent, PreferencesUtils.getLong(BaseApplication.getContext(), key))
    }

    @Test
    fun homeDistanceFollowsTheUnitSwitch() {
        Jobs.signedIn("13800000223")
        val unit = Robolectric.buildActivity(UnitActivity::class.java).setup().get()
        unit.requireViewById<View>(R.id.ll_item2).performClick()
        // The tap is saved asynchronously, so the test polls until UserDao reports unit 2.
        Jobs.until { com.prinorix.common.storage.UserDao.getUnit() == 2 }

        val config = AppConfigManager.getConfig()
        config.isAgreePrivacy = true
        AppConfigManager.edit(config)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built from the intent the splash started once consent was stored.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val distance = main.requireViewById<TextView>(R.id.tv_sport_step_distance)
        Jobs.until("the step card") { distance.text.isNotEmpty() }
        // The distance text is passed as the message so a failure shows what the card actually
        // read.
        assertTrue(distance.text.toString(), distance.text.endsWith(main.getString(R.string.mile)))
    }
}
