/*
 * Displays a shared chart: the image and tab image captured by the chart screen, plus the current
 * user's avatar and nickname on a shadowed card. startValidShareActivity passes the two file paths
 * as extras, and initData loads them. The title bar menu renders the scroll content to a bitmap,
 * saves it under a timestamp name and hands it to ShareUtils.
 */
package com.prinorix.feature.health.valid

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ShadowUtils
import androidx.core.content.ContextCompat
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityValidShareBinding

class ValidShareActivity : BaseActivity<BaseViewModel, ActivityValidShareBinding>() {

    override fun initData() {
        super.initData()
        val imgPath = intent.getStringExtra("path")
        val tabImgPath = intent.getStringExtra("tabPath")
        // A missing or empty path leaves that image view unloaded.
        if (!TextUtils.isEmpty(imgPath)) {
            ImageUtil.load(mBinding.shareLayout, imgPath)
        }
        if (!TextUtils.isEmpty(tabImgPath)) {
            ImageUtil.load(mBinding.shareTabLayout, tabImgPath)
        }
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        // Shadow radius and size are given in dp and converted to pixels.
        ShadowUtils.apply(mBinding.container, ShadowUtils.Config()
                .setShadowColor(ContextCompat.getColor(this, R.color.color_1A333333))
                .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                .setShadowSize(UIHelper.dp2px(8f)))
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Captures nestedScrollView as a bitmap, so the shared image is the composed card
                // rather than the raw chart capture.
                val bitmap = ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView)
                ShareUtils.shareImage(this@ValidShareActivity, ImageUtils.saveBitMap(bitmap, (System.currentTimeMillis()).toString() + ".jpg"))
            }
        })
    }

    companion object {
        fun startValidShareActivity(context: Context, path: String, tabPath: String) {
            val intent = Intent(context, ValidShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("tabPath", tabPath)
            context.startActivity(intent)
        }
    }
}
