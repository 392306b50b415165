/*
 * Signs in a user with no records and grants image-read permission. It then opens
 * BloodPressureActivity and follows the share path through the menu image and the item in the
 * dialog that menu shows. The started intent is unwrapped from a chooser when there is one. The
 * shared image must be a non-empty file in the app's image cache.
 */
package com.prinorix.feature.health.bloodPressure

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.prinorix.common.utils.AppPath
import com.prinorix.feature.health.HealthTestData
import com.prinorix.feature.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The blood pressure page's menu shares a picture of the page. */
@RunWith(RobolectricTestRunner::class)
class BloodPressureShareTest {

    @Before
    fun setUp() = HealthTestData.signIn()

    @Test
    fun shareFromTheMenuSendsThePagePicture() {
        // Granted up front so no permission prompt interrupts the share path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(BloodPressureActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.requireViewById<View>(R.id.layout_menu_img).performClick()
        // Each idle lets the click's queued work finish, such as showing the dialog or writing the
        // picture, before the next step reads its result.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.item_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        var sent = shadowOf(page).nextStartedActivity
        // The send may come wrapped in a chooser, whose EXTRA_INTENT holds the actual send.
        if (sent.action == Intent.ACTION_CHOOSER) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.type!!.startsWith("image/"))
        val image = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream Uri's last path segment is taken as the file name inside
        // AppPath.getAppImageCache().
        assertTrue(File(AppPath.getAppImageCache(), image.lastPathSegment!!).length() > 0)
    }
}
