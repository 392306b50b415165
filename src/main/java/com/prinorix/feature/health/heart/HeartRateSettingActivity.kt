/*
 * Shows and edits the resting heart-rate alert for the current device: a switch turns it on or
 * off, and two rows open a picker for the high and low limits. Each edit writes the
 * DeviceSettingModel back through DeviceSettingDao and may push the full alert set to the watch
 * over BLE. refreshData reloads the model from storage and redraws the switch and both rows. It
 * runs at start, after a switch toggle, and whenever the device service reports a setting change
 * through mListener, which is registered in initData and removed in onDestroy.
 */
package com.prinorix.feature.health.heart

import android.widget.TextView

import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseBottomDialogFragment
import com.prinorix.common.base.NoViewModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.DeviceSettingDao
import com.prinorix.common.storage.model.DeviceSettingModel
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.device.DeviceSettingUpListener
import com.prinorix.feature.health.R
import com.prinorix.feature.health.databinding.ActivityHeartRateSettingBinding

class HeartRateSettingActivity : BaseActivity<NoViewModel, ActivityHeartRateSettingBinding>() {

    /**
     * Read once when the activity is built, then replaced by refreshData and the row click
     * handlers, so edits start from the latest stored copy for the current MAC.
     */
    var deviceSettingModel: DeviceSettingModel =
        DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().currentDeviceMac)

    /**
     * Called by the device service when settings change elsewhere, so the screen reloads from
     * storage rather than keeping an old copy.
     */
    private val mListener = DeviceSettingUpListener {
        refreshData()
    }

    override fun initData() {
        refreshData()
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener)
    }

    private fun refreshData() {
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().currentDeviceMac)
        // A stored control of 1 means on; any other value counts as off, which greys out both
        // limit rows and shows them as closed.
        val restingHrNotificationControl = deviceSettingModel.restingHrNotificationControl == 1
        if (!restingHrNotificationControl) {
            mBinding.tvHeartState01.isEnabled = false
            mBinding.tvHeartState02.isEnabled = false
        } else {
            mBinding.tvHeartState01.isEnabled = true
            mBinding.tvHeartState02.isEnabled = true
        }

        setHrEarlyData(
            deviceSettingModel.restingHrNotificationMaxVal,
            mBinding.tvHeartState01,
            restingHrNotificationControl
        )
        setHrEarlyData(
            deviceSettingModel.restingHrNotificationMinVal,
            mBinding.tvHeartState02,
            restingHrNotificationControl
        )
        // Setting isChecked here also fires the switch listener, which returns early because the
        // change did not come from a press.
        mBinding.hrWarnSwitch.isChecked = restingHrNotificationControl
    }

    override fun initViews() {
        mBinding.titleBar.setCallBack { finish() }
        mBinding.hrWarnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // 不是主动点击开关直接return
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            deviceSettingModel.restingHrNotificationControl = if (isChecked) 1 else 0
            DeviceSettingDao.save(deviceSettingModel)
            bleSetHrEarlyWarn(deviceSettingModel)
            refreshData()
        }

        mBinding.tvHeartState01.setOnClickListener {
            // Reloaded so the picker opens on the stored limit even if the device changed it after
            // the last refresh.
            deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().currentDeviceMac)
            showBottomDialog(
                from = 0,
                select = deviceSettingModel.restingHrNotificationMaxVal
            )
        }
        mBinding.tvHeartState02.setOnClickListener {
            deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().currentDeviceMac)
            showBottomDialog(
                from = 1,
                select = deviceSettingModel.restingHrNotificationMinVal
            )
        }
    }

    /***
     * @param from 0 心率过高 1 心率过低
     * 弹窗
     */
    private fun showBottomDialog(from: Int, select: Int) {
        // from picks the row that shows the result and the arrays to read: 0 for the high limit,
        // any other value for the low one.
        val textView = if (from == 0) mBinding.tvHeartState01 else mBinding.tvHeartState02
        HeartRemindSetDialogFragment(from, select).apply {
            setListener(object : BaseBottomDialogFragment.OnDialogListener() {
                override fun onConfirmClickListener(data: Any) {
                    // The dialog hands back a list position, not a rate; the label and value
                    // arrays for the same from must line up so that arr[position] and
                    // value[position] describe the same option.
                    val position = data as Int
                    val arr = this@HeartRateSettingActivity.resources.getStringArray(if (from == 0) R.array.heart_remind_high else R.array.heart_remind_low)
                    val value = this@HeartRateSettingActivity.resources.getIntArray(if (from == 0) R.array.heart_remind_high_value else R.array.heart_remind_low_value)
                    textView.text = arr[position]
                    val coValue = value[position]
                    // Only the limit of the chosen row changes; the rest of the model is saved as
                    // it stands.
                    when (from) {
                        0 -> deviceSettingModel.restingHrNotificationMaxVal = coValue
                        1 -> deviceSettingModel.restingHrNotificationMinVal = coValue
                    }
                    DeviceSettingDao.save(deviceSettingModel)
                    // The command goes to the watch only if the device reports either feature;
                    // otherwise the new limit is kept in local storage alone.
                    if (DeviceDao.isSupport(119)
                        || DeviceDao.isSupport(123)
                    ) {
                        bleSetHrEarlyWarn(deviceSettingModel)
                    }
                }
            })
        }.show(supportFragmentManager, "dialog")
    }

    /**
     * 向设备发送心率预警设置
     */
    private fun bleSetHrEarlyWarn(deviceSettingMode: DeviceSettingModel) {
        // Sends all eight alert fields in one command, so the aerobic and sleep settings are
        // resent with their stored values whenever the resting settings change.
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().setHrEarlyWarning(
                deviceSettingMode.aerobicFitnessNotificationControl, deviceSettingMode.aerobicFitnessNotificationVal,
                deviceSettingMode.restingHrNotificationControl, deviceSettingMode.restingHrNotificationMinVal, deviceSettingMode.restingHrNotificationMaxVal,
                deviceSettingMode.sleepHrNotificationControl, deviceSettingMode.sleepHrNotificationMinVal, deviceSettingMode.sleepHrNotificationMaxVal
            )
        )
    }

    /**
     * @param value 预警值
     * @param text 显示的控件
     * @param isOpen 是否打开
     */
    private fun setHrEarlyData(value: Int, text: TextView, isOpen: Boolean) {
        // A limit of zero or less reads as closed whatever the switch says; for example, value 110
        // with isOpen true gives "110 " followed by the unit string.
        if (value > 0) {
            if (isOpen) {
                text.text = String.format("%s %s", value.toString(), resources.getString(R.string.qinyou_cifenzhong))
            } else {
                text.text = getString(R.string.close)
            }
        } else {
            text.text = getString(R.string.close)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the service from calling refreshData on a destroyed activity and
        // from keeping a reference to it.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }

}
