/*
 * Exposes two account actions, binding a phone number and setting a password, each sent through
 * the base class's launchOnlyResult with a request block, a success handler, an error handler and
 * a loading dialog requested. Successful results reach observers through the two LiveData fields,
 * while failures only show a toast of the error message.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.utils.ToastUtils

/**
 * 绑定手机号码ViewModel
 */
class BindPhoneViewModel : BaseViewModel() {
    /**
     * Holds the string the bind endpoint returns; it is assigned through value, which LiveData
     * accepts only on the main thread.
     */
    val bindAccountResult = MutableLiveData<String>()
    val setPasswordResult = MutableLiveData<Boolean>()

    //绑定手机号码
    fun bindAccount(account: String, code: String, pwd: String) {
        launchOnlyResult(
            {
                RetrofitManager.instance.apiAccount().bindAccount(BasicRequest.BindAccount(account, code, pwd))
            },
            {
                bindAccountResult.value = it
            },
            {
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = true
        )
    }

    //设置密码
    fun setPassword(phone: String, code: String, password: String) {
        launchOnlyResult(
            {
                RetrofitManager.instance.apiAccount().setPassword(BasicRequest.setPasswordRequest(phone, password, code))
            },
            {
                // Posts true as a bare signal, since the response body is not read here.
                setPasswordResult.value = true
            },
            {
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = true
        )
    }
}
