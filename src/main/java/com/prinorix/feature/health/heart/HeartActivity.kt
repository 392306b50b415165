/*
 * Hosts four heart-rate pages in a ViewPager2 switched only by tabs: a HeartDayFragment on tab 0
 * and a HeartStatisticsFragment on tabs 1 to 3. lastTime is read in initData and must be set
 * before initViews builds the fragments, since it is copied into their arguments. The title bar's
 * menu and expand button and sharing all act on the fragment of the selected tab, and only once it
 * is added; sharing first asks for file permission.
 */
package com.prinorix.feature.health.heart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.dialog.HomeTopDialog
import com.prinorix.commponent.Navigator
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityHeartBinding
import com.prinorix.feature.health.info.HealthInfoActivity
import com.prinorix.feature.health.total.HealthTotalActivity
import com.prinorix.feature.health.viewmodel.HealthBaseViewModel

/**
 * Heart rate: the day page and the week, month and year statistics, picked by tab. The intent's
 * "lastTime" (seconds) is the time every page starts on.
 */
class HeartActivity : BaseActivity<HealthBaseViewModel, ActivityHeartBinding>() {

    /**
     * Seconds; 0 until initData reads the intent.
     */
    private var lastTime = 0L
    /**
     * Indexed by tab position; lateinit, so reading it before initViews throws.
     */
    lateinit var fragments: Array<Fragment>

    override fun initData() {
        super.initData()
        // Without the extra this is now in seconds, the milliseconds divided by 1000.
        lastTime = intent.getLongExtra("lastTime", System.currentTimeMillis() / 1000)
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setTitle(getString(R.string.heart_rate))
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() = finish()

            override fun onClickMenu() {
                val menuList = listOf(
                    HomeTopDialog.MenuBean(getString(R.string.fenxiang), 0),
                    HomeTopDialog.MenuBean(getString(R.string.all_data), 0),
                    HomeTopDialog.MenuBean(getString(R.string.explain), 0),
                    HomeTopDialog.MenuBean(getString(R.string.device_hr_early_warning), 0)
                )
                // The callback gets the menu index in list order: 0 shares, 1 opens all data for
                // type 10001, 2 opens the explanation page for type 10001, 3 opens the warning
                // settings.
                HomeTopDialog(context, menuList) {
                    when (it) {
                        0 -> share()
                        1 -> HealthTotalActivity.startHealthTotalActivity(context, 10001)
                        2 -> Navigator.start(context, HealthInfoActivity::class.java, Bundle().apply { putInt("type", 10001) })
                        3 -> Navigator.start(context, HeartRateSettingActivity::class.java)
                    }
                }.showMenuDialog()
            }

            override fun onClickExpand() {
                val fragment = fragments[mBinding.tabLayout.selectedTabPosition]
                // A fragment not yet added has no view to act on, so the tap is ignored.
                if (!fragment.isAdded) return
                if (fragment is HeartDayFragment) fragment.showCalendarDialog()
                else if (fragment is HeartStatisticsFragment) fragment.showCalendarDialog()
            }
        })

        // Tab i shows type i: 0 the day, 1 week, 2 month and 3 year statistics.
        // After recreation the pager restores its pages under the tag "f" + position; those are reused.
        fragments = Array(4) { type ->
            supportFragmentManager.findFragmentByTag("f$type") ?: (if (type == 0) HeartDayFragment() else HeartStatisticsFragment()).apply {
                // The apply binds only to the newly created fragment; a restored one keeps the
                // arguments it was saved with.
                arguments = Bundle().also {
                    it.putLong("lastTime", lastTime)
                    it.putInt("type", type)
                }
            }
        }
        // With four pages and a limit of 4, every page lies within the limit of the current one,
        // so all of them are created and kept.
        mBinding.viewPage.offscreenPageLimit = 4
        // Swiping is off; pages change only through the tabs.
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            // Hands out the prebuilt instances, so fragments[position] is the page the pager
            // shows.
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // Auto-refresh on and smooth scroll off, so a tab tap jumps straight to its page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage, true, false) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.pilao_ri)
                1 -> tab.setText(R.string.pilao_zhou)
                2 -> tab.setText(R.string.pilao_yue)
                3 -> tab.setText(R.string.pilao_nian)
            }
        }.attach()
    }

    private fun share() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                // The tab position doubles as the page type handed to share.
                val position = mBinding.tabLayout.selectedTabPosition
                val fragment = fragments[position]
                if (!fragment.isAdded) return
                if (fragment is HeartDayFragment) fragment.share(position)
                else if (fragment is HeartStatisticsFragment) fragment.share(position)
            }

            override fun onDenied() {
                // A denial shows the permission tip instead of sharing.
                CommonTipDialog.showPermissionsTip(context, null)
            }
        })
    }
}
