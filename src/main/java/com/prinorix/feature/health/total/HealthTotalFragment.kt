/*
 * Lists yearly statistics or warning data for one health type, with each row expandable into month
 * details. loadData resets the view model's requestTimeStamp to today and requestData fetches that
 * year; load-more steps the timestamp back a year. Three LiveData observers turn responses into
 * adapter updates: year rows are replaced or appended, month details are written into the row at
 * the returned position, and warning data replaces the list. The detail response carries the row
 * position, so rows must not be reordered while a detail request is pending.
 */
package com.prinorix.feature.health.total

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.utils.DateUtil
import com.prinorix.feature.health.adapter.HealthTotalAdapter
import com.prinorix.feature.health.bean.HealthTotalContentBean
import com.prinorix.feature.health.databinding.FragmentHealthTotalBinding
import com.prinorix.feature.health.viewmodel.HealthTotalViewModel

class HealthTotalFragment : BaseFragment<HealthTotalViewModel, FragmentHealthTotalBinding>() {

    companion object {

        /**
         * The type travels in the arguments bundle, so initData can read it back after the
         * fragment is recreated.
         */
        fun newInstance(type: Int) : HealthTotalFragment {
            val fragment = HealthTotalFragment()
            Bundle().also {
                it.putInt("type", type)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private lateinit var adapter: HealthTotalAdapter

    private var healthType: Int = 10000

    override fun initData() {
        super.initData()
        arguments?.run {
            healthType = getInt("type", 10000)
        }
        // The adapter flag is true only for types 10000 and 10005, the same types whose rows open
        // the detail activity.
        adapter = HealthTotalAdapter(healthType == 10005 || healthType == 10000)

        mBinding.recyclerview.adapter = adapter
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context)
    }

    override fun initViews() {
        super.initViews()
        // A row without details triggers a request for its whole month; the detail observer
        // expands it when data arrives. A row that already has details only toggles between open
        // and closed. An empty detail response changes nothing, so the next click requests again.
        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.data[position]
            // 点击具体的item将其展开平铺, 为详情内容
            if (data.detailList == null || data.detailList!!.isEmpty()) {
                // 需要加载数据
                mViewModel.requestStatistDetailLocalData(mContext, position, healthType, DateUtil.getFirstDayOfMonth(data.timeStamp), DateUtil.getEndDayOfMonth(data.timeStamp))
            } else {
                // 直接刷新
                // 切换展开状态
                data.isExpanded = !data.isExpanded
                adapter.setData(position, data)
            }
        }
        adapter.setOnItemChildClickListener(object : HealthTotalAdapter.OnItemChildClickListener {
            override fun onItemClick(bean: HealthTotalContentBean) {
                if (healthType == 10000 || healthType == 10005) { // 计步 睡眠可跳入二级界面
                    // 根据当前的健康数据类型来跳转详情页面
                    HealthTotalDetailActivity.startHealthTotalDetailActivity(mContext, healthType, bean.timeStamp, bean.mac)
                }
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉时以当前请求年份第一天的前一天作为请求时间戳，加载上一年的数据
                mViewModel.requestTimeStamp = DateUtil.addDay(DateUtil.getFirstDayOfYear(mViewModel.requestTimeStamp) * 1000, -1) / 1000
                requestData(true)
            }
        })
    }

    override fun loadData() {
        super.loadData()
       // Refresh always restarts from the start of today, dropping any years reached through
       // load-more.
       mViewModel.requestTimeStamp = DateUtil.getDayStartTime()
       requestData(false)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthStatistLivaData.observe(this) { it ->
            // 返回的数据处理，根据Triple.second区分加载更多和刷新
            if (it.second) {
                mBinding.smartRefreshLayout.finishLoadMore()
                // 上滑加载的
                with(it.third) {
                    if (this.isNotEmpty()) {
                        adapter.addData(this.sortedByDescending { data -> data.timeStamp })
                    }
                }
            } else {
                // 下拉刷新的
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.noDataLayout.visibility = View.GONE
                with(it.third) {
                    if (this.isNotEmpty()) {
                        // On refresh the newest row is expanded at once and its month details are
                        // requested for position 0.
                        val sortedData = this.sortedByDescending { data -> data.timeStamp }.toMutableList()
                        // 默认展开最新的一项
                        sortedData[0].isExpanded = true
                        adapter.setList(sortedData)
                        mViewModel.requestStatistDetailLocalData(mContext, 0, healthType, DateUtil.getFirstDayOfMonth(sortedData[0].timeStamp), DateUtil.getEndDayOfMonth(sortedData[0].timeStamp))
                    }
                    // An empty refresh hides the list and shows the no-data layout, but leaves the
                    // adapter's old rows in it.
                    mBinding.smartRefreshLayout.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
                    mBinding.noDataLayout.visibility = if (this.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        mViewModel.healthStatistDetailLivaData.observe(this) { it ->
            // 拿到的数据，对应更新到区域
            val data = it.third
            if (data.isNotEmpty()) {
                with(it.second) {
                    // The position is checked against the current list, which a refresh may have
                    // shortened since the request was made.
                    if (this <= adapter.data.size - 1) {
                        adapter.data[this].apply {
                            detailList = data
                            isExpanded = true
                        }.run {
                            adapter.setData(this@with, this)
                        }
                    }
                }
            }
        }
        mViewModel.healthWarnStatistLivaData.observe(this) {
            // 获取对应的预警统计信息数据
            mBinding.smartRefreshLayout.finishLoadMore()
            mBinding.smartRefreshLayout.finishRefresh()

            if (it.isNotEmpty()) {
                adapter.setList(it.sortedByDescending { data -> data.timeStamp })
            }
            mBinding.smartRefreshLayout.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            mBinding.noDataLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 请求对应的数据
     * @param isLoadMore 是否为上拉加载更多
     */
    fun requestData(isLoadMore : Boolean) {
        // Listed types load a year of statistics from requestTimeStamp and pass isLoadMore
        // through; any other type loads warning data and ignores both the timestamp and the flag.
        when (healthType) {
         10000,10001,10002,10003,10004,10005,10006,10007,10008,10010,10011-> {
             // 统计数据
             mViewModel.requestStatistLocalData(healthType, DateUtil.getFirstDayOfYear(mViewModel.requestTimeStamp), isLoadMore)
             // 不需要下拉加载
             mBinding.smartRefreshLayout.isEnabled = false
         }
         else -> {
             // 预警数据
             mViewModel.requestHealthWarnData(mContext, healthType)
             // 不需要下拉加载
             mBinding.smartRefreshLayout.isEnabled = false
         }
        }
    }
}
