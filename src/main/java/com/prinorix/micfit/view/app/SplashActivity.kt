/*
 * Routes the app's entry point: it checks the stored privacy consent and either shows a consent
 * dialog or launches straight away. performLaunchApp runs the AppLauncher init calls, then sends
 * the user to login when no user or no bind value is stored, to SetSexActivity when user.info is
 * not 3, and otherwise to MainActivity with any deep-link userId. appConfig is read once and saved
 * back through AppConfigManager.edit after consent. Each route closes this activity.
 */
package com.prinorix.micfit.view.app

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commponent.Navigator
import com.prinorix.feature.user.info.SetSexActivity
import com.prinorix.micfit.AppLauncher
import com.prinorix.micfit.databinding.ActivitySplashBinding
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.user.login.ui.LoginActivity

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    /**
     * Handles a privacy screen started for a result: RESULT_OK saves consent the same way the
     * dialog does and launches, anything else just closes the splash. The Activity Result API
     * requires registering before the activity starts, hence a field.
     */
    private val privacyResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                appConfig.isAgreePrivacy = true
                AppConfigManager.edit(appConfig)
                performLaunchApp()
            } else {
                finish()
            }
        }

    private fun requestInitDeviceId() {
    }

    /**
     * Read once when the activity is constructed; the consent paths change this same object and
     * save it, so a later launch sees isAgreePrivacy as true.
     */
    private val appConfig = AppConfigManager.getConfig()

    override fun initViews() {
        doNeedShowDialog()
    }

    private fun doNeedShowDialog() {
        LogUtils.i(TAG, "isAgreePrivacy ：" + appConfig.isAgreePrivacy)
        if (!appConfig.isAgreePrivacy) {
            showPrivacyDialog()
        } else {
            performLaunchApp()
        }
    }

    private fun showPrivacyDialog() {
        val dialog = PrivacyAgreementTipDialog(this)
        dialog.setCallBack(object : CommonTipDialog.OnCommonTipDialogCallBack {
            override fun onSuccess() {
                appConfig.isAgreePrivacy = true
                AppConfigManager.edit(appConfig)
                performLaunchApp()
            }

            override fun onFail() {
                // Declining closes this activity and those below it in the task, not just the
                // splash.
                finishAffinity()
            }
        })
        dialog.show()
    }

    /**
     * Init runs before the user checks so any later screen finds the app set up; every branch
     * calls finish so Back cannot return to the splash.
     */
    private fun performLaunchApp() {
        LogUtils.i(TAG, "performLaunchApp")
        AppLauncher.onAgreeStart(this)
        AppLauncher.configInit()
        AppLauncher.userInit()
        requestInitDeviceId()

        // 判断登录信息
        val user = UserDao.getUser()
        if (user == null) {
            LogUtils.i(TAG, "performLaunchApp user is null start login")
            Navigator.start(this, LoginActivity::class.java)
            finish()
            return
        }

        if (TextUtils.isEmpty(UserDao.getBind())) {
            // The stored user is removed before going to login, so the next launch takes the
            // null-user branch instead of this one.
            LogUtils.i(TAG, "performLaunchApp user unbound clear")
            UserDao.removeUser()
            Navigator.start(context, LoginActivity::class.java)
            finish()
            return
        }

        // 判断完善信息
        if (user.info != 3) {
            // Reached for any info value other than 3; token, areaId and isInit set to true are
            // handed to SetSexActivity in the bundle.
            LogUtils.i(TAG, "performLaunchApp user not set star set")
            val bundle = Bundle()
            bundle.putString("token", user.token)
            bundle.putInt("areaId", user.areaId)
            bundle.putBoolean("isInit", true)
            Navigator.start(
                context,
                SetSexActivity::class.java,
                bundle
            )
            finish()
            return
        }

        LogUtils.i(TAG, "performLaunchApp start launcher")
        val bundle = obtainShareAppUserData()

        val intent = Intent(this, MainActivity::class.java)
        // Extras are added only when the launch came from a matching view link.
        if (bundle != null)
            intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    companion object{
        const val TAG = "SplashActivity"
    }

    /**
     * Returns a bundle only for an ACTION_VIEW intent whose URI matches both the scheme and host
     * checked below; for a matching URI ending in ?userId=42 it yields userId "42", and userId is
     * null when the query lacks it.
     */
    private fun obtainShareAppUserData(): Bundle? {
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (null != uri) {
                val userId = uri.getQueryParameter("userId")
                if ("wearfitpro" == uri.scheme && "vendor.example" == uri.host) {
                    return bundleOf("userId" to userId)
                }
            }
        }
        return null
    }
}
