/*
 * Runs a two-stage phone change: the user first confirms the current number with an image captcha
 * and an SMS code, then enters a new number and confirms it the same way. The isVerify flag
 * decides which stage the shared inputs, the next button and the image tap serve. Results from the
 * view model drive the stage switch, the resend countdown and closing the screen. On success the
 * new number goes back to the caller in the result intent under "phone".
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import androidx.core.view.isVisible
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.SafeUtils
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityModifyPhoneBinding
import com.prinorix.micfit.view.user.login.viewmodel.SmsCodeViewModel

class ModifyPhoneActivity : BaseActivity<SmsCodeViewModel, ActivityModifyPhoneBinding>() {

    /**
     * True while the old number is being confirmed; only a verify result with code 200 sets it to
     * false, and nothing sets it back while the activity lives.
     */
    private var isVerify = true

    /**
     * Counts down 60 seconds in one-second ticks and keeps the send label disabled meanwhile;
     * onFinish restores the label and enables it. Each sendCodeResult emission restarts it.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 42,300 ms left shows "42 S" and 59,999 ms shows "59
            // S".
            val code = (millisUntilFinished / 1000).toInt().toString() + " S"
            mBinding.tvCode.text = code
            mBinding.tvCode.isEnabled = false
        }

        override fun onFinish() {
            mBinding.tvCode.setText(R.string.registered_fasongyanzhengma)
            mBinding.tvCode.isEnabled = true
        }
    }


    override fun initViews() {
        super.initViews()
        isVerify = true
        mBinding.topBar.setCallBack {
          finish()
        }
        //修改文本框限制
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        mBinding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setBtnView()
            }
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setBtnView()
            }
        })
        mBinding.etImageCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setBtnView()
            }
        })
        showVerifyView()
        // The stage is read at click time, so the same button first calls verity and, after a
        // successful verification, calls modify.
        mBinding.btnNext.setOnClickListener {
            if (isVerify) {
                verity()
            } else {
                modify()
            }
        }

        mBinding.tvCode.setOnClickListener {
            sendCode()
        }
        // In the verify stage a tap checks the typed number before loading a captcha; in the
        // modify stage it loads a captcha for the stored number with no check.
        mBinding.ivImage.setOnClickListener {
            if (isVerify) {
                refreshImgCode()
            } else {
                getImgCode()
            }
        }
        mBinding.tvImgCode.setOnClickListener {
            refreshImgCode()
        }
    }

    private fun showVerifyView(){
        mBinding.etPhone.hint = "请输入原手机号"
        mBinding.modifyPhoneTip.text = getString(R.string.login_bind_phone_modify_tip, SafeUtils.mosaicPhone(UserDao.getUser()?.phone))
        mBinding.btnNext.text = "验证手机号"
    }


    private fun showModifyView(){
        mBinding.etPhone.hint = "请输入新手机号"
        mBinding.modifyPhoneTip.text = "请绑定您的新手机号码"
        mBinding.btnNext.text = "修改手机号码"
    }

    /**
     * Runs after every edit to any of the three fields and checks only that none is empty, not the
     * number format.
     */
    private fun setBtnView() {
        mBinding.btnNext.isEnabled = !TextUtils.isEmpty(mBinding.etPhone.text.toString()) && !TextUtils.isEmpty(
            mBinding.etCode.text.toString()
        ) && !TextUtils.isEmpty(mBinding.etImageCode.text.toString())
    }

    /**
     * The old number comes from the stored user, and the new one comes from the field the user has
     * just typed.
     */
    private fun modify() {
        val oldPhone = UserDao.getUser().phone
        val newPhone = mBinding.etPhone.text.toString()
        val code = mBinding.etImageCode.text.toString()
        val smsCode = mBinding.etCode.text.toString()
        mViewModel.modifyPhone(oldPhone, newPhone,code,smsCode)
    }

    private fun verity() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etImageCode.text.toString()
        val smsCode = mBinding.etCode.text.toString()
        mViewModel.verityPhone(phone,code,smsCode)
    }

    override fun addObserve() {
        mViewModel.sendCodeResult.observe(this) {
            countDownTimer.start()
        }
        mViewModel.captchaResult.observe(this) {
            mBinding.tvImgCode.isVisible = false
            mBinding.ivImage.isVisible = true
            mBinding.ivImage.setImageBitmap(it)
        }
        // On code 200 the three fields are cleared and a fresh captcha is requested. The countdown
        // is reset so a new SMS code can be sent at once for the new number. Other codes map to
        // specific toasts or a generic failure message.
        mViewModel.verityPhoneResult.observe(this) {
            if (it.code == 200) {
                isVerify = false
                mBinding.etPhone.text.clear()
                mBinding.etImageCode.text.clear()
                mBinding.etCode.text.clear()
                // isVerify is already false here, so the simulated tap goes to getImgCode rather
                // than refreshImgCode, whose check would fail on the cleared field.
                mBinding.ivImage.callOnClick()
                countDownTimer.cancel()
                mBinding.tvCode.setText(R.string.registered_fasongyanzhengma)
                mBinding.tvCode.isEnabled = true
                showModifyView()
            } else if (it.code == 10004) {
                ToastUtils.showShort(getString(R.string.http_error_10004))
            } else if (it.code == 10002) {
                ToastUtils.showShort(getString(R.string.net_tip_captcha_timeout))
            } else if (it.code == 10003) {
               ToastUtils.showShort(getString(R.string.net_tip_captcha_error))
            }else {
                ToastUtils.showShort("验证失败")
            }
        }

        mViewModel.modifyPhoneResult.observe(this) {
            if (it.code == 200) {
                ToastUtils.showShort(getString(R.string.tip8))
                // The field is read before finish and still holds the new number, because only a
                // verify success clears the fields.
                val phone = mBinding.etPhone.text.toString()
                setResult(0, Intent().putExtra("phone", phone))
                finish()
            } else if (it.code == 10004) {
                ToastUtils.showShort(getString(R.string.http_error_10004))
            } else if (it.code == 10002) {
                ToastUtils.showShort(getString(R.string.net_tip_captcha_timeout))
            } else if (it.code == 10003) {
               ToastUtils.showShort(getString(R.string.net_tip_captcha_error))
            } else if (it.code == 10005 || it.code == 10006) {
                ToastUtils.showShort(getString(R.string.net_tip_phone_have))
            } else {
                ToastUtils.showShort(getString(R.string.ke_21_8_25_10))
            }
        }

    }


    override fun onDestroy() {
        // Cancelling first stops pending ticks from writing to tvCode after the activity is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun getImgCode() {
        val phone = UserDao.getUser().phone
        mViewModel.getCaptcha(phone)
    }

    /**
     * The typed number must pass the simple mobile check and also equal the stored number; either
     * failure shows the same tip50 toast, and no request is made.
     */
    private fun refreshImgCode() {
        val phone = UserDao.getUser().phone
        val newPhone = mBinding.etPhone.text.toString()
        if (!RegexUtils.isMobileSimple(newPhone)) {
            ToastUtils.showShort(R.string.tip50)
            return
        }
        if(phone != newPhone){
            ToastUtils.showShort(R.string.tip50)
            return
        }
        mViewModel.getCaptcha(newPhone)
    }

    /**
     * Only the number is sent here; the captcha field just has to be non-empty, and its text is
     * not passed. The analytics event fires only after the request is issued.
     */
    private fun sendCode() {
        if (!RegexUtils.isMobileSimple(mBinding.etPhone.text.toString())) {
            ToastUtils.showShort(R.string.tip50)
            return
        }
        if (TextUtils.isEmpty(mBinding.etImageCode.text.toString())) {
            ToastUtils.showShort(R.string.tip_21_0901_01)
            return
        }

        mViewModel.sendCode(mBinding.etPhone.text.toString())
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_REGISTER_VERIFICATION_CODE)
    }
}
