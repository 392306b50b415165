/*
 * Phone-binding screen built on SmsCodeActivity that reacts to platformBindPhoneResult. A 200 code
 * opens BindPhoneSecondActivity with isForce false, the entered phone and the SMS code, then
 * finishes. 10004 only shows a toast built by ResponseErrorUtils. Any other code opens
 * CheckPhoneDialog with that code and the phone. Leaving through the top bar or the back key calls
 * UserDao.removeUser and opens OneKeyLoginActivity.
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.os.Bundle
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.storage.UserDao
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.utils.ResponseErrorUtils
import com.prinorix.commponent.Navigator
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySendSmsCodeBinding
import com.prinorix.micfit.view.user.login.dialog.CheckPhoneDialog
import com.prinorix.micfit.view.user.login.uverify.OneKeyLoginActivity
import com.prinorix.micfit.view.user.login.viewmodel.SmsCodeViewModel

class BindPhoneActivity : SmsCodeActivity<SmsCodeViewModel, ActivitySendSmsCodeBinding>() {
    override fun initViews() {
        super.initViews()

        mBinding.topBar.setCallBack {
            clearLoginInfo()
            finish()
        }
        mBinding.btnNext.setText(R.string.confirm_bind)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance receives the new intent here, so both inputs are emptied.
        this.mBinding.etPhone.setText("")
        this.mBinding.etCode.setText("")
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.platformBindPhoneResult.observe(this) { resultData: BasicResponse.ResultData ->
            LogUtils.d(TAG, "校验手机号 返回 -- $resultData")

            if (resultData.code == 200) {
                jumpSetPassword()
            } else {
                if (resultData.code == 10004) {
                    ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(resultData.code, resultData.msg))
                    // Returns early so no dialog is shown for this code.
                    return@observe
                }

                val dialog = CheckPhoneDialog(
                    context, resultData.code,
                    this@BindPhoneActivity.mBinding.etPhone.text
                        .toString(), this@BindPhoneActivity, true
                )
                dialog.show()
            }
        }
    }

    private fun jumpSetPassword() {
        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_setpwd))

        val bundle = Bundle()
        bundle.putBoolean("isForce", false)
        // Phone and code are read from the inputs when the response arrives, so any edits made
        // while the request was running are what get passed on.
        bundle.putString("account", this@BindPhoneActivity.mBinding.etPhone.text.toString())
        bundle.putString("code", this@BindPhoneActivity.mBinding.etCode.text.toString())
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)

        // Finishing here does not go through onBackPressed, so clearLoginInfo is not called on
        // this path.
        finish()
    }

    override fun onBackPressed() {
        clearLoginInfo()
        super.onBackPressed()
    }

    private fun clearLoginInfo() {
        UserDao.removeUser()
        Navigator.start(context, OneKeyLoginActivity::class.java)
    }
}
