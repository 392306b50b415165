/*
 * Loads the country list from the account API, falling back to the bundled "country.json" asset
 * when the request fails. The list is sorted by groupName and posted to countryListData. Once the
 * list is delivered, findCountryModel matches the located and previously selected countries by
 * areaId. Their positions are posted to locationModelIndex and selectModelIndex.
 */
package com.prinorix.micfit.view.user.user

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.temp.ResponseThrowable

class SelectCountryViewModel : BaseViewModel() {
    val countryListData = MutableLiveData<List<BasicResponse.CountryModel>>()

    //select:
    val locationModelIndex = MutableLiveData<Int>()
    /**
     * The activity observes this to preselect and scroll to a row, while locationModelIndex is
     * only read when the location row is clicked.
     */
    val selectModelIndex = MutableLiveData<Int>()

    //加载国家地址
    fun reqCountry() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAccount().getCountry()
        }, {
            // Copied into a mutable list so sortData can sort it in place.
            sortData(it.toMutableList())
        }, { it: ResponseThrowable ->
            LogUtils.e(TAG, "加载国家地区失败:code: ${it.code} errMsg:${it.errMsg}")
            //失败加载本地
            loadLocal()
        })
    }

    private fun loadLocal() {
        launchIO {
            val readAssets2String = ResourceUtils.readAssets2String("country.json")
            val countryListType: MutableList<BasicResponse.CountryModel> = Gson().fromJson(
                readAssets2String.toString(),
                object : TypeToken<MutableList<BasicResponse.CountryModel>>() {}.type
            )
            // The asset list is sorted and posted the same way as the server list.
            sortData(countryListType)
        }
    }

    private fun sortData(list: MutableList<BasicResponse.CountryModel>) {
        if (list.size > 1) {
            // sortBy is stable, so countries that share a groupName keep their original relative
            // order.
            list.sortBy {
                it.groupName
            }
        }
        // postValue is used because the asset path runs in launchIO, off the main thread.
        countryListData.postValue(list)
    }


    //定位和已选择
    fun findCountryModel(
        locationCountry: BasicResponse.CountryModel?,
        selectCountry: BasicResponse.CountryModel?,
    ) {
        //定位
        if (locationCountry != null) {
            // The !! needs countryListData to already hold a list, which is why the activity calls
            // this only from its list observer.
            val find = countryListData.value!!.find {
                it.areaId == locationCountry.areaId
            }
            // If no country has a matching areaId, find returns null and the posted index is -1.
            val index = countryListData.value!!.indexOf(find)
            locationModelIndex.postValue(index)
        }

        //已选择
        selectCountry?.let {
            val find = countryListData.value!!.find { m ->
                m.areaId == it.areaId
            }
            val index = countryListData.value!!.indexOf(find)
            // Posting this triggers the activity's onSelected, which selects and scrolls to the
            // row.
            selectModelIndex.postValue(index)
        }
    }

}
