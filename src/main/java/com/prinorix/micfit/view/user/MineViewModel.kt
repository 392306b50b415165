/*
 * Loads the user's medal list on the IO dispatcher, caches its list part as JSON and publishes
 * either the full response or null through LiveData, so observers see null as a failed load.
 * Banner ads take a separate Rx path, and their result goes to a caller-supplied callback instead
 * of LiveData.
 */
package com.prinorix.micfit.view.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.NetworkScheduler
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.AdModel
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.mine.MineMedalBean
import com.prinorix.common.storage.HttpCacheManager
import com.prinorix.common.utils.SystemUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {
    private val mineMedalLiveData = MutableLiveData<MineMedalBean>()

    /**
     * The getter returns the backing field itself, so callers can also post values to it.
     */
    val mineMedal: MutableLiveData<MineMedalBean> get() = mineMedalLiveData

    fun getMineMedalList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = RetrofitManager.getInstance().apiUser()
                val language = SystemUtils.getLanguage().language
                val result = service.getMineMedalList(language)
                if (result.isSuccess) {
                    // The cache key is the request path; a successful result with null data throws
                    // here, and the catch turns that into a null post.
                    HttpCacheManager.saveHttpCache("user/auth/showmedal", Gson().toJson(result.data!!.list))
                    mineMedal.postValue(result.data!!)
                } else {
                    mineMedal.postValue(null)
                }
            } catch (e: Exception) {
                mineMedal.postValue(null)
            }
        }
    }

    /**
     * 获取轮播图信息
     */
    fun requestDetailAdBanner(
            type: String,
            functionInvoker: (List<AdModel>) -> Unit
    ) {
        val service = RetrofitManager.getInstance().apiWake()
        val lang = SystemUtils.getLanguage().language
        val adData = BasicRequest.AdData(type, "2", lang)
        service.loadAdBanner(adData)
                .compose(NetworkScheduler.compose())
                .subscribe({
                    // Unsuccessful or empty responses and stream errors all reach the callback as
                    // an empty list.
                    if (it.isSuccess && it.data().isNotEmpty()) {
                        functionInvoker(it.data)
                    } else {
                        functionInvoker(emptyList())
                    }
                }, {
                    functionInvoker(emptyList())
                })
    }
}
