/*
 * Robolectric tests that take the app from its splash to the main screen and feed GPS fixes
 * through the shadow LocationManager. Each test then checks one thing location work produces: a
 * weather request in the OKHTTP log, a saved workout record with its distance, or the error code a
 * location start reports without permission. The class shares one backend, started before the
 * first test and stopped after the last. Each test begins from a fresh install. started(phone) is
 * the usual way in. walk drives the fixes and idles the main looper one second per fix, until the
 * test's condition holds.
 */
package com.prinorix.micfit

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.location.ILocationListener
import com.prinorix.common.location.LocationBean
import com.prinorix.common.location.LocationManager as Locations
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.DeviceSettingDao
import com.prinorix.feature.device.WatchLink
import com.prinorix.feature.device.setting.WeatherActivity
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.app.SplashActivity
import com.prinorix.micfit.view.sport.StartSportActivity
import com.prinorix.micfit.view.sport.map.PathRecordActivity
import com.prinorix.module.step.StepService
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** What the phone's location is used for: the weather pushed to the watch, and an outdoor workout's track. */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    /**
     * The backend is started once for the whole class and shared by every test, so the tests use
     * separate phone numbers.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = Jobs.startBackend()

        @AfterClass
        @JvmStatic
        fun stop() = Jobs.stopBackend()
    }

    /**
     * Every test starts from a fresh install, so consent, the user and device settings stored by
     * an earlier test are gone.
     */
    @Before
    fun freshInstall() = Jobs.freshInstall()

    private val app get() = RuntimeEnvironment.getApplication()

    /** From the app's start, consent given, signed in and location allowed, to the main screen. */
    private fun started(phone: String): MainActivity {
        // The user is signed in before the splash is built, so the splash routes on to the main
        // screen rather than to login.
        Jobs.signedIn(phone)
        val config = AppConfigManager.getConfig()
        // Consent is stored before the splash starts, so no consent dialog holds the start up.
        config.isAgreePrivacy = true
        AppConfigManager.edit(config)
        // Location permissions are granted before any screen starts; the last test revokes them
        // afterwards to get the permission error.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the SDKs get the consent off the main thread
        Thread.sleep(500)
        // The main screen is built from the intent the splash started, so it receives whatever
        // extras the splash put on it.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The next activity of this class the app started, passing over the others (the main screen asks for permissions). */
    private fun started(activity: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }

    /** The phone's GPS reports a fix each second, moving north by step degrees, until done holds. */
    private fun walk(step: Double, done: () -> Boolean) {
        // simulateLocation on this shadow hands each fix to the listeners registered with the
        // system LocationManager for that provider.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Longitude stays at 114.0. With a step of 0.0005 degrees, each fix lies about 56 m north
        // of the last, since one degree of latitude is about 111 km.
        var latitude = 22.5
        Jobs.until("the fixes") {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                longitude = 114.0
                accuracy = 5f
                // elapsedRealtimeNanos follows Robolectric's clock, which idleFor below advances,
                // so consecutive fixes are one second apart.
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            latitude += step
            // Runs the main-looper tasks that fall due within the second, including the app's
            // handling of the fix just sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The lambda's last value is what Jobs.until tests; a fix is sent on every round
            // before the check.
            done()
        }
    }

    @Test
    fun weatherSwitchedOnAsksForTheWeatherWhereThePhoneIs() {
        WatchLink.connect("1")
        val model = DeviceSettingDao.getDeviceSettingModel(WatchLink.MAC)
        // Weather is saved as off, so the click on the switch below turns it on.
        model.isWeatherControl = false
        DeviceSettingDao.save(model)
        started("13800000231")

        // WeatherActivity is opened for the connected watch through its "mac" extra.
        val intent = Intent(app, WeatherActivity::class.java).putExtra("mac", WatchLink.MAC)
        Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
            .requireViewById<View>(com.prinorix.feature.device.R.id.mSwitch).performClick()

        // the weather is asked for where the phone is
        walk(0.0) { ShadowLog.getLogsForTag("OKHTTP").any { "/wearapi/weather/allInfo?" in it.msg } }
    }

    @Test
    fun outdoorRunWithFixesIsSavedWithItsDistance() {
        val main = started("13800000232")
        // Tab 1 is the sport page; the idle that follows lets its fragment be created before btnGO
        // is looked up.
        main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<View>(R.id.btnGO).performClick()
        val toSport = started(StartSportActivity::class.java)!!
        // Checks that the GO button opens the sport screen with type 2.
        assertEquals(2, toSport.getIntExtra("type", 0))

        // Robolectric binds no service by itself: the sport screen gets the step service's binder, as on a phone
        val stepIntent = Intent(app, StepService::class.java)
        val stepService = Robolectric.buildService(StepService::class.java, stepIntent).create().get()
        // Any bindService for this intent now returns the binder the real StepService gave from
        // onBind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(stepIntent, ComponentName(app, StepService::class.java), stepService.onBind(stepIntent))
        val sport = Robolectric.buildActivity(StartSportActivity::class.java, toSport).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))   // the countdown

        val distance = sport.requireViewById<TextView>(R.id.tvDistance)
        // toFloat throws if the distance text is not a number, so the screen must show a plain
        // figure.
        walk(0.0005) { distance.text.toString().toFloat() >= 0.15f }
        // The workout is paused first; the end button is pressed after that.
        sport.requireViewById<View>(R.id.iv_pause).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ending takes a held press that fills the ring
        val end = sport.requireViewById<View>(R.id.btn_end)
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the press stays held while two seconds
        // of looper time pass.
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Drawing onto a 10 x 10 bitmap runs the button's draw code once the hold time has passed.
        end.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))

        // started(Class) pops each started intent until it finds the record screen, so the other
        // intents are consumed as well.
        Jobs.until("the upload and the record") { started(PathRecordActivity::class.java) != null }
        val saved = GlobalLiveDataManager.getInstance().motionRecordLiveData.value!!
        // The message shows the saved distance when the check fails.
        assertTrue("${saved.distance}", saved.distance >= 0.15f)
    }

    @Test
    fun aStartWithoutTheLocationPermissionTellsItsCallerWhy() {
        started("13800000233")
        // Permissions are revoked only after the main screen is set up, so only the direct
        // startLocation call below meets the denial.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        var error = 0
        // Locations is the app's own location manager, imported under another name so it does not
        // clash with android.location.LocationManager.
        Locations.getInstance().startLocation(object : ILocationListener {
            override fun onLocationChanged(locationBean: LocationBean?) {}
            override fun onLastKnownLocation(locationBean: LocationBean?) {}
            // The callback writes the code, and Jobs.until polls it until it equals the permission
            // error code.
            override fun onLocationError(errCode: Int, errMsg: String) { error = errCode }
        })
        Jobs.until("the error") { error == Locations.ERR_CODE_PERMISSION_ENABLE }
    }
}
