/*
 * Runs the SMS-code and phone-binding account calls and reports each outcome through its own
 * LiveData field for the screen to observe. sendCode and verification go through BaseViewModel's
 * launchOnlyResult. The other methods launch on Dispatchers.IO, so they publish with postValue. A
 * successful bind or phone change saves the phone through UserDao, but only if it passes a simple
 * mobile-number check. When one of those calls throws, the result is a ResultData with code -1 and
 * empty strings, except getCaptcha, which posts nothing.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicRequest.ModifyPhoneRequest
import com.prinorix.common.network.entity.BasicRequest.Verification
import com.prinorix.common.network.entity.BasicResponse.ResultData
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsCodeViewModel: BaseViewModel() {
    val sendCodeResult = MutableLiveData<String>()
    val verificationResult = MutableLiveData<String>()
    val platformBindPhoneResult = MutableLiveData<ResultData>()
    val modifyPhoneResult = MutableLiveData<ResultData>()
    val captchaResult = MutableLiveData<Bitmap>()
    val verityPhoneResult = MutableLiveData<ResultData>()
    fun sendCode(account: String) {
        // No error handler is passed, so only a success writes sendCodeResult; failure handling is
        // left to launchOnlyResult's defaults.
        launchOnlyResult(
            block = { RetrofitManager.instance.apiAccount().sendcode(account) },
            success = {
                sendCodeResult.value = it
            })
    }

    fun verification(account: String, code: String, type: String) {
        // Failures show errMsg as a toast instead of updating verificationResult, so observers
        // only hear about successes.
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiAccount().verification(Verification(account, code, type))
            },
            success = {
                verificationResult.value = it
            },
            error = {
                ToastUtils.showToast(it.errMsg)
            },
            isShowDialog = true)
    }

    /**
     * 第三方平台账号绑定手机号
     * @param openId string true
     * @param platform int true 账号平台
     * @param youmengToken string true
     * @param phone string true 绑定手机号
     * @param code string true 短信验证码
     */
    fun platformBindPhone(openId: String, platform: Int, youmengToken: String, phone: String, code: String) {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                // source is always sent as 1 here, whatever the caller's platform value.
                val result = RetrofitManager.instance.apiAccount().platformBindPhone(BasicRequest.PlatformBindPhone(
                    openId, platform, youmengToken, source = 1, phone = phone, code = code
                ))
                if (result.isSuccess) {
                    // The phone is stored only when the server reports success and the number
                    // passes RegexUtils.isMobileSimple; the result is posted either way.
                    if (RegexUtils.isMobileSimple(phone)) UserDao.savePhone(phone)
                }
                // postValue is needed because this runs on an IO thread, where setting value
                // directly would throw.
                platformBindPhoneResult.postValue(ResultData(result.code, result.msg, result.data))
            } catch (e: Exception) {
                // Observers must check the code, since msg and data are empty strings rather than
                // null on failure.
                platformBindPhoneResult.postValue(ResultData(-1, "", ""))
            }
        }
    }
    /**
     * 更换绑定手机号
     * @param newPhone string true 验证手机号
     * @param oldPhone string true 绑定手机号
     * @param captcha string true 图形验证码
     * @param code string true 验证手机号验证码
     */
    fun modifyPhone(oldPhone: String, newPhone: String, captcha: String, code: String) {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                // The trailing 2 is what separates this request from verityPhone, which sends 1 to
                // the same endpoint.
                val result = RetrofitManager.instance.apiAccount().modifyPhone(ModifyPhoneRequest(oldPhone, newPhone, captcha, code, 2))
                if (result.isSuccess) {
                    if (RegexUtils.isMobileSimple(newPhone)) UserDao.savePhone(newPhone)
                }
                modifyPhoneResult.postValue(ResultData(result.code, result.msg, result.data))
            } catch (e: Exception) {
                modifyPhoneResult.postValue(ResultData(-1, "", ""))
            }
        }
    }

    /**
     * 验证码
     */
    fun getCaptcha(account: String) {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                val response = RetrofitManager.instance.apiAccount().getAccountCaptcha(account)
                // Only HTTP 200 posts anything; other status codes, or a failed request, leave
                // captchaResult unchanged.
                if (response.code() == 200) {
                    // A null body throws here, and the catch below swallows it, so nothing is
                    // posted.
                    val body = response.body()!!
                    // decodeStream returns null for bytes it cannot decode, and that null is
                    // posted as is.
                    val imageStream = BitmapFactory.decodeStream(body.byteStream())
                    captchaResult.postValue(imageStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初次安全验证
     * @param phone string true 验证手机号
     * @param captcha string true 验证码
     * @param code string true 验证手机号验证码
     */
    fun verityPhone(phone: String, captcha: String, code: String) {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                // The same phone is sent as both old and new, and nothing is saved to UserDao on
                // success.
                val result = RetrofitManager.instance.apiAccount().modifyPhone(
                    ModifyPhoneRequest(phone, phone, captcha, code, 1))
                verityPhoneResult.postValue(ResultData(result.code, result.msg, result.data))
            } catch (e: Exception) {
                verityPhoneResult.postValue(ResultData(-1, "", ""))
            }
        }
    }
}
