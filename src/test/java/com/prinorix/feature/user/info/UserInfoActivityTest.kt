/*
 * Edits each profile row of UserInfoActivity through its step screen and checks the value both in
 * UserDao and in the user the backend returns. The SignedInUser rule wraps each test, so the
 * server and the signed-in user exist before open() builds the screen. edit() plays out a
 * start-for-result by hand: it takes the request, builds the child from its intent, lets the test
 * act in it, and hands the child's result back. saved() then waits for the local copy and checks
 * the server's.
 */
package com.prinorix.feature.user.info

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Looper
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.feature.user.SignedInUser
import com.prinorix.feature.user.SignedInUser.Companion.await
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile editing: each step's value is stored in UserDao and sent through userAllInfoUpdate. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    @get:Rule
    val backend = SignedInUser()

    private lateinit var screen: UserInfoActivity

    @Before
    fun open() {
        screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
    }

    /** Opens the row's step for a result, lets it pick, and hands its result back to the screen. */
    private fun <T : Activity> edit(row: View, step: Class<T>, pick: (T) -> Unit) {
        row.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(step.name, request.intent.component?.className)
        val child = Robolectric.buildActivity(step, request.intent).setup().get()
        // This gives the child a caller, as a real start for result would, for code that checks
        // getCallingActivity.
        shadowOf(child).setCallingActivity(screen.componentName)
        pick(child)
        // receiveResult delivers the result to the screen's onActivityResult, which stores and
        // sends the value.
        shadowOf(screen).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    private fun saved(what: String, check: (UserModel) -> Boolean) {
        // The local copy is polled first; the server's copy is then checked once, with no further
        // wait.
        await("$what stored") { check(UserDao.getUser()) }
        assertTrue("$what sent", check(backend.serverUser()))
    }

    @Test
    fun eachStepsValueIsStoredAndSent() {
        val rows = screen.mBinding
        edit(rows.llNickName, SetNickNameActivity::class.java) {
            it.mBinding.etNickName.setText("Neo")
            it.mBinding.btnSave.performClick()
        }
        saved("nickname") { it.nickname == "Neo" }
        edit(rows.llSex, SetSexActivity::class.java) {
            it.mBinding.llMan.performClick()
            it.mBinding.btnNext.performClick()
        }
        saved("gender") { it.gender == 1 }
        edit(rows.llBirthday, SetBirthdayActivity::class.java) {
            // DatePicker months start at 0, so 4 is May.
            it.mBinding.datePicker.updateDate(1990, 4, 17)
            it.mBinding.btnNext.performClick()
        }
        // The birthday is expected in epoch seconds at local midnight on 17 May 1990.
        val may17 = LocalDate.of(1990, 5, 17).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        saved("birthday") { it.birthday == may17 }
        edit(rows.llHeight, SetHeightActivity::class.java) {
            it.mBinding.npHeight.value = 182
            // 755 tenths are 75.5 kg.
            it.mBinding.npWeight.value = 755
            it.mBinding.btnNext.performClick()
        }
        saved("height and weight") { it.height == 182 && it.weight == 75.5f }
        edit(rows.llAims, SetMotionActivity::class.java) {
            // 16 × 500 = 8000 steps.
            it.mBinding.npGoalNum.value = 16
            it.mBinding.btnNext.performClick()
        }
        saved("step goal") { it.goalNum == 8000 }
        assertEquals("Neo", rows.tvNickName.text.toString())
        assertEquals("182cm", rows.tvHeight.text.toString())
    }

    @Test
    fun exerciseDurationStoresTheChosenEntry() {
        screen.mBinding.llExerciseDuration.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // picker() returns the first NumberPicker found depth-first in the dialog's view tree.
        picker(dialog.window!!.decorView)!!.value = 5
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        saved("exercise duration") { it.goalExerciseTime == 5 }
    }

    @Test
    fun aRefusedEditIsDroppedAndNotSentWithTheNextOne() {
        // Pointing backend.url away from the running server makes this update fail. The property
        // is read per request, so restoring it below takes effect for the next edit.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        edit(screen.mBinding.llNickName, SetNickNameActivity::class.java) {
            it.mBinding.etNickName.setText("Neo")
            it.mBinding.btnSave.performClick()
        }
        await("refusal") { screen.mViewModel.userAllInfoUpdateResult.value?.requestResult == false }
        System.setProperty("backend.url", backend.server.url())
        edit(screen.mBinding.llSex, SetSexActivity::class.java) {
            it.mBinding.llMan.performClick()
            it.mBinding.btnNext.performClick()
        }
        saved("gender") { it.gender == 1 }
        // Both copies keep the original nickname: the failed change is dropped locally and is not
        // carried into the later full update.
        assertEquals(backend.user.nickname, backend.serverUser().nickname)
        assertEquals(backend.user.nickname, UserDao.getUser().nickname)
    }

    @Test
    fun aPickedAvatarIsStoredAsALinkToThePicture() {
        val picture = File(screen.cacheDir, "me.png")
        // A 40 × 30 picture is not square, so the cut file differs from the source.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery ignores a tap within 600 ms of the phone's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.mBinding.llAvatar.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The gallery hands back the picture the user tapped; the screen cuts it square and uploads it.
        val picked = LocalMedia.generateLocalMedia(screen, picture.path)
        // This calls the selector's result listener directly, as if the user had picked this file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        saved("avatar") { it.avatar.orEmpty().startsWith("${backend.server.url()}/avatar-store/") }
        // The bytes served at the stored link match the cut file at cutPath, so the cut picture is
        // the one uploaded.
        assertArrayEquals(File(picked.cutPath).readBytes(), URL(UserDao.getUser().avatar).readBytes())
    }

    /**
     * This is a depth-first search in child order that returns the first NumberPicker, or null if
     * the tree holds none.
     */
    private fun picker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
