/*
 * Shows a bottom-sheet dialog that reacts to a phone-binding status code by setting its texts and
 * wiring its two buttons. Buttons either open the bind-phone screen, hand off to
 * ConfirmPhoneDialog with an argument of 1 or 2, or request a forced bind through LoginRepository.
 * The forced bind runs on the IO dispatcher and returns to Main for UI work. A non-empty result
 * closes the dialog and clears the stored user. It then moves on to the set-password screen when
 * isSetPwd is true, otherwise to one-key login.
 */
package com.prinorix.micfit.view.user.login.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.DialogCheckPhoneBinding
import com.prinorix.micfit.view.user.login.SmsCodeEnum
import com.prinorix.micfit.view.user.login.ui.BindPhoneActivity
import com.prinorix.micfit.view.user.login.ui.BindPhoneSecondActivity
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class CheckPhoneDialog(
    context: Context,
    private val statusCode: Int,
    private val phone: String,
    private val activity: Activity,
    private val isSetPwd: Boolean = false
) : BaseDialog<DialogCheckPhoneBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        // Cancelling opens the bind screen too. dismiss() does not fire this listener, so the
        // button handlers call jumpBind themselves.
        setOnCancelListener {
            jumpBind()
        }
        // The phone number fills the format placeholder in the tip string.
        mBinding.tvTips2.text =
            String.format(Locale.ENGLISH, context.getString(R.string.login_bind_phone_tips1), phone)
        // No click listeners are set for any other status code, so the buttons keep only what the
        // layout gives them.
        when (statusCode) {
            // 微信登录，绑定其他
            10006 -> {
                mBinding.tvTips3.visibility = View.GONE
                mBinding.btOrderLoginData.text =
                    context.getString(R.string.login_bind_phone_update)
                mBinding.btPhoneLoginData.text = context.getString(R.string.login_bind_phone)

                mBinding.btOrderLoginData.setOnClickListener {
                    dismiss()
                    jumpBind()
                }
                // The dialog stays open while the request runs and remains open if it fails.
                mBinding.btPhoneLoginData.setOnClickListener {
                    // 以微信方式登录
                    getForceBinding(2)
                }
            }
            // 微信登录，被其他绑定
            10007 -> {
                mBinding.btPhoneLoginData.setOnClickListener {
                    dismiss()
                    // Both buttons open the same ConfirmPhoneDialog and differ only in the 1 or 2
                    // passed to it.
                    ConfirmPhoneDialog(context, activity, phone, 1, isSetPwd).show()
                }
                mBinding.btOrderLoginData.setOnClickListener {
                    dismiss()
                    ConfirmPhoneDialog(context, activity, phone, 2, isSetPwd).show()
                }
            }
            // 错误
            10008 -> {
                // For this code the dialog closes right away and only the failure toast remains.
                dismiss()
                ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
            }
            // 手机登录，绑定其他
            10009 -> {
                mBinding.tvTips3.text = context.getString(R.string.login_bind_phone_tips3)
                mBinding.btOrderLoginData.text =
                    context.getString(R.string.login_bind_phone_update)
                mBinding.btPhoneLoginData.text = context.getString(R.string.login_bind_phone)

                mBinding.btOrderLoginData.setOnClickListener {
                    dismiss()
                    jumpBind()
                }
                mBinding.btPhoneLoginData.setOnClickListener {
                    getForceBinding(1)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // checkNotNull throws IllegalStateException if the dialog has no window at this point.
        val window = checkNotNull(window)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        // Stretches the dialog to the full display width and keeps the current layout height.
        window.setLayout(dm.widthPixels, window.attributes.height)
        // A transparent background lets the layout's own background show at the bottom edge.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun jumpBind() {
        context.startActivity(
            Intent(context, BindPhoneActivity::class.java)
                .putExtra("title", context.getString(R.string.bind_phone))
                .putExtra("type", SmsCodeEnum.BIND_PHONE.type)
        )
    }

    /**
     * The code returned by forceBind travels with the phone as "account", and "isForce" is fixed
     * to true.
     */
    private fun jumpSetPwd(code: String) {
        val bundle = Bundle()
        bundle.putBoolean("isForce", true)
        bundle.putString("account", phone)
        bundle.putString("code", code)
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)
    }

    private fun jumpLogin() {
        Navigator.start(context, OneKeyLoginActivity::class.java)
    }

    private fun getForceBinding(keepPlatform: Int) {
        // The network call runs off the main thread, and only the block inside withContext touches
        // views and toasts.
        GlobalScope.launch(Dispatchers.IO) {
            val code: String = LoginRepository.getInstance().forceBind(keepPlatform, phone)
            withContext(Dispatchers.Main) {
                // An empty code counts as failure: a toast is shown, and the dialog and stored
                // user stay untouched.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
                    return@withContext
                }
                dismiss()
                // The stored user is removed before either navigation, so both following screens
                // start without it.
                UserDao.removeUser()
                if (isSetPwd) {
                    ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_setpwd))
                    jumpSetPwd(code)
                } else {
                    ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_restart))
                    jumpLogin()
                }
            }
        }
    }
}
