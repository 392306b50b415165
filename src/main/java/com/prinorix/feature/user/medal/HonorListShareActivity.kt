/*
 * Builds a shareable card listing the medals passed in by the caller. It is headed by the current
 * user's avatar, name and the current time, and carries a QR code from the view model. The menu
 * action saves a snapshot of the scrolling content as a JPEG, opens the share sheet on it, reports
 * integral tasks 3 and 9 to IntegralTaskBiz and closes the page.
 */
package com.prinorix.feature.user.medal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.king.zxing.util.CodeUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.AppPath
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.ShareUtils
import com.prinorix.common.work.IntegralTaskBiz
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.feature.user.R
import com.prinorix.feature.user.adapter.MedalItemAdapter
import com.prinorix.feature.user.databinding.ActivityHonorlistshareBinding
import com.prinorix.feature.user.viewmodel.HonoreViewModel

class HonorListShareActivity : BaseActivity<HonoreViewModel, ActivityHonorlistshareBinding>() {

    /**
     * Read once from the "list" extra, which MedalActivity fills with only the medals the user has
     * obtained.
     */
    private val list: List<MedalModel.MedalListBean> by lazy {
        intent.getSerializableExtra("list") as MutableList<MedalModel.MedalListBean>
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                val bitmap = ImageUtils.getBitmapFromView(mBinding.mNestedScrollView)
                val path = AppPath.getAppImageCache() + System.currentTimeMillis() + "_course_share.jpg"

                com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
                ShareUtils.shareImage(context, path)
                IntegralTaskBiz.integralTaskDone(3)
                IntegralTaskBiz.integralTaskDone(9)
                finish()
            }
        })
        val margin = UIHelper.dp2px(40f)
        val viewWidth = UIHelper.getWindowWidth(this) - margin
        // Header keeps a 634:288 aspect ratio
        val viewHeight = viewWidth * 288 / 634
        mBinding.mGridView.adapter = MedalItemAdapter(list)
        UIHelper.setViewSize(mBinding.rlTop, viewWidth, viewHeight)

        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, user.avatar)
        mBinding.tvName.text = user.nickname
        mBinding.tvTime.text = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        mBinding.tvNo.text = getString(R.string.tip74)
    }

    override fun initData() {
        mViewModel.qrCodeUrl()
    }

    override fun addObserve() {
        mViewModel.qrCodeUrlResult.observe(this) {
            // The launcher icon is decoded on each result and passed to createQRCode as the logo
            // drawn in the middle of a 400-pixel code.
            val source = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)
            val qrCode  = CodeUtils.createQRCode(it, 400, source)
            mBinding.ivQr.setImageBitmap(qrCode)
        }
    }
}
