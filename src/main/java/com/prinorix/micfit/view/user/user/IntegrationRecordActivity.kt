/*
 * Shows a paged record list inside a pull-to-refresh layout. Pulling down resets pageNum to 1 and
 * pulling up advances it, and both then re-run initData to request that page from the view model.
 * The observer reads the layout's current state to decide whether a page replaces the list, is
 * appended to it, or ends paging when empty.
 */
package com.prinorix.micfit.view.user.user

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinorix.common.base.BaseActivity
import com.prinorix.micfit.databinding.ActivityIntegrationrecordBinding
import com.prinorix.micfit.view.adapter.IntegrationRecordAdapter

class IntegrationRecordActivity:BaseActivity<IntegrationRecordViewModel, ActivityIntegrationrecordBinding>() {

    /**
     * Page to request next; starts at 1 and changes only in the refresh and load-more callbacks.
     */
    private var pageNum:Int=1

    private val mAdapter:IntegrationRecordAdapter = IntegrationRecordAdapter()

    override fun initViews() {
        mBinding.mTopBar.setCallBack { finish() }
        //刷新加载监听
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the first load-more from page 1 fetches page
                // 2.
                pageNum++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 pairs with the observer's refresh branch, which replaces
                // the adapter contents.
                pageNum=1
                initData()
            }
        })
        mBinding.mRecyclerView.adapter=mAdapter
    }

    override fun initData() {
        mViewModel.initData(pageNum)
    }

    override fun addObserve() {
        mViewModel.apply {
            listData.observe(this@IntegrationRecordActivity){
                when{
                    // The branch depends on which gesture is still running: refreshing replaces
                    // the data, loading appends it, and neither (the first load) replaces it.
                    mBinding.smartRefreshLayout.isRefreshing ->{
                        mAdapter.setNewInstance(it?.toMutableList())
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                    mBinding.smartRefreshLayout.isLoading ->{
                        if(it.isEmpty()){
                            // An empty page during load-more means nothing is left, so further
                            // load-more is stopped; pageNum stays incremented.
                            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            mAdapter.addData(it)
                            mBinding.smartRefreshLayout.finishLoadMore()
                        }
                    }else->{
                    // This is the first load with no gesture active, so the list is set without
                    // finishing any animation.
                    mAdapter.setNewInstance(it?.toMutableList())
                    }
                }
            }
        }
    }
}
