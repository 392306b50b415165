/*
 * RegisterViewModel supports the sign-up, verification-code, password-reset and country-lookup
 * screens. Each public call runs a request through launchOnlyResult and publishes the outcome on a
 * LiveData that the view observes. Registration runs as a chain: register saves the returned user,
 * then refreshUserInfo fetches and saves the profile and sets registerResult, then newUserAdd
 * reports a one-time new-user event guarded by a cached flag. The country lookup uses the server
 * list and falls back to a bundled asset, and both paths end in postMatchingCountry.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.utils.ErrorTool
import java.util.Date
import java.util.regex.Pattern

class RegisterViewModel : BaseViewModel() {
    val sendCodeResult = MutableLiveData<String>()
    val verificationResult = MutableLiveData<String>()
    val registerResult = MutableLiveData<Boolean>()
    val rePasswordResult = MutableLiveData<String>()
    val countryModelData = MutableLiveData<BasicResponse.CountryModel>()
    fun sendCode(account: String) {
        launchOnlyResult(block = {
            RetrofitManager.instance.apiAccount()
                .sendcode(account)
        }, success = {
            sendCodeResult.value = it
        })
    }

    /**
     * 验证
     * @param code String
     */
    fun verification(account: String, code: String) {
        launchOnlyResult(block = {
            RetrofitManager.instance.apiAccount()
                .verification(BasicRequest.Verification(account, code, "1"))
        }, success = {
            verificationResult.value = it
        }, error = {
            ErrorTool.showToast(it.code)
        }, isShowDialog = true)
    }

    /**
     * 注册
     * @param account String
     * @param pwd String
     */
    fun register(account: String, code: String, pwd: String, areaId: Int) {
        // The area id is sent as a string, and the timestamp is the current time in whole seconds,
        // so 1,700,000,000,123 ms becomes "1700000000".
        launchOnlyResult(block = {
            RetrofitManager.instance.apiAccount().register(
                BasicRequest.Register(
                    account,
                    areaId.toString(),
                    pwd,
                    code,
                    (Date().time / 1000).toString()
                )
            )
        }, success = {
            UserDao.saveUser(it)
            refreshUserInfo()
        }, error = {
            ErrorTool.showToast(it.code)
        })
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // This runs only after register has saved the user, so UserDao.getUser already holds a
        // user here. registerResult is posted before the new-user event starts, so the screen does
        // not wait on that request.
        launchOnlyResult(block = {
            RetrofitManager.instance.apiUser()
                .getUserInfo((System.currentTimeMillis() / 1000).toString())
        }, success = {
            UserDao.saveUserByInfo(it)
            registerResult.postValue(true)
            val user = UserDao.getUser()
            newUserAdd(user.uid, user.createTime)
        }, error = {
            ErrorTool.showToast(it.code)
        })
    }

    /**
     *  新用户添加[1，1]（有时间戳，匹配首层类型） 用于事件流数据 如果没有存SP请求一次，保证只调用一次
     */
    private fun newUserAdd(uid: Int, createTime: Long) {
        // The flag key joins the uid with literal text that includes " + ", so uid 42 gives "42 +
        // LOGIN_USER_FIRST". The flag is stored only on success, so a failed request is sent again
        // on a later registration for that uid, and errors are otherwise ignored.
        if (!CacheManager.getBoolean("$uid + LOGIN_USER_FIRST")) {
            launchOnlyResult(
                block = {
                    RetrofitManager.instance.apiWakeEvent()
                        .newUserAdd(BasicRequest.UserAdd(uid, createTime, 1, 1))
                },
                success = {
                    CacheManager.saveBoolean("$uid + LOGIN_USER_FIRST", true)
                },
                error = {
                }
            )
        }
    }

    /**
     * 重置密码
     * @param code String
     */
    fun rePassword(account: String, passWord: String, code: String) {
        launchOnlyResult(block = {
            RetrofitManager.instance.apiAccount()
                .rePassword(BasicRequest.Repassword(account, passWord, code))
        }, success = {
            rePasswordResult.value = it
        }, error = {
            ErrorTool.showToast(it.code)
        }, isShowDialog = true)
    }
    /**
     * 是否是密码格式
     */

    fun isPasswordForm(password: String): Boolean {
        // Empty input returns false before the regex runs.
        if (TextUtils.isEmpty(password))
            return false
        // 8-16位字母和数字组合
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$")
        // The two lookaheads reject strings made only of digits or only of letters, so "12345678"
        // and "abcdefgh" fail while "abc12345" passes. Length must be 8 to 16, and only ASCII
        // letters and digits are accepted.
        val isPassword = pattern.matcher(password)
        LogUtils.i(TAG, "isPassword: 是否密码正则匹配${isPassword.matches()}")
        return isPassword.matches()
    }

    /**
     * 找到对应的国家地区信息
     */
    fun findCountryModel(country: String) {
        // If the server call fails, the list is read from the bundled country.json instead, so the
        // caller gets a result from either source.
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiAccount().getCountry()
            },
            success = {
                postMatchingCountry(country, it)
            },
            error = {
                LogUtils.e(TAG, "加载国家地区失败:code: ${it.code} errMsg:${it.errMsg}")
                loadLocal(country)
            }
        )

    }

    /**
     * 加载本地配置文件
     */
    private fun loadLocal(country: String) {
        // The asset read and the JSON parse run on the IO coroutine, which is why
        // postMatchingCountry uses postValue rather than setting value directly.
        launchIO {
            val str = ResourceUtils.readAssets2String("country.json")
            val data: MutableList<BasicResponse.CountryModel> =
                Gson().fromJson(str.toString(), object : TypeToken<MutableList<BasicResponse.CountryModel>>() {}.type)
            postMatchingCountry(country, data)
        }
    }

    private fun postMatchingCountry(country: String, list: List<BasicResponse.CountryModel>) {
        // The first entry whose locale equals the country string exactly, with case counted, is
        // chosen. If no entry matches, find returns null and null is posted to countryModelData.
        val countryModel = list
            .find {
                it.locale!!.contentEquals(country)
            }
        countryModelData.postValue(countryModel)
    }

}
