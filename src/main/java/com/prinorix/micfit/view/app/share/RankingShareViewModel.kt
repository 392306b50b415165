/*
 * Requests a download URL from apiWake, keyed by the system language code, and stores the returned
 * string in qrCodeUrlResult for observers.
 */
package com.prinorix.micfit.view.app.share

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager

class RankingShareViewModel : BaseViewModel() {

    val qrCodeUrlResult = MutableLiveData<String>()

    fun qrCodeUrl(){
        launchOnlyResult(
            block = {
                val langEn = LanguageUtils.getSystemLanguage().language
                RetrofitManager.instance.apiWake().downloadUrl(langEn)
            },
            success = {
                qrCodeUrlResult.value = it
            }
        )
    }
}
