/*
 * Asks the user to confirm force-binding a phone number while keeping the account given by
 * keepPlatform. Confirm launches LoginRepository.forceBind on an IO coroutine and handles the
 * result on the main thread. An empty code shows a failure toast and leaves the dialog open. Any
 * other code dismisses the dialog, calls UserDao.removeUser, and opens BindPhoneSecondActivity
 * with that code when isSetPwd is true, or OneKeyLoginActivity otherwise. Cancel closes this
 * dialog and reopens CheckPhoneDialog for the same phone.
 */
package com.prinorix.micfit.view.user.login.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.dialog.BaseDialog
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.DialogConfirmPhoneBinding
import com.prinorix.micfit.view.user.login.ui.BindPhoneSecondActivity
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmPhoneDialog(
    context: Context,
    private val activity: Activity,
    private val phone: String,
    private val keepPlatform: Int, //要保留的账号
    private var isSetPwd: Boolean = false,
) : BaseDialog<DialogConfirmPhoneBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        // Not cancelable, so the back key or an outside tap cannot close it; the user has to pick
        // one of the two buttons.
        setCancelable(false)
        // keepPlatform equal to 1 picks the first tip text; any other value picks the second.
        if (keepPlatform == 1) {
            this.mBinding.tvTips2.text = activity.getString(R.string.login_bind_phone_confirm_tips)
        } else {
            this.mBinding.tvTips2.text = activity.getString(R.string.login_bind_phone_confirm_tips2)
        }

        this.mBinding.btCancel.setOnClickListener {
            this.dismiss()
            // Reopens CheckPhoneDialog with the fixed code 10007 and the same phone and isSetPwd
            // flag.
            CheckPhoneDialog(
                activity, 10007, phone, activity, isSetPwd
            ).show()
        }
        // Reading forceBinding runs its getter, so each tap starts a new bind request.
        this.mBinding.btConfirm.setOnClickListener { forceBinding }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val lp = window.attributes
        // Uses the full display width and keeps the height from the current layout params; the
        // transparent background lets the layout's own shape show.
        window.setLayout(dm.widthPixels, lp.height)
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun jumpLogin() = Navigator.start(context, OneKeyLoginActivity::class.java)


    private fun jumpSetPwd(code: String) {
        val bundle = Bundle()
        // isForce true makes BindPhoneSecondActivity call setPassword instead of bindAccount.
        bundle.putBoolean("isForce", true)
        bundle.putString("account", phone)
        bundle.putString("code", code)
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)
    }


    /**
     * 强制绑定手机
     */
    private val forceBinding: Unit
        get() {
            GlobalScope.launch(Dispatchers.IO) {
                val code = LoginRepository.getInstance().forceBind(keepPlatform, phone)
                withContext(Dispatchers.Main) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
                    } else {
                        dismiss()
                        // Runs only on success, after dismiss and before either navigation.
                        UserDao.removeUser()
                        if (isSetPwd) {
                            ToastUtils.showToast(
                                context.getString(R.string.login_bind_tip_success_setpwd)
                            )
                            jumpSetPwd(code)
                        } else {
                            ToastUtils.showToast(
                                context.getString(R.string.login_bind_tip_success_restart)
                            )
                            jumpLogin()
                        }
                    }
                }
            }
        }
}
