/*
 * Hosts the sleep screen: a tab bar over a four-page ViewPager2 of SleepNormalFragment pages, plus
 * a list of articles loaded by HealthBaseViewModel. initViews builds the fragments array first,
 * because the pager adapter, the layout listener and share() all index it by the current position.
 * Pages change only through the tabs. The title bar's menu icon shows only on the first tab and,
 * once the file permission is granted, shares the visible page. Tapping an article opens its URL
 * through the H5 service.
 */
package com.prinorix.feature.health.sleep

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.utils.DateUtil
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.ad.ListAdAdapter
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.utils.ViewUtils
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivitySleepBinding
import com.prinorix.feature.health.viewmodel.HealthBaseViewModel

class SleepActivity :  BaseActivity<HealthBaseViewModel, ActivitySleepBinding>() {
    /**
     * Article list adapter, filled by the adListData observer and read back on item clicks.
     */
    private val adapter = ListAdAdapter()

    /**
     * Indexed by tab position 0..3; it is lateinit, so nothing may read it before initViews
     * assigns it.
     */
    lateinit var fragments: Array<SleepNormalFragment>

    override fun initViews() {
        // Every page receives the same starting time, which defaults to DateUtil.getDayStartTime()
        // when the extra is absent.
        val lastTime = intent.getLongExtra("lastTime", DateUtil.getDayStartTime())

        mBinding.mTopBar.setStatusBarColor(Color.TRANSPARENT)

        fragments = arrayOf(
            pageFragment(lastTime, 0),
            pageFragment(lastTime, 1),
            pageFragment(lastTime, 2),
            pageFragment(lastTime, 3)
        )
        // A limit of 4 keeps all four pages alive, and swiping is off, so the tabs are the only
        // way to switch pages.
        mBinding.viewPage.setOffscreenPageLimit(4)
        mBinding.viewPage.setUserInputEnabled(false)
        // createFragment hands back the prebuilt instance for each position, so the pager shows
        // the same objects that share() and the layout listener reach through the array.
        mBinding.viewPage.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })

        // autoRefresh true re-runs the tab labels when the adapter changes, and smoothScroll false
        // makes a tab click jump straight to its page.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.setText(R.string.pilao_ri)
                }

                1 -> {
                    tab.setText(R.string.pilao_zhou)
                }

                2 -> {
                    tab.setText(R.string.pilao_yue)
                }

                3 -> {
                    tab.setText(R.string.pilao_nian)
                }
            }
        }.attach()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the first page gets the menu (share) icon; a null tab hides it.
                val b = tab != null && tab.position == 0
                mBinding.mTopBar.getIvMenu().visibility = if (b) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // A transparent ripple removes the press highlight from the tabs.
        mBinding.tabLayout.setTabRippleColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
        )

        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                share()
            }
        })

        // Runs on every global layout of the tree and resizes the pager to the view of the current
        // page, so the pager's height follows that page.
        mBinding.viewPage.getViewTreeObserver()
            .addOnGlobalLayoutListener {
                ViewUtils.updatePagerHeightForChild(
                    fragments[mBinding.viewPage.getCurrentItem()].view, mBinding.viewPage
                )
            }

        mBinding.mRecyclerView.setLayoutManager(LinearLayoutManager(context))
        mBinding.mRecyclerView.setAdapter(adapter)
        // Logs the article click event, then opens the tapped item's URL, with its title, as an H5
        // page.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SLEEP_ARTICLE_DETAIL)
            val healthInfo = adapter.getItem(i)
            ServiceManager.getH5Service().open(
                context,
                H5Config.Builder()
                    .setTitle(healthInfo.infoTitle)
                    .setUrl(healthInfo.infoUrl)
                    .build()
            )
        }
    }

    override fun loadData() {
        // The sleep page's articles ("2", its page code).
        mViewModel.queryAd("2")
    }

    override fun addObserve() {
        // The tv6 header and the list show only once data arrives, and the list contents are
        // replaced by a copy of the emitted items.
        mViewModel.adListData.observe(this) { healthInfoModels: List<HeathInfoModel> ->
            mBinding.tv6.visibility = View.VISIBLE
            mBinding.mRecyclerView.visibility = View.VISIBLE
            adapter.setNewInstance(healthInfoModels.toMutableList())
        }
    }

    // After recreation the pager restores its pages under the tag "f" + position, so those
    // restored instances are reused instead of new, unattached ones.
    private fun pageFragment(lastTime: Long, position: Int): SleepNormalFragment =
        supportFragmentManager.findFragmentByTag("f$position") as? SleepNormalFragment
            ?: SleepNormalFragment.newInstance(lastTime, position)

    /**
     * Shares the page under the selected tab only after the file permission is granted; a denial
     * shows the permission tip instead.
     */
    private fun share() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                fragments[mBinding.tabLayout.getSelectedTabPosition()].share()
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(context, null)
            }
        })
    }
}
