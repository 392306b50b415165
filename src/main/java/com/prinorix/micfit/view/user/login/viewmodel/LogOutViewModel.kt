/*
 * Sends a logout request built from the given code and a timestamp, posts the server's string
 * reply to logoutResult, and turns failures into a toast.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.utils.ToastUtils

/**
 * 登出ViewModel
 */
class LogOutViewModel : BaseViewModel() {
    val logoutResult = MutableLiveData<String>()

    fun logout(code: String) {
        launchOnlyResult(
            {
                // Unix seconds as text, for example 1700000000123 ms gives "1700000000"; it is
                // computed inside the request block, so it reflects when the call actually runs.
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                val request = BasicRequest.Logout(code, timestamp)
                RetrofitManager.instance.apiAccount().logout(request)
            },
            {
                logoutResult.value = it
            },
            {
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = true
        )
    }
}
