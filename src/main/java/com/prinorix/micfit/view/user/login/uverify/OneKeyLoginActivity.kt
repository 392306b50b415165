/*
 * Shows the one-key page and turns each result of the shared login flow, received through
 * loginListener, into the next screen. initViews hands loginListener to the view model before the
 * page is set up, and onDestroy removes it and releases the page setup. In bind mode the page is
 * set up for binding, and failures lead to SMS binding instead of the login page. WeChat and QQ
 * start only after the page's privacy box is ticked.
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
import com.prinorix.commonui.utils.ResponseErrorUtils
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityOneKeyBinding
import com.prinorix.micfit.view.user.login.LoginEnum
import com.prinorix.micfit.view.user.login.LoginListener
import com.prinorix.micfit.view.user.login.SmsCodeEnum
import com.prinorix.micfit.view.user.login.UserBindUtils
import com.prinorix.micfit.view.user.login.ui.BindPhoneActivity
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import com.prinorix.micfit.view.user.login.uverify.config.CustomViewConfig
import com.prinorix.micfit.view.user.login.viewmodel.LoginViewModel

/**
 * One-key login with the phone's own number (Umeng's page, set up by CustomViewConfig). With
 * "isBindPhone" the number is bound to the account just logged in instead. When the service
 * cannot be used, the app's own way takes over: the login page, or SMS binding in bind mode.
 */
class OneKeyLoginActivity : BaseActivity<LoginViewModel, ActivityOneKeyBinding>() {

    /**
     * Read once in initData. It chooses the page layout in configAuthPage and where toOtherLogin
     * goes.
     */
    private var isBindPhone = false

    /** The state of the page's privacy checkbox, needed before WeChat or QQ login. */
    private var isPrivacyChecked = false

    /**
     * Kept only so that onDestroy can release it.
     */
    private var mCustomViewConfig: CustomViewConfig? = null

    override fun initData() {
        isBindPhone = intent.getBooleanExtra("isBindPhone", false)
    }

    override fun initViews() {
        mViewModel.initOneKey(this, loginListener)
        // authHelper is read only after initOneKey has run on the view model.
        mCustomViewConfig = CustomViewConfig(this, mViewModel.loginRepository.authHelper).apply {
            setPrivacyListener(uiListener)
            configAuthPage(isBindPhone)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so each visible stretch is reported once.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_ONE_KEY_LOGIN)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_ONE_KEY_LOGIN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the shared flow would keep calling into a destroyed activity.
        mViewModel.removeListener(loginListener)
        mCustomViewConfig?.release()
    }

    /** The app's own way in; runs once, as the page closes. */
    private fun toOtherLogin() {
        // Both a one-key failure and a bind failure call this, and the isFinishing check keeps a
        // second call from opening the fallback page twice.
        if (isFinishing) return
        if (isBindPhone) {
            toBindPhone()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Both branches close this page, so back does not return to it.
        finish()
    }

    private fun toBindPhone() {
        startActivity(
            Intent(this, BindPhoneActivity::class.java)
                .putExtra("title", getString(R.string.bind_phone))
                .putExtra("type", SmsCodeEnum.BIND_PHONE.type)
        )
    }

    /**
     * Shows the tip only when the box is unchecked, and callers return at once on false.
     */
    private fun validCheck(): Boolean {
        if (!isPrivacyChecked) {
            ToastUtils.showShort(R.string.privacy_check_tip)
        }
        return isPrivacyChecked
    }

    private val loginListener = object : LoginListener() {
        override fun onLoginStart(type: LoginEnum) {
            // One dialog serves every login type, and every other callback here dismisses it.
            LoadingDialog.showLoading(this@OneKeyLoginActivity, getString(R.string.tip_0911_1))
        }

        override fun onLoginSuccess(type: LoginEnum) {
            LoadingDialog.dismissLoading()
            // A third-party account without a phone number binds one here next.
            if (TextUtils.isEmpty(UserDao.getBind())) {
                val bundle = Bundle()
                // initData reads this flag when the reopened page starts in bind mode.
                bundle.putBoolean("isBindPhone", true)
                Navigator.start(context, OneKeyLoginActivity::class.java, bundle)
                finish()
                return
            }
            UserBindUtils.bindSuccessJump(this@OneKeyLoginActivity)
        }

        override fun onLoginFail(code: String, message: String?, type: LoginEnum) {
            LoadingDialog.dismissLoading()
            // Only ONE_KEY failures switch to the fallback login. A failure of another type shows
            // a toast and stays on this page.
            if (type == LoginEnum.ONE_KEY) {
                ToastUtils.showShort(ResponseErrorUtils.getErrorMsg(code.toInt(), message))
                toOtherLogin()
                return
            }
            ErrorTool.showToast(code.toInt())
        }

        override fun onLoginCancel(type: LoginEnum) {
            LoadingDialog.dismissLoading()
            // A cancel keeps the page open.
            ToastUtils.showShort(getString(R.string.tip34))
        }

        override fun onBindSuccess() {
            LoadingDialog.dismissLoading()
            UserBindUtils.bindSuccessJump(this@OneKeyLoginActivity)
        }

        override fun onBindFail(code: Int, msg: String?) {
            LoadingDialog.dismissLoading()
            ToastUtils.showShort(ResponseErrorUtils.getErrorMsg(code, msg))
            // The fallback is SMS binding or the login page, chosen by isBindPhone.
            toOtherLogin()
        }
    }

    private val uiListener = object : CustomViewConfig.UiListener {
        override fun onBtnClick() {
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_ONE_KEY_LOGIN_LOGIN)
        }

        override fun onPrivacyCheck(isChecked: Boolean) {
            // Kept in step with the page's checkbox, which validCheck reads.
            isPrivacyChecked = isChecked
        }

        override fun onPrivacyClick(url: String) {
            ServiceManager.getH5Service().open(context, H5Config.Builder().setUrl(url).build())
        }

        override fun onPhoneClick() {
            startActivity(Intent(context, LoginActivity::class.java))
            finish()
        }

        override fun onWeChatClick() {
            if (!validCheck()) return
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_ONE_KEY_LOGIN_WECHAT)
            // WeChat login stays on this page, and its result comes back through loginListener.
            mViewModel.login(LoginEnum.WECHAT, this@OneKeyLoginActivity, null, null, loginListener)
        }

        override fun onQqClick() {
            if (!validCheck()) return
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_ONE_KEY_LOGIN_QQ)
            // QQ login moves to its own activity, which listens for itself, and this page closes.
            startActivity(Intent(context, QQLoginActivity::class.java))
            finish()
        }

        override fun onBindOrderPhone() {
            // Chosen on the page itself, this goes straight to SMS binding without toOtherLogin's
            // isFinishing check.
            toBindPhone()
            finish()
        }
    }
}
