/*
 * Thin view-model layer over the object from LoginRepository.getInstance(), fetched lazily on
 * first use. Each action method registers the supplied listener before delegating, so results
 * reach callers through the repository's listener callbacks, not return values.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import android.app.Activity

import com.prinorix.common.base.BaseViewModel
import com.prinorix.micfit.view.user.login.LoginEnum
import com.prinorix.micfit.view.user.login.LoginListener

open class LoginViewModel:BaseViewModel() {

    val loginRepository by lazy { LoginRepository.getInstance() }


    fun addListener(loginListener: LoginListener) {
        loginRepository.registerLoginListener(loginListener)
    }

    /**
     * The action methods only add listeners, so this is the sole path that unregisters one.
     */
    fun removeListener(loginListener: LoginListener) {
        loginRepository.unRegisterLoginListener(loginListener)
    }
    fun initOneKey(context: Activity, loginListener: LoginListener) {
        // Registering before the repository call means callbacks raised by that call can already
        // reach this listener.
        addListener(loginListener)
        loginRepository.initOneKey(context)
    }
    /**
     * 登录
     *
     * @param enum    登录方式
     * @param context
     * @param account 账号
     * @param pwd     验证码或者密码
     */
    fun login(enum: LoginEnum,context: Activity,account: String?, pwd: String?,loginListener: LoginListener) {
        addListener(loginListener)
        loginRepository.login(enum,context,account,pwd)
    }
    /**
     * 绑定第三方账号
     */
    fun bindThird(enum: LoginEnum,context: Activity,loginListener: LoginListener){
        addListener(loginListener)
        loginRepository.bindThird(enum,context)
    }
    /**
     *设置是否为绑定第三方模式
     */
    fun setBindModel(isBind: Boolean){
        loginRepository.setBindModel(isBind)
    }

}
