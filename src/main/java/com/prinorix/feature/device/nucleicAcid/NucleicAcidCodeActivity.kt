/*
 * Lets the user pick a QR-code image for the current device and sends it to that device scaled to
 * the screen's resolution. Picking asks for the camera permission group, opens a single-image
 * cropper and checks that the image decodes as a QR code. It then stores the image's file path in
 * CacheManager under a key built from the device MAC and previews it. The next button reads that
 * path back and passes it to startBind. startBind fits the image to the resolution from
 * DeviceInfoDao on an IO coroutine and hands the bitmap to the nucleic-acid service.
 */
package com.prinorix.feature.device.nucleicAcid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.blankj.utilcode.util.UriUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.permissions.PermissionGroup
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.DeviceInfoDao
import com.prinorix.common.storage.model.DeviceInfoModel
import com.prinorix.common.utils.BitmapUtils
import com.prinorix.common.utils.StringUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.dialog.LoadingDialog
import com.prinorix.commonui.utils.pictureselector.PictureSelectorUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.ActivityNucleicAcidCodeBinding
import java.io.File
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NucleicAcidCodeActivity : BaseActivity<BaseViewModel, ActivityNucleicAcidCodeBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.apply {
            setCallBack { finish() }
            setTitleColor(context.getColor(R.color.white))
            setIvBack(AppCompatResources.getDrawable(context, R.drawable.ic_back_white))
        }
        // The key adds the current device MAC, so each device keeps its own stored image path and
        // a device with none shows no preview.
        val nucleicAcidCodePath = CacheManager.getString("NucleicAcidCode" + DeviceDao.getCurrentDeviceMac())
        if (!nucleicAcidCodePath.isNullOrEmpty()) {
            setQrBitmap(nucleicAcidCodePath)
        }
        mBinding.tvClickMe.setOnClickListener {

        }
        mBinding.btnNext.setOnClickListener {
            // Read again on click rather than captured in initViews, so an image picked after the
            // screen opened is the one sent.
            val nucleicAcidCode = CacheManager.getString("NucleicAcidCode" + DeviceDao.getCurrentDeviceMac())
            if (nucleicAcidCode.isNullOrEmpty()) {
                ToastUtils.showToast(StringUtils.getString(R.string.nucleic_22_0912_08))
                return@setOnClickListener
            }
            startBind(nucleicAcidCode)
        }
        mBinding.rlImage.setOnClickListener {
            selectBitmap()
        }
    }

    private fun startBind(nucleicAcidCode: String) {
        val deviceInfoModel: DeviceInfoModel = DeviceInfoDao.getDeviceInfoModel(DeviceDao.getCurrentDeviceMac())
        val resolution: IntArray = deviceInfoModel.analyzeByte18().resolution
        val screenType: Int = deviceInfoModel.analyzeByte18().getScreenType()
        // Both checks stop before the loading dialog and the IO work, so a resolution that is
        // missing, not a width and height pair, or zero in either part never reaches
        // Bitmap.createBitmap or scale.
        if (resolution.size != 2) {
            ToastUtils.showToast("resolution Exception 1")
            return
        }
        if (resolution[0] == 0 || resolution[1] == 0) {
            ToastUtils.showToast("resolution Exception 2")
            return
        }
        LoadingDialog.showLoading(context)
        GlobalScope.launch(Dispatchers.IO) {
            // Sent on the same IO coroutine before the image is loaded, so it goes out ahead of
            // the bitmap.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1))
            val bitmapRgb = BitmapUtils.getBitmapRgb(nucleicAcidCode)
            var circleNewBitmap: Bitmap
            // Only screen type 0 is letterboxed. Every other type scales the image straight to the
            // full resolution, which can stretch it if the aspect ratios differ.
            if (screenType == 0) {
                LogUtils.i(TAG, "this is 圆屏")
                // The target has the full screen size. Pixels outside the centred square keep the
                // new bitmap's initial fill.
                circleNewBitmap = Bitmap.createBitmap(resolution[0], resolution[1], Bitmap.Config.RGB_565)
                val rect =
                    getRound(resolution[0].toDouble()).toInt()
                val rect1 =
                    getRound(resolution[1].toDouble()).toInt()
                LogUtils.i(
                    TAG,
                    "根据分辨率 得出需要裁剪的宽 " + rect + " 高 " + rect1
                )
                val newBitmap = BitmapUtils.scale(bitmapRgb, rect, rect1)
                val canvas = Canvas(circleNewBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // Offsets centre the square. For 240x240, rect is 169, so each offset is (240 -
                // 169) / 2 = 35.5, a float because an Int divided by a Float gives a Float.
                canvas.drawBitmap(
                    newBitmap,
                    (resolution[0] - rect) / 2f.toFloat(),
                    (resolution[1] - rect1) / 2f.toFloat(),
                    paint
                )
            } else {
                circleNewBitmap = BitmapUtils.scale(bitmapRgb, resolution[0], resolution[1])
            }
            ServiceManager.getNucleicAcidService().startSendNucleicAcidCode(circleNewBitmap)
        }
    }

    private fun selectBitmap() {
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                PictureSelectorUtil.selectPicSingleWithCrop(this@NucleicAcidCodeActivity,false, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(selectList: ArrayList<LocalMedia>) {
                        // Only the first result is read, so a list with more entries is ignored
                        // past index 0.
                        val media: LocalMedia = selectList[0]
                        // A cropped image's path wins over the original, so the stored path points
                        // at what the user cropped.
                        val filePath: String = if (media.isCut()) media.getCutPath() else media.getRealPath()
                        LogUtils.i(TAG, "有数据 filePath= $filePath")
                        val uri: Uri = UriUtils.file2Uri(File(filePath))
                        LogUtils.i(TAG, "uri:$uri")
                        // The decoded QR text is only used to reject images without a readable
                        // code. The file path, not the text, is what gets cached and later sent.
                        val s = BitmapUtils.analysisQr(uri, this@NucleicAcidCodeActivity.context)
                        if (s.isNullOrEmpty()) {
                            ToastUtils.showToast(getString(R.string.tip_21_0414_06))
                            return
                        }
                        val key = "NucleicAcidCode" + DeviceDao.getCurrentDeviceMac()
                        CacheManager.saveString(key, filePath)
                        setQrBitmap(filePath)
                    }

                    override fun onCancel() {
                        // 没有数据
                    }
                } )
            }
            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(this@NucleicAcidCodeActivity.context, null)
            }
        }, *PermissionGroup.CAMERA_PERMISSIONS)
    }

    fun setQrBitmap(filePath: String) {
        // decodeFile gives null for a missing or unreadable file, and the view then shows no
        // image.
        val decodeFile: Bitmap? = BitmapFactory.decodeFile(filePath)
        mBinding.ivQr.setImageBitmap(decodeFile)
    }

    // Side of the square inscribed in a circle whose diameter is the given length
    fun getRound(length: Double): Double {
        // Half the length times √2, which is the length divided by √2. For 240 this gives 120 ×
        // 1.4142 ≈ 169.7, which the caller truncates to 169.
        val diameter = length / 2
        return sqrt(diameter * diameter + diameter * diameter)
    }

}
