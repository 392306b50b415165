/*
 * Shows one medal received from the intent: its image, title and description, plus a tip giving
 * when it was obtained and how many people hold it. The share menu is shown only for an obtained
 * medal. Sharing starts HonorDetailShareActivity with the medal's title, image and medalNum.
 */
package com.prinorix.feature.user.medal

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.NoViewModel
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.StringUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commponent.Navigator
import com.prinorix.feature.user.R
import com.prinorix.feature.user.databinding.ActivityMedaldetailBinding
import com.prinorix.feature.user.utils.MedalUtils

class MedalDetailActivity : BaseActivity<NoViewModel, ActivityMedaldetailBinding>() {

    private val bean: MedalModel.MedalListBean by lazy {
        this@MedalDetailActivity.intent.getSerializableExtra("MedalListBean") as MedalModel.MedalListBean
    }

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The menu is already hidden for medals not obtained, and this check stops the
                // share from running for them anyway.
                if (!bean.isIsObtain) return
                share()
            }
        })
        mBinding.mTopBar.isShowMenu(bean.isIsObtain)

        val drawable = MedalUtils.getMedalDrawable(context, bean)
        // A local drawable from MedalUtils takes precedence, and the remote medalImage is loaded
        // only when that lookup returns null.
        ImageUtil.load(mBinding.ivImage, drawable ?: bean.medalImage)
        mBinding.tvTitle.text = bean.medalTitle
        mBinding.tvContent.text = bean.medalContent
        val builder = StringBuilder()
        if (bean.isIsObtain) {
            // The timestamp is treated as seconds and scaled to milliseconds. The yyyy-MM-dd
            // result splits into year, month and day, and each is followed by its R.string.pilao_*
            // suffix.
            val date = DateUtil.toString(bean.timestamp * 1000, "yyyy-MM-dd")
            val split = date.split("-")
            builder.append(split[0])
                .append(StringUtils.getString(R.string.pilao_nian))
                .append(split[1])
                .append(StringUtils.getString(R.string.pilao_yue))
                .append(split[2])
                .append(StringUtils.getString(R.string.pilao_ri))
                .append(StringUtils.getString(R.string.xunzhang_huode))
        } else {
            builder.append(StringUtils.getString(R.string.xunzhang_zanweihuode))
        }
        // Both branches end with a newline and then medalNum followed by
        // R.string.xunzhang_renyihuode.
        builder.append("\n")
            .append(bean.medalNum)
            .append(StringUtils.getString(R.string.xunzhang_renyihuode))
        mBinding.tvTip.text = builder.toString()
    }

    private fun share() {
        val bundle = Bundle()
        bundle.putString("rankingStr", bean.medalTitle)
        bundle.putString("imageUrl", bean.medalImage)
        bundle.putInt("gradeNum", bean.medalNum)
        Navigator.start(context, HonorDetailShareActivity::class.java, bundle)
    }
}
