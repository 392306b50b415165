/*
 * Hosts a HealthTotalFragment for one health type under a title bar reading all data. The type
 * comes in the "type" extra and falls back to 10000 when the extra is missing. The fragment is put
 * into flContent during initViews, and the title bar's back button finishes the activity.
 */
package com.prinorix.feature.health.total

import android.content.Context
import android.content.Intent
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.NoViewModel
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityHealthTotalBinding

/**
 * All data of one type: hosts HealthTotalFragment.
 */
class HealthTotalActivity : BaseActivity<NoViewModel, ActivityHealthTotalBinding>() {

    companion object {
        fun startHealthTotalActivity(context: Context, healthType: Int) {
            context.startActivity(Intent(context, HealthTotalActivity::class.java).putExtra("type", healthType))
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setTitle(getString(R.string.all_data))
        mBinding.mTopBar.setCallBack { finish() }
        supportFragmentManager.beginTransaction()
            .replace(mBinding.flContent.id, HealthTotalFragment.newInstance(intent.getIntExtra("type", 10000)))
            .commit()
    }
}
