/*
 * Builds a shareable breathing-rate card from values passed by the caller. The companion launcher
 * puts the "path" and "position" extras, and initData reads them back to load the image into the
 * share layout and highlight one of four period tabs. initData also fills in the current user's
 * avatar and nickname, a container shadow and a reference table of breathing-rate ranges. The top
 * bar's menu action turns the scroll view into a bitmap, saves it as a JPEG and passes it to the
 * share helper.
 */
package com.prinorix.feature.health.breathe

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ShareUtils
import com.prinorix.common.utils.StringUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityBreatheShareBinding

/**
 * 呼吸分享
 */
class BreatheShareActivity: BaseActivity<BaseViewModel, ActivityBreatheShareBinding>() {
    companion object {
        /**
         * The extra keys here must match the ones initData reads, or the screen opens with no
         * image and the first tab.
         */
        fun startBreatheShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, BreatheShareActivity::class.java)
            intent.putExtra("path",path)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }


    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        // A missing position falls back to 0, the first tab added below.
        val position = intent.getIntExtra("position",0)
        // A null or empty path skips the image load and leaves the layout as inflated.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }

        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_ri)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_zhou)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_yue)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_nian)))
        // An out-of-range position, such as 4 with four tabs, gives a null tab, so no explicit
        // selection happens.
        mBinding.tabLayout.getTabAt(position)?.select()
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon,user.avatar)
        mBinding.userName.text = user.nickname
        ShadowUtils.apply(mBinding.container, ShadowUtils.Config()
            .setShadowColor(ContextCompat.getColor(this,R.color.color_1A333333))
            .setShadowRadius(UIHelper.dp2px(12f).toFloat())
            .setShadowSize(UIHelper.dp2px(8f)))
        // Boundary values sit in two rows: 20 shows as both too high and normal, and 12 as both
        // normal and too low.
        mBinding.breatheReferenceLayout.tv11.text = "≥ 20" + StringUtils.getString(R.string.qinyou_cifenzhong)
        mBinding.breatheReferenceLayout.tv12.text = StringUtils.getString(R.string.breath_rate_too_high)
        mBinding.breatheReferenceLayout.tv7.text = "12-20" + StringUtils.getString(R.string.qinyou_cifenzhong)
        mBinding.breatheReferenceLayout.tv8.text = StringUtils.getString(R.string.breath_rate_normal)
        mBinding.breatheReferenceLayout.tv9.text = "≤ 12" + StringUtils.getString(R.string.qinyou_cifenzhong)
        mBinding.breatheReferenceLayout.tv10.text = StringUtils.getString(R.string.breath_rate_too_low)

        // The string's newlines become br tags because HTML rendering would otherwise collapse
        // them into spaces.
        mBinding.breatheReferenceLayout.tvHint.text = Html.fromHtml("<big> <font color=\"#FF4848\">*</font> </big>"
                + getString(R.string.breath_rate_illustrate_hint).replace("\n", "<br>"))


    }


    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object :
            MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The file name is the current millisecond timestamp, so each share writes a new
                // file.
                ShareUtils.shareImage(this@BreatheShareActivity,
                    ImageUtils.saveBitMap(ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView), "${System.currentTimeMillis()}.jpg")
                )
            }
        })
    }

    private fun createTab(title: String): TabLayout.Tab {
        return mBinding.tabLayout.newTab().apply {
            text = title
            // The tab views don't take clicks, so the row shows only the period the caller chose.
            view.isClickable = false
        }
    }
}
