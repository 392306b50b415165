/*
 * Shows a full-screen explanation page for one health measure, picked by an integer "type" extra
 * on the launching intent. initData copies the extra into mType. initViews makes the top bar's
 * callback call finish, then calls setView, which maps mType to one info view and adds it to
 * llContent. setView reads mType, so the view matches the extra only if initData runs before
 * initViews. A missing extra falls back to 10001, which gives HeartInfoView.
 */
package com.prinorix.feature.health.info

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.feature.health.databinding.ActivityHealthInfoBinding
import com.prinorix.feature.health.info.view.BloodGlucoseInfoView
import com.prinorix.feature.health.info.view.BloodOxygenInfoView
import com.prinorix.feature.health.info.view.BloodPressureInfoView
import com.prinorix.feature.health.info.view.BreatheInfoView
import com.prinorix.feature.health.info.view.FatigueInfoView
import com.prinorix.feature.health.info.view.HeartInfoView
import com.prinorix.feature.health.info.view.StepInfoView
import com.prinorix.feature.health.info.view.TemperatureInfoView
import com.prinorix.feature.health.info.view.ValidInfoView
import com.prinorix.feature.health.info.view.WeightInfoView

class HealthInfoActivity: BaseActivity<BaseViewModel, ActivityHealthInfoBinding>(){

    /**
     * Starts at 10001, the same default initData uses, so the field and a missing extra lead to
     * the same view.
     */
    private var mType = 10001

    override fun initData() {
        super.initData()
        mType = intent.getIntExtra("type", 10001)

    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }
        setView()
    }

    private fun setView() {
        // Codes with no branch, such as 10005 or 10009, get a blank View, so the page shows only
        // the top bar.
        val view = when (mType) {
            10006 -> {
                FatigueInfoView(context)
            }
            10000 -> {
                StepInfoView(context)
            }
            10001 -> {
                HeartInfoView(context)
            }
            10003 -> {
                BloodOxygenInfoView(context)
            }
            10002 -> {
                BloodPressureInfoView(context)
            }
            10004 -> {
                BloodGlucoseInfoView(context)
            }
            10011 -> {
                WeightInfoView(context)
            }
            10010 -> {
                ValidInfoView(context)
            }
            10007 -> {
                TemperatureInfoView(context)
            }
            10008 -> {
                BreatheInfoView(context)
            }
            else -> {
                View(context)
            }
        }
        // The chosen view fills llContent on both axes.
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.llContent.addView(view)
    }


}
