/*
 * Lists the user's medal groups and opens a detail page for a tapped medal. medal() on the view
 * model loads the groups, and the observer replaces the adapter data with each result. The menu
 * gathers every obtained medal from all groups into one list and starts HonorListShareActivity
 * with it. onResume and onPause bracket the page's visibility with page-start and page-end events.
 */
package com.prinorix.feature.user.medal

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.mine.MedalModel
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.feature.user.adapter.MedalAdapter
import com.prinorix.feature.user.databinding.ActivityMedalBinding
import com.prinorix.feature.user.databinding.LayoutFooterViewH40Binding
import com.prinorix.feature.user.viewmodel.MedalViewModel

class MedalActivity : BaseActivity<MedalViewModel, ActivityMedalBinding>() {

    private val mAdapter = MedalAdapter()

    override fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                share()
            }
        })
        // The footer is inflated against the RecyclerView without attaching it, so the adapter can
        // add it as a footer row.
        val footerBinding =
            LayoutFooterViewH40Binding.inflate(layoutInflater, mBinding.recyclerview, false)
        mAdapter.addFooterView(footerBinding.root)
        mAdapter.setItemListener(object : MedalAdapter.OnMedalAdapterCallBack {
            override fun onClickItem(bean: MedalModel.MedalListBean, position: Int) {
                // The whole MedalListBean goes into the intent under "MedalListBean", the key
                // MedalDetailActivity casts back.
                val intent = Intent(context, MedalDetailActivity::class.java)
                    .putExtra("MedalListBean", bean)
                startActivity(intent)
            }
        })
        mBinding.recyclerview.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.medal()
    }

    override fun addObserve() {
        mViewModel.medalData.observe(this) { list ->
            mAdapter.setNewInstance(list?.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_MEDAL)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_MEDAL)
    }

    private fun share() {
        // ArrayList is Serializable, so the flattened list can travel in the bundle under the
        // "list" key that HonorListShareActivity reads back. Groups with no obtained medals add
        // nothing.
        val list = arrayListOf<MedalModel.MedalListBean>()
        for (medal in mAdapter.data) {
            for (bean in medal.medalList) {
                if (bean.isIsObtain) {
                    list.add(bean)
                }
            }
        }
        val bundle = Bundle()
        bundle.putSerializable("list", list)
        Navigator.start(this, HonorListShareActivity::class.java, bundle)
    }
}
