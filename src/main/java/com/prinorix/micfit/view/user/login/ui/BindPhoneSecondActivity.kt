/*
 * Collects a new password to finish phone binding, using isForce, account and code from the intent
 * extras. The OK button is enabled only while both password fields are non-empty. Submit then
 * requires the two fields to match and be 8 to 16 characters long, and calls setPassword when
 * isForce is true or bindAccount otherwise. The view model's results drive the exit:
 * bindAccountResult hands off to UserBindUtils.bindSuccessJump, and setPasswordResult opens
 * OneKeyLoginActivity and finishes. The back arrow is hidden and the back key ignored.
 */
package com.prinorix.micfit.view.user.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityBindPhoneSecondBinding
import com.prinorix.micfit.view.user.login.UserBindUtils
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.BindPhoneViewModel

/**
 * 写密码页面
 */

class BindPhoneSecondActivity : BaseActivity<BindPhoneViewModel, ActivityBindPhoneSecondBinding>() {
    private var isForce = false
    private var account: String? = null
    private var code: String? = null
    override fun initData() {
        // Missing extras leave isForce false and account and code null.
        isForce = intent.getBooleanExtra("isForce", false)
        account = intent.getStringExtra("account")
        code = intent.getStringExtra("code")
    }

    override fun initViews() {
        this.mBinding.topBar.ivBack.visibility = View.GONE
        // Both watchers re-run setButtonView, so the button follows every edit in either field.
        this.mBinding.etPassword.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                setButtonView()
            }
        })
        this.mBinding.etPassword2.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                setButtonView()
            }
        })

        // The view tag tracks visibility: "1" shows plain text and "0" masks it. A null tag reads
        // as "null" and takes the masking branch.
        this.mBinding.ivShowHidePw.setOnClickListener { v ->
            if (v.tag.toString() == "0") {
                v.tag = "1"
                this@BindPhoneSecondActivity.mBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                this@BindPhoneSecondActivity.mBinding.ivShowHidePw.setImageResource(
                    R.drawable.ic_pwd_show
                )
            } else {
                v.tag = "0"
                this@BindPhoneSecondActivity.mBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                this@BindPhoneSecondActivity.mBinding.ivShowHidePw.setImageResource(
                    R.drawable.ic_pwd_hide
                )
            }
        }

        // Same toggle for the confirmation field, with its own tag.
        this.mBinding.ivShowHidePw2.setOnClickListener { v ->
            if (v.tag.toString() == "0") {
                v.tag = "1"
                this@BindPhoneSecondActivity.mBinding.etPassword2.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                this@BindPhoneSecondActivity.mBinding.ivShowHidePw2.setImageResource(
                    R.drawable.ic_pwd_show
                )
            } else {
                v.tag = "0"
                this@BindPhoneSecondActivity.mBinding.etPassword2.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                this@BindPhoneSecondActivity.mBinding.ivShowHidePw2.setImageResource(
                    R.drawable.ic_pwd_hide
                )
            }
        }

        this.mBinding.btnOk.setOnClickListener { submit() }
    }

    private fun setButtonView() {
        val password = this.mBinding.etPassword.text.toString()
        val password2 = this.mBinding.etPassword2.text.toString()
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            this.mBinding.btnOk.isEnabled = false
        } else {
            this.mBinding.btnOk.isEnabled = true
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        val password = this@BindPhoneSecondActivity.mBinding.etPassword.text.toString()
        val password2 = this@BindPhoneSecondActivity.mBinding.etPassword2.text.toString()
        // Match is checked before length, so "abcd1234" against "abcd12345" gives the mismatch
        // toast even though both lengths pass.
        if (password != password2) {
            ToastUtils.showToast(getString(R.string.tip4))
            return
        }
        // Bounds are inclusive: 8 and 16 characters pass, while 7 or 17 are rejected.
        if (password.length < 8 || password.length > 16) {
            ToastUtils.showToast(getString(R.string.registered_tip2))
            return
        }
        if (isForce) {
            // account and code are non-null asserted, so a start without those extras throws here.
            mViewModel.setPassword(account!!, code!!, password)
        } else {
            mViewModel.bindAccount(account!!, code!!, password)
        }
    }

    override fun addObserve() {
        mViewModel.bindAccountResult.observe(this) {
            // Any emitted value counts as success; this observer does not inspect it.
            ToastUtils.showToast("密码设置成功")
            UserBindUtils.bindSuccessJump(this)
        }

        mViewModel.setPasswordResult.observe(this) {
            ToastUtils.showToast("密码设置成功，请重新登录")
            Navigator.start(context, OneKeyLoginActivity::class.java)
            finish()
        }
    }

    /**
     * Empty body, so the back key neither finishes this screen nor returns to the previous one.
     */
    override fun onBackPressed() {
        //拦截返回
    }
}
