/*
 * Shows and edits the alarm list of the connected device. The list is read as a JSON string from
 * the stored device settings and shown by the adapter. Adding, editing or deleting an alarm
 * happens in ClockDetailActivity, which returns the changed item and its position. After each
 * change, the whole adapter list is written back to storage and sent to the device on an IO
 * coroutine. Device setting updates reload the list after a short delay, and any connection state
 * other than connected closes the page.
 */
package com.prinorix.feature.device.setting.clock

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.storage.DeviceInfoDao
import com.prinorix.common.storage.DeviceSettingDao
import com.prinorix.common.storage.model.DeviceSettingModel
import com.prinorix.common.temp.model.ClockModel
import com.prinorix.common.utils.RxTimerUtil
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.device.DeviceSettingUpListener
import com.prinorix.commponent.module.device.DeviceState
import com.prinorix.commponent.module.device.DeviceStateListener
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz
import com.prinorix.feature.device.R
import com.prinorix.feature.device.adapter.ClockAdapter
import com.prinorix.feature.device.databinding.ActivityClockBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 设备闹钟页面
 */
class ClockActivity : BaseActivity<BaseViewModel, ActivityClockBinding>() {

    /**
     * This is loaded in refreshData. saveData writes the new clock JSON back into this same
     * object, so refreshData must have run before any save.
     */
    private var deviceSettingModel: DeviceSettingModel? = null
    private val adapter = ClockAdapter()
    private val detailActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {//新增 或 编辑后，刷新
                // The intent returned by the detail page uses position -1 for a new alarm. Any
                // other position is the edited row: a clockModel extra replaces that row, and no
                // clockModel extra removes it.
                val data = result.data!!
                val position = data.getIntExtra("position", 0)
                if (position == -1) {
                    adapter.addData(data.getSerializableExtra("clockModel") as ClockModel)
                } else {
                    if (data.hasExtra("clockModel")) {
                        adapter.setData(
                            position, data.getSerializableExtra("clockModel") as ClockModel
                        )
                    } else {
                        adapter.removeAt(position)
                    }
                }
                updateEmptyView()
                saveData()
            }
        }

    override fun initViews() {
        // Ends in onPause.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_ALARM)
        val model =
            DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().connectingMac)
        // Without stored device info for the connecting address, the page shows a tip and closes.
        if (model == null) {
            ToastUtils.showToast(getString(R.string.tip18))
            finish()
        }
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // Position -1 tells the detail page and the result handler that this is a new
                // alarm.
                detailActivityLauncher.launch(
                    Intent(context, ClockDetailActivity::class.java).putExtra("position", -1)
                )
            }
        })
        adapter.setCallBack(object : ClockAdapter.OnClockAdapterCallBack {
            override fun onClickItem(position: Int, clockModel: ClockModel) {
                detailActivityLauncher.launch(
                    Intent(context, ClockDetailActivity::class.java).putExtra("position", position)
                        .putExtra("clockModel", clockModel)
                )
            }

            override fun onChangeSwitch(clockModel: ClockModel) {
                // The model is changed in place inside the adapter's list, so saveData sends the
                // new on/off state without a list update.
                clockModel.isOpen = !clockModel.isOpen
                saveData()
            }
        })
        mBinding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        refreshData()
        ServiceManager.getDeviceService().registerSettingChangeListener(mSettingListener)
    }

    private val mSettingListener = DeviceSettingUpListener {
        // Cancelling first restarts the 200 delay on every setting update, so a burst of updates
        // leads to one refresh after the last one.
        rxTimerUtil.cancel()
        rxTimerUtil.timer(200) {
            LogUtils.i(TAG, "refreshData")
            refreshData()
        }
    }

    private val rxTimerUtil = RxTimerUtil()
    private fun refreshData() {
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(
            ServiceManager.getDeviceService().connectingMac
        )

        //闹钟
        val clockData: List<ClockModel> = Gson().fromJson(
            deviceSettingModel?.clockJson, object : TypeToken<List<ClockModel>>() {}.type
        )
        adapter.setList(clockData)
        updateEmptyView()
    }

    private fun saveData() {
        // The adapter list is read on the IO thread and the work is not tied to this page's
        // lifecycle. The order is: update the JSON, save it locally, then send the list to the
        // device.
        GlobalScope.launch(Dispatchers.IO) {
            deviceSettingModel!!.clockJson = Gson().toJson(adapter.data)
            DeviceSettingDao.save(deviceSettingModel)
            GetDeviceDataBiz.setClock(adapter.data)
        }
    }

    private fun updateEmptyView() {
        if (adapter.data.isEmpty()) {
            mBinding.ivEmptyData.visibility = View.VISIBLE
            mBinding.llData.visibility = View.GONE
        } else {
            mBinding.ivEmptyData.visibility = View.GONE
            mBinding.llData.visibility = View.VISIBLE
        }
        // For example, 7 alarms keep the add menu visible, and an 8th alarm hides it.
        mBinding.mTopBar.isShowMenu(adapter.data.size < 8) //目前只保存8个闹钟
    }

    private val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            when (state.state) {
                // Connected needs no action. Every other state ends the page.
                DeviceState.STATE_CONNECTED -> {}
                else -> {
                    finish()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_ALARM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations in initViews and loadData.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mSettingListener)
        // Drops a pending delayed refresh so that refreshData does not run after the page is
        // destroyed.
        rxTimerUtil.cancel()
    }
}
