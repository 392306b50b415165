/*
 * Lets the user pick a country from a letter-grouped list and hands the choice back to the caller.
 * initViews reads the located country from the "param_1" extra and the earlier choice from
 * "param_2". initData then asks the view model for the list. When the list arrives, the adapter is
 * filled and the view model is asked for both countries' positions. The selected position drives
 * onSelected. Item clicks, the located-country row and the side-bar letters each move the
 * adapter's selection or scroll position. btnNext returns the selected item under "param_2" with
 * RESULT_OK.
 */
package com.prinorix.micfit.view.user.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySelectcountryBinding
import com.prinorix.micfit.view.adapter.SelectCountryAdapter
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import java.io.Serializable

class SelectCountryActivity : BaseActivity<SelectCountryViewModel, ActivitySelectcountryBinding>() {

    /**
     * Set only from the "param_1" extra; while it is null the current-location row stays hidden.
     */
    private var locationCountryModel: BasicResponse.CountryModel? = null
    /**
     * Used only to find the row to preselect once the country list has loaded.
     */
    private var selectCountryModel: BasicResponse.CountryModel? = null
    private var mAdapter = SelectCountryAdapter()

    override fun initViews() {
        //定位地址
        if (intent.hasExtra("param_1")) {
            locationCountryModel =
                intent.getSerializableExtra("param_1") as BasicResponse.CountryModel
        }
        //已选择地址
        if (intent.hasExtra("param_2")) {
            selectCountryModel =
                intent.getSerializableExtra("param_2") as BasicResponse.CountryModel
        }
        // Runs before any list data exists, so at this point it only sets the row's visibility,
        // flag and name.
        showCurrentView()

        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {

            override fun onClickBack() {
                finish()
            }

            // Opens the login screen and closes this one without setting a result.
            override fun onClickMenu() {
                startActivity(Intent(context, LoginActivity::class.java))
                finish()
            }
        })
        mBinding.btnNext.setOnClickListener {
            callBack()
        }
        mBinding.llCurrent.setOnClickListener {
            // Holds a value only after findCountryModel ran with a non-null located country.
            mViewModel.locationModelIndex.value?.let {
                onSelected(it)
            } ?: run {
                LogUtils.i("SelectCountryActivity", "locationModelIndex is null")
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            // Redraws the location row's icon so it shows as selected only when the clicked item
            // has the same areaId.
            showCurrentView()
        }

        mBinding.waveSideBar.setOnSelectIndexItemListener { letter ->
            scrollTo(letter)
        }
    }

    private fun scrollTo(letter: String) {
        val data = mAdapter.data
        // Uses the first item whose groupName equals the letter; if no group matches, find gives
        // null, indexOf gives -1 and the list does not move.
        val find = data.find { it.groupName.contentEquals(letter) }
        val index = data.indexOf(find)
        if (index == -1)
            return

        val layoutManager =
            mBinding.recyclerView.layoutManager as LinearLayoutManager
        // Offset 0 puts that group's first item at the top of the list.
        layoutManager.scrollToPositionWithOffset(index, 0)
    }

    override fun initData() {
        mViewModel.reqCountry()
        // The adapter starts empty; rows arrive later through the countryListData observer.
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun addObserve() {
        mViewModel.countryListData.observe(this) {
            this.mAdapter.setNewInstance(it?.toMutableList())

            // Must run after the adapter has the new data, because the positions computed from
            // countryListData are used as adapter positions.
            mViewModel.findCountryModel(locationCountryModel, selectCountryModel)
        }
        mViewModel.selectModelIndex.observe(this) {
            onSelected(it)
        }
    }

    private fun onSelected(index: Int) {
        //选中
        mAdapter.setSelect(index)
        //显示
        val layoutManager =
            mBinding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(index, 0)
        showCurrentView()
    }

    private fun showCurrentView() {
        //定位
        mBinding.llCurrent.visibility =
            if (locationCountryModel == null) View.GONE else View.VISIBLE
        locationCountryModel?.let { model ->
            //图片
            mAdapter.getNationalFlag(model.areaId, mBinding.ivImage)
            //国家
            mBinding.tvName.text = model.locale

            //选中
            if (mAdapter.selectedIndex >= 0) {
                // The icon is drawn only when a row is selected, and it shows as selected only if
                // that row's areaId matches the located country.
                ImageUtil.load(
                    mBinding.ivSelect,
                    if (mAdapter.getItem(mAdapter.selectedIndex).areaId == model.areaId) {
                        R.drawable.ic_select_show
                    } else {
                        R.drawable.ic_select_hide
                    }
                )
            }
        }
    }

    private fun callBack() {
        // Until a row is selected, the button does nothing and the screen stays open.
        if (mAdapter.selectedIndex < 0) return
        val item = mAdapter.getItem(mAdapter.selectedIndex)
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("param_2", item as Serializable)
        )
        finish()
    }
}
