/*
 * Builds a shareable heart-rate summary card and shares it as an image. startHeartShareActivity
 * packs a background image path, a tab index and a map of text values into the intent. initData
 * reads them back, loads the background and the current user's avatar and name, draws a shadow
 * under the card and marks one of four period tabs as selected. Pressing the title bar menu
 * renders the whole scroll view to a bitmap, saves it under a timestamp name and hands the file to
 * ShareUtils.
 */
package com.prinorix.feature.health.heart

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ShadowUtils
import com.google.android.material.tabs.TabLayout
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ShareUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityHeartDayShareBinding
import com.prinorix.feature.health.viewmodel.FatigueViewModel

import java.io.Serializable

class HeartShareActivity : BaseActivity<FatigueViewModel, ActivityHeartDayShareBinding>() {

    override fun initData() {
        super.initData()
        val path = intent.getStringExtra("path")
        val index = intent.getIntExtra("position", 0)
        // Throws if the extra is missing, so start this screen through startHeartShareActivity.
        // Keys 0, 1 and 2 hold the highest, lowest and average rate, as the heart fragments fill them.
        val map = intent.getSerializableExtra("map") as MutableMap<Int, String>
        // An empty or missing path leaves the card background as the layout defines it.
        if (!TextUtils.isEmpty(path)) {
            ImageUtil.load(mBinding.shareLayout, path)
        }
        val user = UserDao.getUser()
        ImageUtil.loadImageWithCircleCrop(mBinding.icon, user.avatar)
        mBinding.userName.text = user.nickname
        ShadowUtils.apply(mBinding.container,
                ShadowUtils.Config()
                        .setShadowColor(ContextCompat.getColor(this, R.color.color_1A333333))
                        .setShadowRadius(UIHelper.dp2px(12f).toFloat())
                        .setShadowSize(UIHelper.dp2px(8f)))
        // Tabs are added in a fixed order, so positions 0 to 3 from the caller pick the matching
        // period; an index outside that range gives null from getTabAt and leaves the selection as
        // it is.
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_ri)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_zhou)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_yue)))
        mBinding.tabLayout.addTab(createTab(getString(R.string.pilao_nian)))
        mBinding.tabLayout.getTabAt(index)?.select()
        // A missing key gives null, which leaves that TextView empty.
        mBinding.heartRange.text = map[2]
        mBinding.heartHigh.text = map[0]
        mBinding.heartLow.text = map[1]
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The file name uses the current time in milliseconds, so shares made at different
                // moments produce separate files.
                ShareUtils.shareImage(this@HeartShareActivity, ImageUtils.saveBitMap(
                        ImageUtils.getScrollViewBitmap(mBinding.nestedScrollView),
                        System.currentTimeMillis().toString() + ".jpg"
                ))
            }
        })
    }

    private fun createTab(title: String): TabLayout.Tab {
        return mBinding.tabLayout.newTab().apply {
            text = title
            // Tabs cannot be clicked, so the strip only shows which period the card describes.
            view.isClickable = false
        }
    }
    companion object {
        fun startHeartShareActivity(context: Context, path: String, position: Int, map: Map<Int, String>) {
            Intent(context, HeartShareActivity::class.java).apply {
                putExtra("path", path)
                putExtra("position", position)
                // The map is cast to Serializable, so the instance passed must implement it, as
                // the maps from mutableMapOf and hashMapOf do.
                putExtra("map", map as Serializable)
                context.startActivity(this)
            }
        }
    }
}
