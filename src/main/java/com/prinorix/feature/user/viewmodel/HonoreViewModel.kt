/*
 * Requests the same download URL endpoint as the share screen, keyed by the system language code,
 * and posts the result to qrCodeUrlResult when qrCodeUrl succeeds.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager

class HonoreViewModel : BaseViewModel() {

    val qrCodeUrlResult = MutableLiveData<String>()

    fun qrCodeUrl() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiWake().downloadUrl(LanguageUtils.getSystemLanguage().language)
        }, {
            qrCodeUrlResult.value = it
        })

    }
}
