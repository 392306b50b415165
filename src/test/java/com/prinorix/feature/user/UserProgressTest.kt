/*
 * Opens the grade and QR screens for the user that SignedInUser registers and compares what they
 * show with what the backend returns. The grade test waits for the view model's data, then asks
 * the API itself for the same grade and checks the list, progress bar, tip and share intent. The
 * QR test uploads one day of steps first so the card has totals to show.
 */
package com.prinorix.feature.user

import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.UserDao
import com.prinorix.feature.user.SignedInUser.Companion.await
import com.prinorix.feature.user.medal.HonorDetailShareActivity
import com.king.zxing.util.CodeUtils
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The grade and QR card screens show what the backend holds for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class UserProgressTest {

    /**
     * The rule registers and logs in a new user against a new server before each test and stops
     * the server after it.
     */
    @get:Rule
    val backend = SignedInUser()

    @Test
    fun gradeShowsTheServersLevelsAndSharesTheCurrentOne() {
        val screen = Robolectric.buildActivity(UserGradeActivity::class.java).setup().get()
        await("grade") { screen.mViewModel.gradeInfoData.value != null }
        // getGrade2(1) is called again here so the expected values come from the server rather
        // than from the screen's own copy.
        val grade = runBlocking { RetrofitManager.getInstance().apiUser().getGrade2(1).data }

        assertEquals(grade.list.size, screen.mBinding.recyclerView.adapter!!.itemCount)
        // The bar's maximum is the experience earned plus the experience still needed, as an int.
        assertEquals((grade.needExperience + grade.experienceNum).toInt(), screen.mBinding.progressbar.max)
        assertTrue(screen.mBinding.tvTip.text.toString().endsWith(grade.levelNum))

        screen.mBinding.titleBar.findViewById<android.view.View>(R.id.layout_menu_img).performClick()
        // nextStartedActivity takes the intent off the queue, so it is read only once.
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(HonorDetailShareActivity::class.java.name, share.component?.className)
        assertEquals(grade.nowLevelNum, share.getStringExtra("rankingStr"))
    }

    @Test
    fun qrCardShowsTheUsersCodeAndTotals() {
        runBlocking {
            // appTime is in seconds, hence the division by 1000.
            RetrofitManager.getInstance().apiHealth().uploadStepData(
                listOf(mapOf("appTime" to System.currentTimeMillis() / 1000, "date" to 20240604, "distance" to 3.1, "kcal" to 150, "step" to 4200))
            )
        }
        val screen = Robolectric.buildActivity(QrActivity::class.java).setup().get()
        val uid = UserDao.getUid()
        await("QR card") { screen.mBinding.tvId.text.toString() == "ID:$uid" }

        assertEquals("4200", screen.mBinding.tvStepCount.text.toString())
        val qr = (screen.mBinding.ivQr.drawable as BitmapDrawable).bitmap
        // The QR decodes to the uid followed by a WKUserID query that holds the uid again.
        assertEquals("$uid?WKUserID=$uid", CodeUtils.parseCode(qr))
    }
}
