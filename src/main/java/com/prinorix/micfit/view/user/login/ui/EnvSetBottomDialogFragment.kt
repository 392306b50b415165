package com.prinorix.micfit.view.user.login.ui

import android.os.Bundle

import com.blankj.utilcode.util.AppUtils
import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.NoViewModel
import com.prinorix.common.network.EnvEnum
import com.prinorix.common.network.Host
import com.prinorix.micfit.databinding.DialogBottomEnvSetBinding

/**
 * Bottom sheet that lists the four backend environments and shows the current one. Tapping an
 * entry switches to it and restarts the app.
 */
class EnvSetBottomDialogFragment : BaseBottomDialogFragment<NoViewModel, DialogBottomEnvSetBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        // Labels use the enum's toString, so they match the current-environment text set below.
        getMBinding().tvDev.text = EnvEnum.DEV.toString()
        getMBinding().tvSit.text = EnvEnum.SIT.toString()
        getMBinding().tvUat.text = EnvEnum.UAT.toString()
        getMBinding().tvPro.text = EnvEnum.PRO.toString()
        getMBinding().tvDev.setOnClickListener {
            updateEnv(EnvEnum.DEV)
        }
        getMBinding().tvSit.setOnClickListener {
            updateEnv(EnvEnum.SIT)
        }
        getMBinding().tvUat.setOnClickListener {
            updateEnv(EnvEnum.UAT)
        }
        getMBinding().tvPro.setOnClickListener {
            updateEnv(EnvEnum.PRO)
        }
        getMBinding().tvDesc.text = "当前环境:"+Host.env
    }

    // Switch the backend environment and restart the app so it takes effect
    private fun updateEnv(ee: EnvEnum) {
        Host.env = ee
        // true is passed to AppUtils.relaunchApp, and the process restarts right after Host.env is
        // assigned.
        AppUtils.relaunchApp(true)
    }
}
