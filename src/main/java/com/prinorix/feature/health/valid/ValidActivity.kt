/*
 * Shows three ValidNormalFragment pages in a tabbed ViewPager2, all built from one timestamp taken
 * from the launching intent, under a title bar with back and menu actions. initData reads the
 * timestamp, creates the fragments, and serves them through a FragmentStateAdapter while
 * TabLayoutMediator labels the tabs. initListener wires the title bar: back exits with the enter
 * transition reversed, and the menu, once file permission is granted, either shares the visible
 * tab or opens HealthInfoActivity. The lateinit fragments array must be assigned in initData
 * before the share item is tapped.
 */
package com.prinorix.feature.health.valid

import android.content.res.ColorStateList
import android.transition.Explode
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.ad.ListAdAdapter
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.dialog.HomeTopDialog
import com.prinorix.commonui.utils.ImageUtils
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityValidBinding
import com.prinorix.feature.health.info.HealthInfoActivity
import com.prinorix.feature.health.viewmodel.HealthBaseViewModel
import android.os.Bundle

class ValidActivity : BaseActivity<HealthBaseViewModel, ActivityValidBinding>() {
    /**
     * Whole seconds; when the intent has no "lastTime" extra, the current epoch milliseconds are
     * divided by 1000, so 5_000 ms becomes 5.
     */
    private var lastTime = 0L
    private val mAdapter = ListAdAdapter()

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.youxiaohuodong))
        mBinding.mTopBar.setStatusBarColor(ContextCompat.getColor(context, R.color.transp))
        // The 300 ms Explode enter transition is what finishAfterTransition in onClickBack plays
        // in reverse.
        window.enterTransition = Explode().setDuration(300)
        initListener()
    }

    override fun initData() {
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
        // Page position n holds a fragment created with type n + 1, so tab 0 gets type 1 and tab 2
        // gets type 3.
        fragments = arrayOf(
            ValidNormalFragment.newInstance(lastTime, 1),
            ValidNormalFragment.newInstance(lastTime, 2),
            ValidNormalFragment.newInstance(lastTime, 3)
        )
        // With three pages, a limit of 3 keeps every fragment alive instead of destroying and
        // recreating pages while switching.
        mBinding.viewPage.offscreenPageLimit = 3
        // Swiping is off, so pages change only by tapping tabs.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this@ValidActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // autoRefresh is true so tabs are rebuilt if the adapter's data changes; smoothScroll is
        // false so tab taps jump straight to the page.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage, true, false
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.setText(R.string.pilao_zhou)
                1 -> tab.setText(R.string.pilao_yue)
                2 -> tab.setText(R.string.pilao_nian)
            }
        }.attach()
        // A transparent ripple removes the touch highlight on tabs.
        mBinding.tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_METRE_ARTICLE_DETAIL)
            // Every item in mAdapter must be a HeathInfoModel, or this cast throws.
            val model = mAdapter.getItem(position) as HeathInfoModel
            ServiceManager.getH5Service().open(
                context,
                H5Config.Builder().setTitle(model.infoTitle).setUrl(model.infoUrl).build()
            )
        }
    }

    override fun loadData() {
    }

    override fun addObserve() {
    }

    lateinit var fragments: Array<ValidNormalFragment>
    fun initListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                // The menu dialog opens only after file permission is granted; on denial a
                // permission tip is shown instead.
                PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        val data = ArrayList<HomeTopDialog.MenuBean>()
                        data.add(HomeTopDialog.MenuBean(getString(R.string.fenxiang), 0))
                        data.add(HomeTopDialog.MenuBean(getString(R.string.explain), 0))
                        HomeTopDialog(context, data) { position: Int ->
                            when (position) {
                                0 -> {
                                    val tabIndex = mBinding.tabLayout.selectedTabPosition
                                    // FragmentStateAdapter tags each fragment "f" plus its item
                                    // id, which defaults to the position, so this finds the live
                                    // fragment; the array entry is used when no matching fragment
                                    // is found.
                                    val fragment =
                                        supportFragmentManager.findFragmentByTag("f$tabIndex") as? ValidNormalFragment
                                            ?: fragments[tabIndex]
                                    // The shared tab strip is saved as a JPEG whose name includes
                                    // the current milliseconds, so repeated shares get separate
                                    // files.
                                    val image = ImageUtils.viewSaveToImage(
                                        mBinding.shareTabLayout,
                                        "valid_tab_" + System.currentTimeMillis() + ".jpg"
                                    )
                                    fragment.share(image)
                                }
                                1 -> {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 10010)
                                    Navigator.start(context, HealthInfoActivity::class.java, bundle)
                                }
                            }
                        }.showMenuDialog()
                    }

                    override fun onDenied() {
                        CommonTipDialog.showPermissionsTip(context, null)
                    }
                })
            }

            override fun onClickExpand() {
            }
        })
    }
}
