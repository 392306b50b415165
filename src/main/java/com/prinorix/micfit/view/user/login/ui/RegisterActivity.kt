/*
 * Runs the first step of registration: the user enters a phone number, requests a verification
 * code, agrees to the terms and submits the code for checking. The code request goes to
 * RegisterViewModel.sendCode, and a countdown starts only when sendCodeResult emits. Submission
 * goes to RegisterViewModel.verification, and a success on verificationResult hands the account
 * and code to SetPwdActivity. The region row is filled from two sources: a location event resolved
 * through findCountryModel and countryModelData, or the result of the country picker. Both paths
 * store the chosen model in the row's tag.
 */
package com.prinorix.micfit.view.user.login.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.TextWatcherAdapter
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityRegBinding
import com.prinorix.micfit.model.event.LocationEvent
import com.prinorix.micfit.util.aMap.AMapLocationUtil
import com.prinorix.micfit.view.user.login.viewmodel.RegisterViewModel
import com.prinorix.micfit.view.user.user.SelectCountryActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegBinding>() {
    /**
     * Country found from the location lookup; it stays null until countryModelData emits a
     * non-null value and is sent to the picker as "param_1".
     */
    private var locationCountryModel: BasicResponse.CountryModel? = null

    /**
     * Registered as a property initializer so it exists before the activity starts; the picker
     * returns its selection under "param_2", the same key used to pass the current selection in.
     */
    private val selectCountryActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val countryModel = result.data?.getSerializableExtra("param_2")
                showRegionViewData(countryModel as BasicResponse.CountryModel)
            }
        }

    override fun initViews() {
        // Paired with the unregister in onDestroy; onLocationEvent only receives events while this
        // registration is active.
        EventBus.getDefault().register(this)

        // setLoginView checks inputType against TYPE_CLASS_PHONE to choose mobile validation over
        // email validation, so the input type set here decides which regex gates the Next button.
        mBinding.rlRegion.visibility = View.GONE
        mBinding.etPhone.setHint(R.string.login_shoujihaoma)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        mBinding.viewCountry.visibility = View.GONE

        // SpanUtils styles the most recently appended segment, so only the go-login line is
        // colored orange.
        SpanUtils.with(mBinding.btnLogin)
            .append(getString(R.string.login_have_account))
            .appendLine(getString(R.string.login_go_login))
            .setForegroundColor(resources.getColor(R.color.color_F96623))
            .create()

        // Each setClickSpan applies to the segment just appended, tip69 and tip71, and opens an H5
        // page with the matching title through the H5 service.
        SpanUtils.with(mBinding.tvTip)
            .append(getString(R.string.login_protocol_tip))
            .append(getString(R.string.tip69))
            .setClickSpan(
                resources.getColor(R.color.color_1C80C5),
                false
            ) { v ->
                ServiceManager.getH5Service().open(
                    context, H5Config.Builder()
                        .setTitle(getString(R.string.protocol_yonghuxieyi))
                        .setUrl("https://h5.company.example/docs/user_agreement_en.html")
                        .build()
                )
            }
            .append(getString(R.string.tip70))
            .append(getString(R.string.tip71))
            .setClickSpan(
                resources.getColor(R.color.color_1C80C5),
                false
            ) { v ->
                ServiceManager.getH5Service().open(
                    context, H5Config.Builder()
                        .setTitle(getString(R.string.protocol_yinsizhengce))
                        .setUrl("https://h5.company.example/docs/privacy_policy_en.html")
                        .build()
                )
            }
            .create()
        // A transparent highlight keeps a tapped link from leaving a colored background behind.
        mBinding.tvTip.highlightColor = resources.getColor(android.R.color.transparent)

        initListener()
    }

    override fun onResume() {
        super.onResume()
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_REGISTER)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_REGISTER)
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Back always starts LoginActivity and finishes this screen instead of popping the stack; the
     * top-bar back button and the btnLogin link both come through here.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun initListener() {
        mBinding.topBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {}
        })

        mBinding.btnLogin.setOnClickListener {
            onBackPressed()
        }

        // 设置账号输入监听
        mBinding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            // setText fires this watcher again, but the cleaned text has no spaces, so it stops
            // after one pass; for example "138 0000" becomes "1380000" with the cursor at the end.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(" ")) {
                    val res = s.toString().replace(" ", "")
                    mBinding.etPhone.setText(res)
                    mBinding.etPhone.setSelection(res.length)
                }
                setLoginView()
            }
        })

        // 设置验证码输入监听
        mBinding.etCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setLoginView()
            }
        })

        // 验证码
        mBinding.tvCode.setOnClickListener {
            // The code is requested only for a number that passes isMobileSimple; the button is
            // disabled later by the countdown, not here.
            if (RegexUtils.isMobileSimple(mBinding.etPhone.text.toString())) {
                mViewModel.sendCode(mBinding.etPhone.text.toString())
                PageEventManager.get()
                    .onEventMessage(PageEventConstants.EVENT_REGISTER_VERIFICATION_CODE)
            } else {
                ToastUtils.showShort(R.string.tip50)
            }
        }

        // Re-runs setLoginView on toggle, although setLoginView ignores the checkbox; agreement is
        // enforced in next().
        mBinding.cbOk.setOnCheckedChangeListener { _, _ ->
            setLoginView()
        }

        // 注册
        mBinding.btnNext.setOnClickListener {
            // DebouncingUtils drops repeat clicks on this view within 1000 ms, so one tap sends
            // one verification request.
            if (DebouncingUtils.isValid(mBinding.btnNext, 1000)) {
                next()
            }
        }

        // Sends the located country as "param_1" and the current selection, read back from the
        // row's tag, as "param_2".
        mBinding.rlRegion.setOnClickListener {
            val intent = Intent(this, SelectCountryActivity::class.java)
            if (locationCountryModel != null) {
                intent.putExtra("param_1", locationCountryModel)
            }
            if (mBinding.rlRegion.tag != null) {
                intent.putExtra("param_2", mBinding.rlRegion.tag as BasicResponse.CountryModel)
            }
            selectCountryActivityResultLauncher.launch(intent)
        }
    }

    override fun addObserve() {
        mViewModel.sendCodeResult.observe(this, {
            countDownTimer.start()
        })
        // On success, the account and code travel as extras with "param_1" set to 22; finish()
        // keeps back navigation from the password screen from returning here.
        mViewModel.verificationResult.observe(this, {
            startActivity(
                Intent(
                    this@RegisterActivity,
                    SetPwdActivity::class.java
                )
                    .putExtra("account", mBinding.etPhone.text.toString())
                    .putExtra("code", mBinding.etCode.text.toString())
                    .putExtra("param_1", 22)
            )
            finish()
        })
        // Null emissions are ignored, so a failed lookup leaves any earlier region in place.
        mViewModel.countryModelData.observe(this, {
            if (it != null) {
                locationCountryModel = it
                showRegionViewData(it)
            }
        })
    }

    /**
     * 设置下一步按钮是否可用
     */
    private fun setLoginView() {
        // Next is enabled only when the account passes the regex for the current input type and
        // the code is non-empty; a valid number with an empty code leaves it disabled.
        val account = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()

        if (mBinding.etPhone.inputType == InputType.TYPE_CLASS_PHONE) {
            if (RegexUtils.isMobileSimple(account) && !TextUtils.isEmpty(code)) {
                mBinding.btnNext.isEnabled = true
            } else {
                mBinding.btnNext.isEnabled = false
            }
        } else {
            if (RegexUtils.isEmail(account) && !TextUtils.isEmpty(code)) {
                mBinding.btnNext.isEnabled = true
            } else {
                mBinding.btnNext.isEnabled = false
            }
        }
    }

    /**
     * 点击下一步
     */
    private fun next() {
        // The agreement is checked here rather than in setLoginView; when it is unchecked, the
        // agreement row shakes and no request is sent.
        if (!mBinding.cbOk.isChecked) {
            ToastUtils.showShort(R.string.privacy_check_tip)
            mBinding.llAgreement.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.translate_checkbox_shake
                )
            )

            return
        }

        // The outcome arrives through the verificationResult observer in addObserve.
        mViewModel.verification(
            mBinding.etPhone.text.toString(),
            mBinding.etCode.text.toString()
        )
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, and integer division shows whole seconds, so 59999 ms
     * displays "59 S"; tvCode stays disabled until onFinish restores its label. onDestroy cancels
     * it so ticks stop touching views.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val leftTime = "${(millisUntilFinished / 1000).toInt()} S"
            mBinding.tvCode.text = leftTime
            mBinding.tvCode.isEnabled = false
        }

        override fun onFinish() {
            mBinding.tvCode.setText(R.string.registered_fasongyanzhengma)
            mBinding.tvCode.isEnabled = true
        }
    }

    private fun reqPermission() {
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            AMapLocationUtil.getInstance("获取国家要用").startLocation()
        } else {
            PermissionUtils.permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    AMapLocationUtil.getInstance("获取国家要用").startLocation()
                }

                override fun onDenied() {}
            }).request()
        }
    }

    /**
     * Delivered on the main thread; events whose mapType differs from the tag passed to
     * AMapLocationUtil are skipped, and location updates stop after the first matching event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(location: LocationEvent) {
        if (location.mapType != "获取国家要用") return
        AMapLocationUtil.getInstance("获取国家要用").stopLocation()
        LogUtils.i(TAG, "onLocationEvent: location$location")
        var countryName = location.getCountry()
        // One specific country name is replaced before the lookup; the lookup result comes back
        // through countryModelData.
        if ("中国".contentEquals(countryName)) {
            countryName = "中国大陆"
        }
        mViewModel.findCountryModel(countryName)
    }

    /**
     * The tag set here is what the region click handler passes to the picker as the current
     * selection.
     */
    private fun showRegionViewData(countryModel: BasicResponse.CountryModel) {
        mBinding.tvCountry.text = countryModel.locale
        mBinding.rlRegion.tag = countryModel
    }
}
