/*
 * Asks for a phone number and an SMS code, then either verifies the code or binds the phone to the
 * stored user's third-party login. Tapping the code label sends a code only for a number that
 * passes a simple mobile check. The 60-second countdown starts when sendCodeResult emits, and it
 * keeps the label disabled until the countdown ends. A verification result hands the account, code
 * and type back to the caller and closes the screen.
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySendSmsCodeBinding
import com.prinorix.micfit.view.user.login.SmsCodeEnum
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.SmsCodeViewModel

/**
 * 发送验证码界面
 */
open class SmsCodeActivity<T : BaseViewModel,V : ViewBinding> : BaseActivity<SmsCodeViewModel, ActivitySendSmsCodeBinding>() {
    /**
     * When true, the phone field takes an email hint and input type; otherwise it takes the phone
     * ones. It is read only in initViews.
     */
    private var isOver = false

    private var title: String? = null
    private var type: String? = null

    /**
     * The timer runs for 60000 ms and ticks every 1000 ms. A tick at 59400 ms left shows "59 S",
     * because the division truncates. Each tick keeps the label disabled, and onFinish restores
     * the send text and enables it.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds: Int = (millisUntilFinished / 1000).toInt()
            mBinding.tvCode.text = "$seconds S"
            mBinding.tvCode.isEnabled = false
        }

        override fun onFinish() {
            mBinding.tvCode.setText(R.string.registered_fasongyanzhengma)
            mBinding.tvCode.isEnabled = true
        }
    }


    override fun initData() {
        title = intent.getStringExtra("title")
        type = intent.getStringExtra("type")
    }

    /**
     * Cancelling here stops further ticks from writing to the views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun initViews() {
        mBinding.viewTitle.text = title

        mBinding.topBar.setCallBack {
            finish()
        }
        mBinding.etPhone.setHint(if (isOver) R.string.login_dianziyouxiang else R.string.login_shoujihaoma)
        mBinding.etPhone.setInputType(if (isOver) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_CLASS_PHONE)

        mBinding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setBtnView()
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setBtnView()
            }
        })

        mBinding.btnNext.setOnClickListener {
            next()
        }

        mBinding.tvCode.setOnClickListener {
            sendCode()
        }
    }


    private fun sendCode() {
        // The number is checked only when the label is tapped; an invalid number shows tip50 and
        // no request or event is sent.
        if (RegexUtils.isMobileSimple(mBinding.etPhone.text.toString())) {
            mViewModel.sendCode(mBinding.etPhone.text.toString())
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_VERIFICATION_CODE)
        } else {
            ToastUtils.showShort(R.string.tip50)
        }
    }

    private fun setBtnView() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()
        // The button needs both fields to be non-empty; the number format is not checked on this
        // path.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            mBinding.btnNext.isEnabled = false
            return
        }
        mBinding.btnNext.isEnabled = true
    }


    private fun next() {
        // Any type other than the one from BIND_PHONE goes to verification, where type must be
        // non-null because of the !!.
        if (this.type == SmsCodeEnum.BIND_PHONE.type) {
            checkPlatformBindPhone()
        } else {
            mViewModel.verification(mBinding.etPhone.text.toString(), mBinding.etCode.text.toString(), type!!)
        }
    }

    override fun addObserve() {
        // The countdown starts only on this emission, not on the tap itself, so the label stays
        // usable until the view model reports a send.
        mViewModel.sendCodeResult.observe(this) {
            countDownTimer.start()
        }

        mViewModel.verificationResult.observe(this) {
            resultCallBack()
        }
    }


    /**
     * With no stored user, the screen shows a toast, opens the one-key login and finishes, without
     * calling the view model.
     */
    private fun checkPlatformBindPhone() {
        val user = UserDao.getUser()
        if (user == null) {
            ToastUtils.showShort("绑定失败，请重新登录")
            Navigator.start(context, OneKeyLoginActivity::class.java)
            finish()
            return
        }
        // The third argument is always passed as an empty string.
        mViewModel.platformBindPhone(
            user.openId,
            user.platform,
            "",
            mBinding.etPhone.text.toString(),
            mBinding.etCode.text.toString()
        )
    }

    /**
     * This is open for subclasses; by default the phone, code and type go back as the "account",
     * "code" and "type" extras with RESULT_OK.
     */
    open fun resultCallBack() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("account", mBinding.etPhone.text.toString())
            putExtra("code", mBinding.etCode.text.toString())
            putExtra("type", this@SmsCodeActivity.type)
        })
        finish()
    }
}
