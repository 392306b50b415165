/*
 * Starts QQ login as soon as the views are built. QQ's answer is handed to the repository's QQ
 * listener, and the outcome comes back through loginListener. Success reopens the one-key page in
 * bind mode or lets UserBindUtils choose the next screen. Failure and cancel both return to
 * LoginActivity.
 */
package com.prinorix.micfit.view.user.login.uverify

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.dialog.LoadingDialog
import com.prinorix.commonui.utils.ErrorTool
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityOneKeyBinding
import com.prinorix.micfit.view.user.login.LoginEnum
import com.prinorix.micfit.view.user.login.LoginListener
import com.prinorix.micfit.view.user.login.UserBindUtils
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.LoginViewModel
import com.tencent.tauth.Tencent

/**
 * Logs in with QQ: starts QQ's authorisation and hands its result back to the login flow. An
 * account without a phone number goes on to bind one; a cancelled or failed login returns to the
 * login page.
 */
class QQLoginActivity : BaseActivity<LoginViewModel, ActivityOneKeyBinding>() {

    override fun initViews() {
        // This activity is passed as the context, so QQ's result returns to its onActivityResult.
        mViewModel.login(LoginEnum.QQ, this, null, null, loginListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, and other request codes are left to it.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11101) {
            // Without this forwarding the QQ answer never reaches the repository's listener, and
            // loginListener never hears of it.
            Tencent.onActivityResultData(requestCode, resultCode, data, mViewModel.loginRepository.getUiListener())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared login flow from calling into this destroyed activity.
        mViewModel.removeListener(loginListener)
    }

    private fun backToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private val loginListener = object : LoginListener() {
        override fun onLoginStart(type: LoginEnum) {
            LoadingDialog.showLoading(this@QQLoginActivity, getString(R.string.tip_0911_1))
        }

        override fun onLoginSuccess(type: LoginEnum) {
            LoadingDialog.dismissLoading()
            // An empty bind value means the account has no phone, so the one-key page takes over
            // in bind mode and this one closes.
            if (TextUtils.isEmpty(UserDao.getBind())) {
                val bundle = Bundle()
                bundle.putBoolean("isBindPhone", true)
                Navigator.start(context, OneKeyLoginActivity::class.java, bundle)
                finish()
                return
            }
            UserBindUtils.bindSuccessJump(this@QQLoginActivity)
        }

        override fun onLoginFail(code: String, message: String?, type: LoginEnum) {
            LoadingDialog.dismissLoading()
            // Unlike the one-key page, a failure of any type leaves for the login page.
            ErrorTool.showToast(code.toInt())
            backToLogin()
        }

        override fun onLoginCancel(type: LoginEnum) {
            LoadingDialog.dismissLoading()
            ToastUtils.showShort(getString(R.string.tip34))
            backToLogin()
        }
    }
}
