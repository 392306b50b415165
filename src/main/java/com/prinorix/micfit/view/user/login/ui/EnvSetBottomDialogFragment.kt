/*
 * Shows the four backend environments from EnvEnum as tappable labels in a bottom sheet, with a
 * line naming the one Host currently reports. Tapping any label passes that value to Host.setEnv
 * and then restarts the whole app through AppUtils. The dialog has no view model and keeps no
 * state of its own; Host holds the chosen value.
 */
package com.prinorix.micfit.view.user.login.ui

import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.NoViewModel
import com.prinorix.common.network.EnvEnum
import com.prinorix.common.network.Host
import com.prinorix.micfit.databinding.DialogBottomEnvSetBinding

class EnvSetBottomDialogFragment : BaseBottomDialogFragment<NoViewModel, DialogBottomEnvSetBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.tvDev.text = EnvEnum.DEV.toString()
        mBinding.tvSit.text = EnvEnum.SIT.toString()
        mBinding.tvUat.text = EnvEnum.UAT.toString()
        mBinding.tvPro.text = EnvEnum.PRO.toString()
        mBinding.tvDev.setOnClickListener {
            updateEnv(EnvEnum.DEV)
        }
        mBinding.tvSit.setOnClickListener {
            updateEnv(EnvEnum.SIT)
        }
        mBinding.tvUat.setOnClickListener {
            updateEnv(EnvEnum.UAT)
        }
        mBinding.tvPro.setOnClickListener {
            updateEnv(EnvEnum.PRO)
        }
        // Host.getEnv() is read only once, when the views are built. After a tap the app
        // relaunches, so the label is never refreshed in place.
        mBinding.tvDesc.text = "当前环境:"+Host.getEnv()
    }

    // Switch the backend environment and restart the app so it takes effect
    private fun updateEnv(ee: EnvEnum) {
        Host.setEnv(ee)
        AppUtils.relaunchApp(true)
    }
}
