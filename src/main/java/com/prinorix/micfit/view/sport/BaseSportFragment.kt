/*
 * Provides the shared screen for one sport type, which each subclass fixes through getSportType
 * and getTipText. refreshData stores the medal models, and showData displays the one whose
 * movementType matches; both unit label and value are redrawn when the global unit LiveData
 * changes. The GO button and the tip text both send a logged-out user to LoginActivity. For
 * logged-in users, GO on type 1 calls the overridable indoor hook. Other types go through a GPS
 * check, then coarse and fine location, then background location on Android Q and later, before
 * StartSportActivity is started with the type.
 */
package com.prinorix.micfit.view.sport

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.location.LocationUtils
import com.prinorix.common.network.entity.sport.SportMedalModel
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.dialog.CommonBottomTipDialog
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.FragmentBaseSportBinding
import com.prinorix.micfit.util.UnitConvertUtils
import com.prinorix.micfit.view.MainActivity
import com.prinorix.micfit.view.sport.statisticalRecords.StatisticalRecordsActivity
import com.prinorix.micfit.view.user.login.ui.LoginActivity

abstract class BaseSportFragment : BaseFragment<BaseViewModel, FragmentBaseSportBinding>() {
    /**
     * Holds the last list passed to refreshData; each call replaces its contents completely.
     */
    private val sportModels = mutableListOf<SportMedalModel>()
    override fun initViews() {
        mBinding.btnGO.setOnClickListener {
            if (!UserDao.hasLogin()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            onClickGo()
        }
        mBinding.tvTip.setOnClickListener {
            if (!UserDao.hasLogin()) {
                startActivity(Intent(activity, LoginActivity::class.java))
                return@setOnClickListener
            }
            goStatisticalRecordsActivity()
        }
        // In headset mode the GO image changes, and both radio labels get the headphone colour
        // list; otherwise both get the default list.
        val headset = AppConfigManager.isHeadset()
        mBinding.btnGO.setImageResource(if (headset) R.drawable.ic_sport_go2 else R.drawable.ic_sport_go)
        val headPhoneStateList = resources.getColorStateList(R.color.rb_color_head_phone_selector);
        val defaultStateList = resources.getColorStateList(R.color.rb_color_selector);
        mBinding.tvOutdoor.setTextColor(if (headset) headPhoneStateList else defaultStateList);
        mBinding.tvIndoor.setTextColor(if (!headset) defaultStateList else headPhoneStateList);
        // Icon and value are not filled here; that waits for refreshData or a unit change.
        showTip()
        showMenu()
        showValueUnit()
    }

    fun refreshData(list: List<SportMedalModel>) {
        sportModels.clear()
        sportModels.addAll(list)
        showData()
    }

    /**
     * The first model matching the type wins and later duplicates are ignored. For example, with
     * type 4 and models of types 5 then 4, the second is shown. An empty list or no match shows
     * the placeholder.
     */
    fun showData() {
        val sportType = getSportType()
        for (data in sportModels) {
            if (data.movementType == sportType) {
                showModel(data)
                return
            }
        }
        showModel(null)
    }

    private fun goStatisticalRecordsActivity() {
        val bundle = Bundle()
        bundle.putInt("type", getSportType())
        // isFromEar is true only when the hosting activity is a MainActivity.
        bundle.putBoolean("isFromEar", activity is MainActivity)
        startActivity(Intent(activity, StatisticalRecordsActivity::class.java).putExtras(bundle))
    }

    fun onClickGo() {
        // Type 1 skips the GPS and permission checks. The base onClickGoWithInDoor is empty, so GO
        // on type 1 does nothing unless a subclass overrides it.
        if (1 == getSportType()) {//室内跑，直接运动
            onClickGoWithInDoor()
        } else {
            checkGps()
        }
    }

    private fun checkGps() {
        // With GPS off, the flow stops at the bottom dialog, and the user has to press GO again
        // after enabling GPS.
        if (LocationUtils.isGpsEnabled()) {
            checkPermissions()
        } else {
            showCommonBottomTipDialog()
        }
    }

    private fun checkPermissions() {
        val permissions = "android.permission.ACCESS_COARSE_LOCATION"
        val permission2 = "android.permission.ACCESS_FINE_LOCATION"
        // Both location permissions are checked together. If the request does not grant all of
        // them, the permissions tip is shown with no follow-up action.
        if (!PermissionUtils.isGranted(permissions, permission2)) {
            PermissionUtils.permission(permissions, permission2).callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    checkBackgroundLocationPermission()
                } else {
                    CommonTipDialog.showPermissionsTip(context, null)
                }
            }.request()
        } else {
            checkBackgroundLocationPermission()
        }
    }

    private fun checkBackgroundLocationPermission() {
        // Android Q开始需要后台定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissions = "android.permission.ACCESS_BACKGROUND_LOCATION"
            if (!PermissionUtils.isGranted(permissions)) {
                PermissionUtils.permission(permissions).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        goSport()
                    }

                    // On denial the sport is not started; the tip's button, labelled with
                    // R.string.allow, opens this app's settings page.
                    override fun onDenied() {
                        CommonTipDialog.showPermissionsTip(context, {
                            AppUtils.launchAppDetailsSettings()
                        }, getString(R.string.allow))
                    }
                }).request()
            } else {
                goSport()
            }
        } else {
            goSport()
        }
    }

    private fun goSport() {
        val bundle = Bundle()
        bundle.putInt("type", getSportType())
        startActivity(Intent(activity, StartSportActivity::class.java).putExtras(bundle))
    }

    /**
     * Hook for the indoor type, called from onClickGo; the base version does nothing.
     */
    open fun onClickGoWithInDoor() {

    }

    abstract fun getSportType(): Int
    abstract fun getTipText(): Int

    /**
     * 提示开启GPS弹窗
     */
    private fun showCommonBottomTipDialog() {
        val commonBottomTipDialog = CommonBottomTipDialog(requireContext(), getString(R.string.tip32), getString(R.string.tip31),
                arrayOf(getString(R.string.tip40), getString(R.string.tip33)))
        // The dialog's callback opens the system GPS settings.
        commonBottomTipDialog.setCallBack { LocationUtils.openGpsSettings() }
        commonBottomTipDialog.show()
    }

    private fun showTip() {
        mBinding.tvTip.text = getString(getTipText())
    }

    override fun addObserve() {
        super.addObserve()
        // Observing with the fragment as owner ties the updates to its lifecycle. Each change
        // redraws both the unit label and the value.
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this) {
            showValueUnit()
            showData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalLiveDataManager.getInstance().unitLivedata.removeObservers(this)
    }

    private fun showModel(model: SportMedalModel?) {
        if (model != null) {
            mBinding.ivIcon.visibility = View.VISIBLE
            ImageUtil.load(activity, model.levelUrl, mBinding.ivIcon)
            // sumMovement is passed through Km2Mile and formatted to two decimals in the default
            // locale, so a converted 3.456 shows as "3.46".
            mBinding.tvValue.text = String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(model.sumMovement.toFloat()))
        } else {
            // INVISIBLE keeps the icon's layout space, so the value text does not shift.
            mBinding.ivIcon.visibility = View.INVISIBLE
            mBinding.tvValue.text = "0.00"
        }
    }

    open fun showValueUnit() {
        // A unit of 1 picks R.string.unit_gongli; any other value picks R.string.mile.
        mBinding.tvValueUnit.text = getString(if (UnitConvertUtils.getInstance().unit == 1) R.string.unit_gongli else R.string.mile)
    }

    open fun showMenu() {
        // The base version hides the radio group but keeps its space; subclasses may override this
        // to show it.
        mBinding.radioGroup.visibility = View.INVISIBLE
    }
}
