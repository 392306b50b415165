/*
 * Running page of the sport tab that lets the user switch between outdoor and indoor, keeping the
 * choice in type, which getSportType reports to BaseSportFragment. Changing the radio selection
 * swaps the background image and calls showData so the page redraws with the new type. Starting
 * indoors on Android Q and later first asks for activity recognition permission. goInDoor then
 * opens StartSportActivity only for a logged-in user.
 */
package com.prinorix.micfit.view.sport

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.prinorix.common.storage.UserDao
import com.prinorix.commonui.dialog.CommonTipDialog
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.FragmentBaseSportBinding
import com.prinorix.micfit.view.user.login.ui.LoginActivity

class RunFragment : BaseSportFragment() {

    // 2 = outdoor, 1 = indoor
    private var type = 2

    override fun getSportType(): Int {
        return type
    }

    override fun showMenu() {
        mBinding.radioGroup.visibility = View.VISIBLE
    }

    override fun initViews() {
        super.initViews()
        // Any checked id other than the outdoor button counts as indoor (type 1), and showData
        // runs only after type is assigned, so it sees the new value.
        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            type = if (id == mBinding.tvOutdoor.id) {
                mBinding.imgBg.setBackgroundResource(R.drawable.img_sport_outdoor)
                2
            } else {
                mBinding.imgBg.setBackgroundResource(R.drawable.img_sport_indoor)
                1
            }
            showData()
        }
    }

    override fun onClickGoWithInDoor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                // The request is asynchronous, so this branch returns at once and goInDoor runs
                // only from the callback when every requested permission is granted; otherwise the
                // tip dialog is shown.
                PermissionUtils.permission(Manifest.permission.ACTIVITY_RECOGNITION)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted) {
                            CommonTipDialog.showPermissionsTip(context, null)
                        }else{
                            goInDoor()
                        }
                    }
                    .request()
                return
            }
        }
        goInDoor()
    }

    private fun goInDoor(){
        // A logged-out user goes to the login screen and the sport screen is not opened.
        if (!UserDao.hasLogin()) {//未登录
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }
        val b = Bundle()
        // The current type, 1 or 2, travels in the extras under the key "type".
        b.putInt("type", type)
        Navigator.start(requireContext(), StartSportActivity::class.java, b)
    }

    override fun initData() {
        super.initData()
        AdvManger.instance.loadData(requireContext(),"14".toInt())
    }

    override fun getTipText(): Int {
        return R.string.sport_tip1
    }

}
