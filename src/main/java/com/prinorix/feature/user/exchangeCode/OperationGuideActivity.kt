/*
 * Shows a list of operation guides and opens the chosen one in the H5 page. loadData asks the view
 * model for the list. The observer in addObserve puts each result into the adapter and shows or
 * hides the empty-data image. Item clicks read their row back from the adapter.
 */
package com.prinorix.feature.user.exchangeCode

import android.view.View
import com.prinorix.common.base.BaseActivity
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.feature.user.adapter.OperationGuideAdapter
import com.prinorix.feature.user.databinding.ActivityOperationGuideBinding
import com.prinorix.feature.user.viewmodel.OperationGuideViewModel

class OperationGuideActivity : BaseActivity<OperationGuideViewModel, ActivityOperationGuideBinding>() {

    private var mAdapter = OperationGuideAdapter()

    override fun initViews() {
        mBinding.topBar.setCallBack {
            finish()
        }
        mBinding.recyclerView.adapter = mAdapter
        // The item is looked up by position in the list that the last observer update installed,
        // so a click always matches what is on screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            ServiceManager.getH5Service().open(this,
                H5Config.Builder()
                    .setTitle(item.name)
                    .setUrl(item.contentImg)
                    .build())
        }
    }

    override fun loadData() {
        mViewModel.operationGuideList()
    }

    override fun addObserve() {
        mViewModel.operationGuideListData.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
            // A null result and an empty list both show the empty-data image.
            mBinding.ivEmptyData.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
