/*
 * Fetches the user's QR code from the user API and publishes it to qrCodeResult.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.QrCodeModel

class MyQrCodeViewModel: BaseViewModel() {

    val qrCodeResult = MutableLiveData<QrCodeModel>()


    fun qrCode() {
        launchOnlyResult(
            { RetrofitManager.instance.apiUser().userQrCode() },
            {
                // This assignment is made in the result callback that launchOnlyResult calls with
                // the API response.
                qrCodeResult.value = it
            })
    }


}
