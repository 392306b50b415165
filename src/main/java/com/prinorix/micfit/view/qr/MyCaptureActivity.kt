/*
 * Scans a code either live through the camera view or from a picked gallery image, and returns the
 * first decoded value to the caller. initViews works out a centred square scan box in pixels and
 * builds the RemoteView. It adds that view full-size into the rim container and wires up the back,
 * gallery and flash buttons. Both the live result callback and the gallery result launcher feed
 * handHmsScanResult. That method either sets RESULT_OK with a SCAN_RESULT extra and finishes, or
 * shows a toast. Each lifecycle override forwards to remoteView after calling super, so the
 * scanner follows the activity's state.
 */
package com.prinorix.micfit.view.qr

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityScanCaptureBinding
import java.io.IOException

class MyCaptureActivity : BaseActivity<BaseViewModel, ActivityScanCaptureBinding>() {
    /**
     * Side length of the scan box in dp; initViews multiplies it by the display density to get
     * pixels.
     */
    private val SCAN_FRAME_SIZE = 240
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0

    // remoteView是扫描框的实例。
    private var remoteView: RemoteView? = null
    /**
     * The flash click handler picks the icon by index from this array.
     */
    private val flashIcons = intArrayOf(R.drawable.flashlight_on, R.drawable.flashlight_off)

    override fun initViews(savedInstanceState: Bundle?) {
        // The title comes from the launching intent's "title" extra; if that extra is absent, the
        // text is set to null.
        mBinding.tvTitle.text = intent.getStringExtra("title")
        //获取屏幕密度
        val dm: DisplayMetrics = this.resources.displayMetrics
        val density: Float = this.resources.displayMetrics.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels

        //扫描框的尺寸
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()

        // 设置扫描区域，位于屏幕中央。
        val mScanBoundRect = Rect()
        // On a 1080x2340 screen with a 720 px box this gives left 180, right 900, top 810, bottom
        // 1530. An odd box size loses a pixel to integer division on each side.
        mScanBoundRect.left = mScreenWidth / 2 - scanFrameSize / 2
        mScanBoundRect.right = mScreenWidth / 2 + scanFrameSize / 2
        mScanBoundRect.top = mScreenHeight / 2 - scanFrameSize / 2
        mScanBoundRect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        // 创建扫描实例。
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(mScanBoundRect)
            .setFormat(0).build()
        // The flash button is only made visible when the callback reports true; nothing here hides
        // it again.
        remoteView?.setOnLightVisibleCallback {
            if (it) {
                mBinding.flushBtn.visibility = View.VISIBLE
            }
        }
        // 设置扫描结果回调。
        remoteView?.setOnResultCallback { result -> //处理扫描结果。
            handHmsScanResult(result)
        }
        // 将扫描布局添加到界面。
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The bounding box above uses screen coordinates, while the RemoteView fills the rim
        // container.
        mBinding.rim.addView(remoteView, params)

        //扫描动画
        initAnimation()
        // 监听返回
        setBackOperation()
        // 监听访问相册
        setPictureScanOperation()
        // 监听闪光灯开关
        setFlashOperation()
    }

    /**
     * Moves the scan line from the top to the bottom of its parent in one second. The X offsets
     * are zero, so the line moves only vertically.
     */
    private fun initAnimation() {
        //扫描动画
        val iv_line_Animation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            1f
        )
        iv_line_Animation.duration = 1000
        // -1 is Animation.INFINITE, so the line keeps sweeping while the view exists.
        iv_line_Animation.repeatCount = -1 //动画的重复次数
        // 1 is Animation.RESTART, so each cycle jumps back to the top instead of reversing.
        iv_line_Animation.repeatMode = 1 //设置重复模式
        iv_line_Animation.interpolator = LinearInterpolator() //设置插值器
        mBinding.ivLine.animation = iv_line_Animation
    }

    /**
     * 定义访问相册逻辑。
     */
    private fun setPictureScanOperation() {
        // Opens the image picker; the chosen image comes back through the launch field below,
        // which decodes it.
        mBinding.imgBtn.setOnClickListener { v: View? ->
            val intentPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // setDataAndType keeps the same URI and adds the image MIME filter.
            intentPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            launch.launch(intentPhoto)
        }
    }

    /**
     * 定义返回逻辑。
     */
    private fun setBackOperation() {
        mBinding.backImg.setOnClickListener { finish() }
    }

    /**
     * 定义闪光灯开关逻辑。
     */
    private fun setFlashOperation() {
        mBinding.flushBtn.setOnClickListener {
            // The light state is read before toggling. From on, the light switches off and
            // flashIcons[1] is shown; from off, it switches on and flashIcons[0] is shown.
            if (remoteView!!.lightStatus) {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(flashIcons[1])
            } else {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(flashIcons[0])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }


    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started. Any result other than RESULT_OK, such as a cancelled
     * pick, is ignored without a message.
     */
    private val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                // getBitmap loads the whole image through the content resolver; an IOException
                // here shows the same toast as a failed decode.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.data?.data)
                // Photo mode tells the analyzer that the input is a still image rather than a
                // camera frame.
                val optionsBuilder = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, optionsBuilder)
                handHmsScanResult(hmsScans)
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showToast("扫码页面的未找到二维码")
            }
        }
    }

    /**
     * 处理扫码结果
     */
    private fun handHmsScanResult(hmsScans: Array<HmsScan>?) {
        // Only the first result is used. A null array, an empty array or an empty first value all
        // lead to the toast, and the activity stays open for another try.
        if (hmsScans != null && hmsScans.isNotEmpty() && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            LogUtils.i(TAG, "扫描结果： ${hmsScans[0].getOriginalValue()}")

            val intent = Intent()
            // The caller reads the decoded text from the "SCAN_RESULT" extra.
            intent.putExtra("SCAN_RESULT", hmsScans[0].originalValue)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("扫码页面的未找到二维码")
        }
    }
}
