/*
 * Lets the user control how phone notifications reach the current device. It offers three switches
 * (red dot, notification reminders and hidden content), a master notice switch, and a per-app list
 * loaded by DeviceNotifyViewModel. Each of the three switches updates the shared mDeviceModel,
 * sends one mesNotifyPush order carrying all three current flags, and saves the model. A
 * registered setting listener re-reads the model when it changes elsewhere. After the app list
 * loads, init checks notification-listener access and call, contacts and SMS permissions, chaining
 * tip dialogs. isOpenSetting and showTipDialogType carry state across the trip to system settings,
 * so onResume can pick the next dialog.
 */
package com.prinorix.feature.device

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.event.MainNavigationClassify
import com.prinorix.common.event.MainNavigationEvent
import com.prinorix.common.permissions.PermissionGroup
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.DeviceSettingDao
import com.prinorix.common.utils.NotificationsUtils
import com.prinorix.commonui.dialog.CommonBottomTipDialog
import com.prinorix.commonui.dialog.LoadingDialog
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.device.DeviceSettingUpListener
import com.prinorix.feature.device.adapter.DeviceNotifyAdapter
import com.prinorix.feature.device.databinding.ActivityDeviceNotifyBinding
import com.prinorix.feature.device.dialog.NotifyOpenTipDialog
import com.prinorix.feature.device.viewModel.DeviceNotifyViewModel

/**
 * 设备通知提醒设置页面
 */
class DeviceNotifyActivity : BaseActivity<DeviceNotifyViewModel, ActivityDeviceNotifyBinding>() {

    /**
     * Created in initViews with mCheckedChangeListener; the per-app callback and onDestroy both
     * read adapter.data from it.
     */
    private lateinit var adapter: DeviceNotifyAdapter

    /**
     * Read from the "isFirst" extra. When true, the back arrow is hidden, the confirm button is
     * shown and onBackPressed does nothing, so confirm is the way out.
     */
    private var isFirst: Boolean = false

    /**
     * 是否已去开启了系统权限
     */
    private var isOpenSetting = false

    /**
     * 去开启权限时，之前弹框的类型
     * 1：初始化时的弹框，2：再次尝试时的弹框
     */
    private var showTipDialogType = 0

