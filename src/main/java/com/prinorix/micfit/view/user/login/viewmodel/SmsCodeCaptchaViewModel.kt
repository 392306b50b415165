/*
 * Two independent account requests, each exposing its result through its own LiveData. getCaptcha
 * fetches an image on the IO dispatcher, decodes the response body into a Bitmap and uses
 * postValue, because setting value off the main thread is not allowed. logoutSendCode goes through
 * the base class's launchOnlyResult, passing a success lambda that stores the string and an error
 * lambda that shows errMsg as a toast.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.utils.ToastUtils

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取验证码
 */
class SmsCodeCaptchaViewModel: BaseViewModel() {

    /*获取验证码*/
    val captchaResult = MutableLiveData<Bitmap>()
    fun getCaptcha() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = RetrofitManager.getInstance().apiAccount().getCaptcha()
                // Any other status, or a failed request, leaves captchaResult unchanged and reports nothing.
                if(res.code()==200){
                    val inputStream: InputStream = res.body()!!.byteStream()
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null is still posted to observers.
                    val bitmap =  BitmapFactory.decodeStream(inputStream)
                    captchaResult.postValue(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    val logoutSendCodeResult = MutableLiveData<String>()
    fun logoutSendCode(verifyCode: String){
        launchOnlyResult({
            RetrofitManager.getInstance().apiAccount().logoutSendCode(mapOf("verifyCode" to verifyCode))
        },{
            logoutSendCodeResult.value = it
        },{
            ToastUtils.showToast(it.errMsg)
        })
    }

}
