/*
 * Hosts four StepNormalFragment pages in a ViewPager2 that changes page only through a TabLayout,
 * and sends the title bar's menu action to the page that is selected. initData builds the
 * fragments array, and both the adapter and share() index it by position, so the tab position,
 * page position and array index line up. The menu icon is shown while the first tab is selected
 * and hidden on the others. Tapping it sends users who are not logged in to the login page.
 * Otherwise it asks for file permission and then calls share() on the selected fragment.
 */
package com.prinorix.feature.health.step

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commponent.Navigator
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityStepBinding
import com.prinorix.feature.health.viewmodel.HealthBaseViewModel

class StepActivity: BaseActivity<HealthBaseViewModel, ActivityStepBinding>() {
    /**
     * Filled in initData before the adapter is set. share() reads it later, so it must be
     * initialised first.
     */
    lateinit var fragments: Array<StepNormalFragment>
    override fun initData() {
        // Reuse the pages the adapter restored after recreation, keyed by its "f" + id tags.
        fragments = Array(4) { i ->
            supportFragmentManager.findFragmentByTag("f$i") as? StepNormalFragment
                ?: StepNormalFragment.newInstance(i)
        }

        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not destroy a page's fragment.
        mBinding.viewPage.offscreenPageLimit = 4
        // Swiping is turned off, so the page changes only when a tab is tapped.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The two flags are autoRefresh and smoothScroll. The tabs rebuild when the adapter's data
        // changes, and tapping a tab jumps straight to its page instead of scrolling through the
        // pages in between.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPage,
            true, false
        ) { tab, position ->
            when(position) {
                0 -> tab.setText(R.string.pilao_ri)
                1 -> tab.setText(R.string.pilao_zhou)
                2 -> tab.setText(R.string.pilao_yue)
                3 -> tab.setText(R.string.pilao_nian)
            }
        }.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The share menu is only shown on the day tab
                mBinding.mTopBar.ivMenu.visibility = if(tab?.position == 0) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initViews() {
        mBinding.mTopBar.setStatusBarColor(resources.getColor(R.color.transp))
        initListener()
    }

    protected fun initListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                // Logged-out users are routed to login and never reach the permission request.
                if(!UserDao.hasLogin()) {
                    Navigator.start(this@StepActivity, "/loginPage/login")
                    return
                }
                share()
            }
        })
    }
    private fun share() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                // selectedTabPosition is also the adapter position, so it indexes the fragment
                // shown on screen.
                fragments[mBinding.tabLayout.selectedTabPosition].share()
            }

            override fun onDenied() {
                // If permission is denied, nothing is shared and only the tip dialog appears.
                CommonTipDialog.showPermissionsTip(context, null)
            }
        })
    }
}
