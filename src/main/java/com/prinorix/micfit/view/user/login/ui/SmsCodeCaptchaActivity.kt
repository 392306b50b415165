package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.SafeUtils
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySmsCodeCaptchaBinding
import com.prinorix.micfit.view.user.login.viewmodel.SmsCodeCaptchaViewModel

/**
 * SMS check before the account is deleted: the image code lets the server send a code to the
 * account's phone, and the code typed in is handed back as "code" with RESULT_OK.
 */
class SmsCodeCaptchaActivity : BaseActivity<SmsCodeCaptchaViewModel, ActivitySmsCodeCaptchaBinding>() {

    /** 60 s, ticking every second; the send button stays disabled until it ends. */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvCode.text = "${millisUntilFinished / 1000} S"
            mBinding.tvCode.isEnabled = false
        }

        override fun onFinish() {
            mBinding.tvCode.setText(R.string.registered_fasongyanzhengma)
            mBinding.tvCode.isEnabled = true
        }
    }

    override fun initViews() {
        mBinding.topBar.setCallBack { finish() }
        // The code goes to the account's own number, so it is only shown.
        mBinding.etPhone.setText(SafeUtils.mosaicPhone(UserDao.getUser()?.phone))
        mBinding.etPhone.isEnabled = false
        mBinding.btnNext.isEnabled = false
        mBinding.etCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                mBinding.btnNext.isEnabled = !TextUtils.isEmpty(mBinding.etCode.text.toString())
            }
        })
        mBinding.ivImage.setOnClickListener { mViewModel.getCaptcha() }
        mBinding.tvCode.setOnClickListener { sendCode() }
        mBinding.btnNext.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("code", mBinding.etCode.text.toString()))
            finish()
        }
    }

    override fun loadData() {
        mViewModel.getCaptcha()
    }

    override fun addObserve() {
        mViewModel.captchaResult.observe(this) {
            mBinding.ivImage.setImageBitmap(it)
        }
        mViewModel.logoutSendCodeResult.observe(this) {
            countDownTimer.start()
        }
    }

    private fun sendCode() {
        val imageCode = mBinding.etImageCode.text.toString()
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.showShort(R.string.tip_21_0901_01)
            return
        }
        mViewModel.logoutSendCode(imageCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
