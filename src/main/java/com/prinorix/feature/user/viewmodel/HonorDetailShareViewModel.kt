/*
 * Fetches a download URL for the device's system language and publishes it through
 * downloadUrlResult once the request in downloadUrl succeeds.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager

class HonorDetailShareViewModel :BaseViewModel(){
    val downloadUrlResult = MutableLiveData<String>()

    fun downloadUrl(){
        launchOnlyResult({
            RetrofitManager.getInstance().apiWake().downloadUrl(LanguageUtils.getSystemLanguage().language)
        },{
            downloadUrlResult.value = it
        })
    }
}
