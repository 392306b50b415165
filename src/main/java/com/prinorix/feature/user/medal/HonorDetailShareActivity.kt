/*
 * Builds a shareable card for one medal. It shows the current user's avatar and name, the time the
 * page opened, the medal title and image passed in the intent, and a QR code fetched through the
 * view model. Tapping the top bar menu snapshots the scrolling content to a JPEG in the app image
 * cache and hands that file to the share sheet.
 */
package com.prinorix.feature.user.medal

import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.king.zxing.util.CodeUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.feature.user.R
import com.prinorix.feature.user.databinding.ActivityHonordetailshareBinding
import com.prinorix.feature.user.viewmodel.HonorDetailShareViewModel

class HonorDetailShareActivity : BaseActivity<HonorDetailShareViewModel, ActivityHonordetailshareBinding>() {

    private val imageUrl: String? by lazy { intent.getStringExtra("imageUrl") }

    private val rankingStr: String? by lazy { intent.getStringExtra("rankingStr") }

    /**
     * Falls back to 0 when the caller passes no gradeNum, so the tip then reads 0 followed by
     * R.string.sport_zaici.
     */
    private val gradeNum: Int  by lazy { intent.getIntExtra("gradeNum", 0) }

    override fun initViews(savedInstanceState: Bundle?) {
        val user = UserDao.getUser()
        ImageUtil.load(context, user.avatar, mBinding.ivAvatar)
        mBinding.tvName.text = user.nickname
        mBinding.tvTime.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
        mBinding.tvNo.text = rankingStr
        ImageUtil.load(mBinding.ivContent, imageUrl)
        mBinding.tvTip.text = gradeNum.toString() + getString(R.string.sport_zaici)
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                share()
            }
        })
    }

    private fun share() {
        val bitmap = ImageUtils.getBitmapFromView(mBinding.nestedScrollView)
        // The file name is the current time in milliseconds, so each share writes a new file. The
        // save runs before shareImage so the file exists when the share sheet reads the path.
        val path = AppPath.getAppImageCache() + System.currentTimeMillis() + ".jpg"

        com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
        ShareUtils.shareImage(this, path)
    }

    override fun addObserve() {
        mViewModel.downloadUrlResult.observe(this) {
            // Renders the URL from downloadUrlResult as a square QR bitmap, 80dp on a side.
            val qrCode  = CodeUtils.createQRCode(it, SizeUtils.dp2px(80f))
            mBinding.ivQr.setImageBitmap(qrCode)
        }
    }

    override fun initData() {
        mViewModel.downloadUrl()
    }
}