    /**
     * 设备控制实体对象
     */
    private var mDeviceModel =
        DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())

    /**
     * 设备设置变更监听
     */
    private val mListener = DeviceSettingUpListener {
        // This listener is registered in initData only when one of the two capability checks
        // passes, and it is removed in onDestroy.
        refreshData()
    }

    override fun initData() {
        super.initData()
        isFirst = intent.getBooleanExtra("isFirst", false)
        // The push-settings block is shown only if the device supports at least one of the two
        // checked capabilities. Otherwise the three switches are never refreshed and no listener
        // is registered.
        if (!DeviceDao.isSupport(119) && !DeviceDao.isSupport(123)) {
            mBinding.llPushSettings.visibility = View.GONE
        } else {
            mBinding.llPushSettings.visibility = View.VISIBLE
            refreshData()
            ServiceManager.getDeviceService().registerSettingChangeListener(mListener)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Reloads the model for the current MAC so the switches reflect values written elsewhere.
        // Reassigning the field replaces the object that the switch handlers and onDestroy use.
        mDeviceModel =
            DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())
        //设置switch的状态
        mBinding.redDotSwitch.isChecked = mDeviceModel.redPointShowControl == 1
        mBinding.notificationSwitch.isChecked = mDeviceModel.notificationRemindControl == 1
        mBinding.hideNotificationSwitch.isChecked = mDeviceModel.hideNotificationContentControl == 1
    }

    override fun initViews() {
        super.initViews()
        if (isFirst) {
            /*
            * 隐藏 titleBar 的返回键
            * */
            mBinding.titleBar.ivBack.visibility = View.GONE
            mBinding.deviceNotifyConfirm.visibility = View.VISIBLE
        }
        mBinding.titleBar.setCallBack {
            finish()
        }
        // mCheckedChangeListener is declared further down but is already set, because property
        // initializers run at construction, before initViews.
        adapter = DeviceNotifyAdapter(mCheckedChangeListener)
        mBinding.rvDeviceNotify.layoutManager = LinearLayoutManager(context)
        mBinding.rvDeviceNotify.adapter = adapter
        // The master switch only saves locally and sends no order. It has no isPressed check, so
        // the isChecked writes in init and onResume also trigger this save.
        mBinding.deviceNotifySwitch.setOnCheckedChangeListener { compoundButton, b ->
            mDeviceModel.isNoticeControl = b
            DeviceSettingDao.save(mDeviceModel)
        }
        mBinding.deviceNotifyConfirm.setOnClickListener {
            // Tells the main screen through the global LiveData that a device is connected, then
            // closes. postValue delivers the event asynchronously.
            GlobalLiveDataManager.getInstance()
                .mainNavigationLiveData.postValue(
                MainNavigationEvent.createEvent(
                    MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED
                )
            )
            finish()
        }
        // Runs when loadAppList publishes the list. It hides the loading dialog shown in loadData,
        // fills the adapter, then starts the permission checks. Those checks therefore start only
        // after data arrives and repeat on every new emission.
        mViewModel.msgModelList.observe(this) {
            LoadingDialog.dismissLoading()
            adapter.setList(it)
            init()
        }
        //红点开关点击事件
        mBinding.redDotSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                //这样子去区分了主动点击和被动点击的情况
                return@setOnCheckedChangeListener
            }
            // The order always carries all three flags: the toggled one comes from b and the other
            // two from the model. For example, turning the red dot on with reminders 1 and hidden
            // 0 sends (1, 1, 0).
            mDeviceModel.redPointShowControl = if (b) 1 else 0
            ServiceManager.getDeviceService()
                .sendData(
                    BleOrderManager.getWatchService().mesNotifyPush(
                        if (b) 1 else 0,
                        mDeviceModel.notificationRemindControl,
                        mDeviceModel.hideNotificationContentControl
                    )
                )
            DeviceSettingDao.save(mDeviceModel)
        }
        //通知提醒开关点击事件
        mBinding.notificationSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Same pattern as the red dot switch, with the reminder flag in the middle position of
            // the order.
            mDeviceModel.notificationRemindControl = if (b) 1 else 0
            ServiceManager.getDeviceService()
                .sendData(
                    BleOrderManager.getWatchService().mesNotifyPush(
                        mDeviceModel.redPointShowControl,
                        if (b) 1 else 0,
                        mDeviceModel.hideNotificationContentControl
                    )
                )
            DeviceSettingDao.save(mDeviceModel)
        }
        //隐藏通知内容开关点击事件
        mBinding.hideNotificationSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Same pattern again, with the hide-content flag in the last position.
            mDeviceModel.hideNotificationContentControl = if (b) 1 else 0
            ServiceManager.getDeviceService()
                .sendData(
                    BleOrderManager.getWatchService().mesNotifyPush(
                        mDeviceModel.redPointShowControl,
                        mDeviceModel.notificationRemindControl,
                        if (b) 1 else 0
                    )
                )
            DeviceSettingDao.save(mDeviceModel)
        }
    }

    /**
     * Flips the tapped item's isOpen in place, saves the model with a copy of the whole list, then
     * sends an order for just that item.
     */
    private val mCheckedChangeListener =
        DeviceNotifyAdapter.onAppMsgCheckedChangeListener { item, checked ->
            item.isOpen = checked
            mViewModel.saveSetting(mDeviceModel, adapter.data.toList())
            mViewModel.sendOrder(item, checked)
        }

    /**
     * Without listener access, the first tip dialog starts the flow, and its buttons lead on to
     * the SMS dialog. With access, the SMS dialog appears only if any call, contacts or SMS
     * permission is missing.
     */
    fun init() {
        // 检查是否有通知权限
        if (!NotificationsUtils.isNotificationListenersEnabled(context)) {
            showTipDialog()
        } else {
            val permissionGroup1 = PermissionGroup.MultipleBuild()
                .append(PermissionGroup.CALL_PERMISSIONS)
                .append(PermissionGroup.CONTACTS_PERMISSIONS)
                .append(PermissionGroup.SMS_PERMISSIONS)
                .build()
            val permission1 = PermissionsManager.checkPermission(
                *permissionGroup1
            )
            if (!permission1) {
                loadReadSmsPermission()
            }
        }
        mBinding.deviceNotifySwitch.isChecked = mDeviceModel.isNoticeControl
    }

    override fun loadData() {
        super.loadData()
        // The loading dialog stays up until msgModelList emits in the observer set up in
        // initViews.
        LoadingDialog.showLoading(this, getString(R.string.tip63))
        mViewModel.loadAppList(context)
    }

    /**
     * 首次开启通知权限弹框提示
     */
    private fun showTipDialog() {
        val dialog = CommonBottomTipDialog(
            context,
            getString(R.string.device_notify_dialog_title),
            getString(R.string.device_notify_dialog_desc1),
            arrayOf(
                getString(R.string.dialog_quxiao),
                getString(R.string.tip123)
            )
        )
        // Confirm opens system settings as type 1, so if access is still off on return, onResume
        // gives one more try through showAgainTipDialog. Cancel goes straight to the SMS
        // permission dialog.
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                //开启推送权限
                queryNotifyPermission(1)
            }

            override fun onFail() {
                //申请通话相关权限
                loadReadSmsPermission()
            }
        })
        // Not cancelable, so back presses and outside taps do not dismiss it; the user must pick
        // one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 引导开启权限时的弹框
     */
    private fun showAgainTipDialog() {
        val dialog = CommonBottomTipDialog(
            context,
            getString(R.string.device_notify_dialog_title),
            getString(R.string.device_notify_dialog_desc2),
            arrayOf(
                getString(R.string.dialog_quxiao),
                getString(R.string.tip123)
            )
        )
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            // Type 2 means that if access is still off on return, onResume moves on to the SMS
            // permission dialog rather than asking again.
            override fun onSuccess() {
                //开启推送权限
                queryNotifyPermission(2)
            }

            override fun onFail() {
                //申请通话相关权限
                loadReadSmsPermission()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 权限开启成功的弹框提示
     */
    private fun showOpenSuccessDialog() {
        // The dialog's callback continues the flow to the SMS permission dialog.
        val dialog = NotifyOpenTipDialog(context) {
            loadReadSmsPermission()
        }
        dialog.show()
    }

    /**
     * Requests call, contacts and SMS permissions as one group. Both callbacks are empty, so the
     * outcome does not change this screen.
     */
    fun queryPermissions() {
        val permissionGroup1 = PermissionGroup.MultipleBuild()
            .append(PermissionGroup.CALL_PERMISSIONS)
            .append(PermissionGroup.CONTACTS_PERMISSIONS)
            .append(PermissionGroup.SMS_PERMISSIONS)
            .build()
        PermissionsManager.queryPermission(
            object : PermissionsManager.Callback {
                override fun onGranted() {

                }

                override fun onDenied() {

                }
            },
            *permissionGroup1
        )
    }

    /**
     * Records which dialog led here and sets the flag that onResume checks when the user returns
     * from the system listener settings page.
     */
    private fun queryNotifyPermission(type: Int) {
        showTipDialogType = type
        isOpenSetting = true
        NotificationsUtils.requestNotifyListeners(this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so each visible stretch of this page is reported as
        // one page event.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_NOTIFICATION)
        if (isOpenSetting) {
            // The flag is cleared before the check, so the result is handled once per trip and
            // later resumes reopen no dialogs.
            isOpenSetting = false
            if (NotificationsUtils.isNotificationListenersEnabled(context)) {
                mBinding.deviceNotifySwitch.isChecked = true
                showOpenSuccessDialog()
            } else {
                // Any other type, such as the initial 0, shows nothing.
                if (showTipDialogType == 1) {
                    showAgainTipDialog()
                } else if (showTipDialogType == 2) {
                    loadReadSmsPermission()
                }
            }
        }
    }

    /**
     * When isFirst is true the back press is swallowed.
     */
    override fun onBackPressed() {
        if (!isFirst) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_NOTIFICATION)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the model and list one last time, then removes the listener so the device service
        // stops calling refreshData on a destroyed screen.
        mViewModel.saveSetting(mDeviceModel, adapter.data.toList())
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }

    /**
     * 申请短信、通话、联系人权限的弹框
     */
    fun loadReadSmsPermission() {
        val dialog = CommonBottomTipDialog(
            this,
            getString(R.string.tip89),
            getString(R.string.sms_phone_permission),
            arrayOf(
                getString(R.string.qinyou_quxiao),
                getString(R.string.qinyou_queding)
            )
        )
        // Confirm moves on to the system permission request; cancel closes the dialog without
        // asking for anything.
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                queryPermissions()
            }

            override fun onFail() {

            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }
}
