/*
 * Shows a full-screen, non-cancellable three-page guide in a ViewPager2 that the user steps
 * through by tapping a child view on each page. A tap on the last page marks the guide as seen in
 * the stored app config and closes the dialog. Page scroll and selection events are forwarded to
 * stickyIndicator so it follows the pager.
 */
package com.prinorix.micfit.view.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.micfit.R
import com.prinorix.micfit.bean.MaskGuideBean
import com.prinorix.micfit.databinding.DialogMaskGuideBinding
import com.prinorix.micfit.view.adapter.MaskGuideAdapter

class MaskGuideDialog constructor(context: Context) :
    BaseDialog<DialogMaskGuideBinding>(context, R.style.fullDialog) {

    override fun initData() {
        super.initData()
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // A limit of 3 covers every neighbour of any of the three pages, so each page stays alive
        // once it has been created.
        mBinding.viewPager.offscreenPageLimit = 3
        val adapter = MaskGuideAdapter(
            mutableListOf(
                MaskGuideBean(0),
                MaskGuideBean(1),
                MaskGuideBean(2)
            )
        )
        adapter.setOnItemChildClickListener { _, _, position ->
            if (position != 2) {
                mBinding.viewPager.currentItem = position + 1
            } else {
                // The config is read, changed and written back through AppConfigManager.edit
                // before the dialog closes.
                val config = AppConfigManager.getConfig()
                config.isGuide = true
                AppConfigManager.edit(config)
                dismiss()
            }
        }

        mBinding.viewPager.adapter = adapter

        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.stickyIndicator.setOnPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.stickyIndicator.setOnPageSelected(position)
            }
        })

    }
}
