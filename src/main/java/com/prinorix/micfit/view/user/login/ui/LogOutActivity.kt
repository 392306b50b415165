/*
 * Runs the account-removal flow. The screen shows the masked phone number, or a tip when there is
 * none. With a phone, or when isOver is set, the button first opens SmsCodeCaptchaActivity, and
 * the code it returns goes to a confirmation dialog. Without a phone, the dialog opens directly
 * with an empty code. Confirming calls LogOutViewModel.logout. When logoutResult emits, a toast is
 * shown, UserBiz.logout runs and the app relaunches.
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.SafeUtils
import com.prinorix.commponent.module.temp.UserBiz
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityLogoutBinding
import com.prinorix.micfit.view.dialog.CommonCenterTipDialog
import com.prinorix.micfit.view.user.login.viewmodel.LogOutViewModel

class LogOutActivity:BaseActivity<LogOutViewModel, ActivityLogoutBinding>() {
    /**
     * When true, the phone line is hidden and the SMS step is always required, whatever the stored
     * phone.
     */
    private var isOver:Boolean = false
    // Receives the SMS verification code and then asks for final confirmation
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A RESULT_OK return must carry an Intent with a "code" string extra; a missing
                // one makes these !! calls throw.
                val data:Intent = it.data!!
                val code = data.getStringExtra("code")!!
                logoutAccountSecondaryDialog(code)
            }
        }
    override fun initViews() {
        // The phone is read once; the click listener below captures this value rather than
        // re-reading UserDao.
        val phone = UserDao.getUser().phone
        if(isOver){
            mBinding.tvPhone.visibility = View.GONE
        }else{
            if(!TextUtils.isEmpty(phone)){
                mBinding.tvPhone.text = SafeUtils.mosaicPhone(phone)
            }else{
                mBinding.tvPhone.text = getString(R.string.other_login_tip)
            }
        }
        mBinding.btnLogout.setOnClickListener {
            if(isOver || !TextUtils.isEmpty(phone)){
                activityResultLauncher.launch(Intent(context,SmsCodeCaptchaActivity::class.java))
            }else{
                // An account with no phone skips verification, so the server receives an empty
                // code.
                logoutAccountSecondaryDialog("")
            }
        }
        mBinding.topBar.setCallBack {
            finish()
        }
    }

    private fun logoutAccountSecondaryDialog(code:String) {
        val dialog = CommonCenterTipDialog(this, getString(R.string.tip_21_0831_11),
            getString(R.string.tip_21_0831_12), arrayOf(getString(R.string.tip40),getString(R.string.tip_21_0520_08)))
        dialog.setCallBack(object : CommonCenterTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onRed() {
                dialog.dismiss()
            }

            override fun onGreen() {
                // The dialog is not dismissed here; it stays open until logoutResult fires and the
                // app relaunches.
                mViewModel.logout(code)
            }
        })
        dialog.show()
    }

    override fun addObserve() {
        mViewModel.logoutResult.observe(this){
            ToastUtils.showShort(R.string.tip_21_0901_02)
            // Local logout runs before the relaunch, so it completes in this process before the
            // restart.
            UserBiz.logout()
            AppUtils.relaunchApp(true)
            finish()
        }
    }
}
