/*
 * Shows a saved picture of a health page under the user's avatar and nickname, with a tab row
 * marking the period it covers, and shares a bitmap of the scrolled content.
 * startTemperatureShareActivity passes the image path and the tab index as extras. initData loads
 * the picture, builds the four tabs in day, week, month and year order, and selects the passed
 * index. initViews then wires the title bar's back and menu buttons.
 */
package com.prinorix.feature.health.temperature

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityTemperatureShareBinding

/**
 * 体温分享: the page's picture under the user's avatar and name, with the period's tab marked.
 */
class TemperatureShareActivity : BaseActivity<BaseViewModel, ActivityTemperatureShareBinding>() {
    companion object {
        /**
         * position is the tab index: 0 day, 1 week, 2 month, 3 year.
         */
        fun startTemperatureShareActivity(context: Context, path: String, position: Int) {
            val intent = Intent(context, TemperatureShareActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        // An empty or missing path skips loading, leaving shareLayout without the picture.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        listOf(R.string.pilao_ri, R.string.pilao_zhou, R.string.pilao_yue, R.string.pilao_nian).forEach {
            mBinding.tabLayout.addTab(createTab(getString(it)))
        }
        // A missing extra selects the day tab; an index outside 0 to 3 finds no tab, so none is
        // selected.
        mBinding.tabLayout.getTabAt(intent.getIntExtra("position", 0))?.select()
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        // Wraps container in a 12 dp radius, 8 dp shadow so the card stands out from the page.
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
                // The menu button renders nestedScrollView to a bitmap, saves it as a timestamped
                // jpg and hands that file to ShareUtils.shareImage.
                ShareUtils.shareImage(this@TemperatureShareActivity,
                    ImageUtils.saveBitMap(ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView), "${System.currentTimeMillis()}.jpg"))
            }
        })
    }

    /**
     * Builds a tab with the given title whose view ignores clicks, so the selection set in
     * initData cannot be changed.
     */
    private fun createTab(title: String): TabLayout.Tab {
        return mBinding.tabLayout.newTab().apply {
            text = title
            // The tabs only label the shared period.
            view.isClickable = false
        }
    }
}
