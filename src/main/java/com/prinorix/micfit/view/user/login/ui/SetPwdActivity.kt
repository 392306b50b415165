/*
 * Collects a new password twice and registers the account with it. The account and code come from
 * the launching intent, and the area id comes from the "param_1" extra. The OK button is enabled
 * only while both fields are non-empty. submit then checks that the two entries match and fit the
 * password rules before onSubmitNext calls register on the view model. When registerResult emits,
 * the user is moved on through UserBindUtils. Pressing back opens RegisterActivity rather than
 * returning to the previous screen.
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySetPwdBinding
import com.prinorix.micfit.view.user.login.UserBindUtils
import com.prinorix.micfit.view.user.login.viewmodel.RegisterViewModel

open class SetPwdActivity<VM : BaseViewModel, DB : ViewBinding> : BaseActivity<RegisterViewModel, ActivitySetPwdBinding>() {

    protected var account: String? = null
    protected var code: String? = null
    /**
     * This is read lazily from the "param_1" extra on its first use in onSubmitNext, and falls
     * back to 22 when the extra is absent.
     */
    private val areaId by lazy { intent.getIntExtra("param_1", 22) }

    override fun initData() {
        // These fill the "account" and "code" extras that SmsCodeActivity.resultCallBack returns;
        // the !! in onSubmitNext throws if either is null.
        account = intent.getStringExtra("account")
        code = intent.getStringExtra("code")
    }

    override fun initViews() {
        mBinding.topBar.setCallBack { onBackPressed() }
        mBinding.etPassword.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setButtonView()
            }
        })

        mBinding.etPassword2.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setButtonView()
            }
        })
        // The tag "0" means the password is masked; any other tag, including a null tag read as
        // "null", is treated as shown, so the first tap on such a view masks the text.
        mBinding.ivShowHidePw.setOnClickListener {
            val pwdTag = it.tag.toString()
            if (pwdTag == "0") {
                it.tag = "1"
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_show)
            } else {
                it.tag = "0"
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_hide)
            }
        }
        mBinding.ivShowHidePw2.setOnClickListener {
            val pwdTag = it.tag.toString()
            if (pwdTag == "0") {
                it.tag = "1"
                mBinding.etPassword2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.ivShowHidePw2.setImageResource(R.drawable.ic_pwd_show)
            } else {
                it.tag = "0"
                mBinding.etPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowHidePw2.setImageResource(R.drawable.ic_pwd_hide)
            }
        }

        mBinding.btnOk.setOnClickListener {
            submit()
        }
    }

    /**
     * Back always opens a new RegisterActivity and closes this one, whatever screen lies below it
     * in the stack.
     */
    override fun onBackPressed() {
        this.startActivity(Intent(this, RegisterActivity::class.java))
        finish()
    }

    private fun setButtonView() {
        val pwd = mBinding.etPassword.text.toString()
        val pwdOk = mBinding.etPassword2.text.toString()
        // Only emptiness gates the button here; the match and length checks wait until submit.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdOk)) {
            mBinding.btnOk.isEnabled = false
            return
        }
        mBinding.btnOk.isEnabled = true
    }

    private fun submit() {
        val pwd0 = mBinding.etPassword.text.toString()
        val pwd1 = mBinding.etPassword2.text.toString()
        // The match check runs first, so mismatched entries show tip4 even when either one would
        // also fail the format check.
        if (pwd0 != pwd1) {
            ToastUtils.showShort(R.string.tip4)
            return
        }
        // Lengths of 8 through 16 pass this check, so "abcd1234" (8 characters) goes on to
        // isPasswordForm, while a 17-character entry shows registered_tip2.
        if (pwd0.length < 8 || pwd0.length > 16 || !mViewModel.isPasswordForm(pwd0)) {
            ToastUtils.showShort(R.string.registered_tip2)
            return
        }
        onSubmitNext(pwd0)
    }

    /**
     * This is open so that a subclass keeps the same validation in submit but can send the checked
     * password elsewhere.
     */
    open fun onSubmitNext(pwd: String) {
        mViewModel.register(account!!, code!!, pwd, areaId)
    }

    override fun addObserve() {
        // Any emission triggers the jump; the emitted value is not read.
        mViewModel.registerResult.observe(this) {
            UserBindUtils.bindSuccessJump(this)
        }
    }

    override fun onResume() {
        super.onResume()
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_REGISTER_SET_PASSWORD)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_REGISTER_SET_PASSWORD)
    }
}
