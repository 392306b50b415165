/*
 * Shows temperature records in four tabs (day, week, month and year) around a start time in
 * seconds taken from the "lastTime" extra, with an optional list of article ads below. That time
 * must be read in initData before initViews builds the fragments, because each fragment's
 * arguments carry it together with a period type from 0 to 3. The title bar menu and expand button
 * act on whichever fragment the selected tab points at, so the fragments array must stay in tab
 * order. Ads are requested in loadData and shown by the observer set up in addObserve.
 */
package com.prinorix.feature.health.temperature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorix.common.base.BaseActivity
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.ad.ListAdAdapter
import com.prinorix.commonui.dialog.HomeTopDialog
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityTemperatureBinding
import com.prinorix.feature.health.info.HealthInfoActivity
import com.prinorix.feature.health.total.HealthTotalActivity
import com.prinorix.feature.health.viewmodel.TemperatureViewModel

class TemperatureActivity : BaseActivity<TemperatureViewModel, ActivityTemperatureBinding>() {

    private var lastTime = 0L
    /**
     * Indexed by tab position: 0 day, 1 week, 2 month, 3 year. Both the pager adapter and the
     * title bar actions read it.
     */
    lateinit var fragments: Array<Fragment>
    private val mAdAdapter = ListAdAdapter()

    override fun initData() {
        super.initData()
        // Seconds, not milliseconds. When the intent has no lastTime extra, it falls back to the
        // current time.
        lastTime = intent.getLongExtra("lastTime",System.currentTimeMillis()/1000)
    }

    override fun initViews() {
        super.initViews()

        mBinding?.mTopBar?.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() = finish()
            override fun onClickMenu() {
                var menuList = listOf<HomeTopDialog.MenuBean>(
                        HomeTopDialog.MenuBean(getString(R.string.fenxiang), 0),
                        HomeTopDialog.MenuBean(getString(R.string.all_data), 0),
                        HomeTopDialog.MenuBean(getString(R.string.explain), 0)
                )
                HomeTopDialog(context, menuList){
                    when(it){
                        0->{
                            //分享
                            val fragment = fragments[mBinding.tabLayout.selectedTabPosition]
                            // The early return keeps the TemperatureFragment check below from
                            // sharing a second time for the same tap. A fragment that isn't added
                            // yet is skipped without any message.
                            if (fragment is TemperatureDayFragment) {
                                if (fragment.isAdded){
                                    fragment.share(mBinding.tabLayout.selectedTabPosition)
                                    return@HomeTopDialog
                                }
                            }
                            if (fragment is TemperatureFragment){
                                if (fragment.isAdded){
                                    fragment.share(mBinding.tabLayout.selectedTabPosition)
                                }
                            }
                        }
                        // Menu index 1 opens all data and index 2 the explanation page. Both pass
                        // 10007 as the type code.
                        1->HealthTotalActivity.startHealthTotalActivity(context, 10007)
                        2->{
                            val bundle = Bundle()
                            bundle.putInt("type", 10007)
                            Navigator.start(context, HealthInfoActivity::class.java, bundle)
                        }
                    }
                }.showMenuDialog()


            }
            override fun onClickExpand() {
                val fragment = fragments[mBinding.tabLayout.selectedTabPosition]
                // Does nothing while the current fragment isn't added.
                if (fragment.isAdded.not())return
                if (fragment is TemperatureDayFragment){
                    fragment.showCalendarDialog()
                }else if (fragment is TemperatureFragment){
                    fragment.showCalendarDialog()
                }
            }
        })

        mBinding?.tvAdd?.setOnClickListener {
            Navigator.start(context, TemperatureAddActivity::class.java)
        }


        val dayFragment = TemperatureDayFragment()
        dayFragment.arguments = createBundle(lastTime,0)
        val weekFragment = TemperatureFragment()
        weekFragment.arguments = createBundle(lastTime,1)
        val monthFragment = TemperatureFragment()
        monthFragment.arguments = createBundle(lastTime,2)
        val yearFragment = TemperatureFragment()
        yearFragment.arguments = createBundle(lastTime,3)
        // After recreation, FragmentStateAdapter has already restored its pages under the tag "f"
        // plus the item id, which is the position here. Reusing those instances keeps the menu and
        // expand actions aimed at the fragments actually on screen, not at fresh, detached copies.
        fragments = arrayOf(dayFragment, weekFragment, monthFragment, yearFragment)
            .mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") ?: f }.toTypedArray()
        // A limit of 4 keeps every page created. With user input disabled, only tab taps switch
        // between periods.
        mBinding.viewPage.offscreenPageLimit = 4
        mBinding.viewPage.isUserInputEnabled = false
        mBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }

        // The two flags refresh the tabs when the adapter changes and jump between pages without
        // smooth scrolling. Long clicks on tabs are turned off.
        TabLayoutMediator(mBinding.tabLayout,mBinding.viewPage,true,false){tab, position ->
            tab.view.isLongClickable = false
            when (position) {
                0 -> tab.setText(R.string.pilao_ri)
                1 -> tab.setText(R.string.pilao_zhou)
                2 -> tab.setText(R.string.pilao_yue)
                3 -> tab.setText(R.string.pilao_nian)
            }
        }.attach()


        // Logs the article tap, then opens the item's infoUrl in an H5 page titled with its
        // infoTitle.
        mAdAdapter.setOnItemClickListener { adapter, view, position ->
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_TEMPERATURE_ARTICLE_DETAIL)
            val item = mAdAdapter.getItem(position)
            ServiceManager.getH5Service().open(context, H5Config.Builder().setTitle(item.infoTitle).setUrl(item.infoUrl).build())

        }
    }

    private fun createBundle(timestamp:Long,type:Int)=Bundle().also {
        it.putLong("lastTime",timestamp)
        it.putInt("type",type)
    }

    override fun loadData() {
        mViewModel.queryAd("11")
    }

    override fun addObserve() {
        super.addObserve()
        // A null or empty result returns early, so the ad header and list keep the visibility they
        // already had. Each non-empty result sets the layout manager and adapter again and
        // replaces the whole list.
        mViewModel.getAdListData().observe(this, Observer { data ->
            if (CollectionUtils.isEmpty(data)) return@Observer
            mBinding.tvAdv.visibility = View.VISIBLE
            mBinding.rvAdv.visibility = View.VISIBLE
            mBinding.rvAdv.layoutManager = LinearLayoutManager(context)
            mBinding.rvAdv.adapter = mAdAdapter
            mAdAdapter.setNewInstance(data.toMutableList())
        })



    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so each visit is timed from resume to pause.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_HOME_TEMPERATURE)

    }
    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_HOME_TEMPERATURE)

    }

}
