package com.prinorix.micfit.view.app.setting

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Saves one changed setting of the user (units, privacy) on the server.
 */
class UnitViewModel : BaseViewModel() {

    /** true when the server took the change; on false the screens put the stored user back. */
    val userAllInfoUpdateResult = MutableLiveData<Boolean>()

    /** json is the user's UserModel.toChangeString for the setting changed. */
    fun userAllInfoUpdate(json: String) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().userAllInfoUpdate(
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }, {
            userAllInfoUpdateResult.value = true
        }, {
            userAllInfoUpdateResult.value = false
        }, isShowDialog = true)
    }
}
