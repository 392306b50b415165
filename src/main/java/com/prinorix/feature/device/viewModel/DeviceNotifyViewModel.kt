/*
 * Builds the per-device list of app notification switches and pushes single switch changes to the
 * device. loadAppList runs on the IO dispatcher and keeps only installed apps found in the
 * device's notice map, giving each its message id. It then loads their icons, adds two fixed
 * entries at the front, overlays the on/off flags saved as JSON in the device setting, adds one
 * fixed entry at the end, and posts the list to msgModelList. saveSetting writes a list back as
 * that JSON, and sendOrder sends one entry's switch state through the device service.
 */
package com.prinorix.feature.device.viewModel

import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.DeviceSettingDao
import com.prinorix.common.storage.model.AppMessageModel
import com.prinorix.common.storage.model.DeviceSettingModel
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.feature.device.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceNotifyViewModel : BaseViewModel() {
    val msgModelList = MutableLiveData<List<AppMessageModel>>()
    fun loadAppList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceMac = ServiceManager.getDeviceService().currentDeviceMac
            val localApps = getLocalAppList(context.packageManager)
            val noticeMap = DeviceDao.getAppNoticeMap(deviceMac)
            val filterList = localApps.filter { noticeMap.containsKey(it.packageName) }.onEach {
                // The non-null assertion holds because the filter above keeps only packages that
                // the map contains.
                it.messageId = noticeMap[it.packageName]!!
            }.toMutableList()
            // Icons are loaded only for the kept apps, not for every installed package.
            filterList.forEach { loadIcon(it, context.packageManager) }
            //推送来电短信系统消息
            filterList.add(
                0, AppMessageModel(
                    context.getString(R.string.tip_0927_2),
                    "Messages", 3
                )
            )
            // Both fixed entries are inserted at index 0, so this one ends up first and the
            // Messages entry second, ahead of all installed apps.
            filterList.add(
                0, AppMessageModel(
                    context.getString(R.string.devicemsg_dianhua),
                    "Call", 1
                )
            )
            //读取配置
            val setting = DeviceSettingDao.getDeviceSettingModel(deviceMac)
            // The saved JSON overlays flags by package name; saved entries whose package is no
            // longer in the list are ignored.
            val settingList: List<AppMessageModel> =
                Gson().fromJson(setting.noticeJson, object : TypeToken<ArrayList<AppMessageModel>>() {}.type)
            settingList.forEach { appInfo ->
                for (it in filterList) {
                    if (it.packageName == appInfo.packageName) {
                        // This replaces the default true set in getLocalAppList, and the break
                        // means only the first entry with that package name is updated.
                        it.isOpen = appInfo.isOpen
                        break
                    }
                }
            }
            // Because it is added after the overlay, this trailing entry keeps the model's default
            // isOpen rather than a saved value.
            filterList.add(AppMessageModel(context.getString(R.string.other), "Other", 33))
            // postValue is used because this runs off the main thread.
            msgModelList.postValue(filterList)
        }
    }

    /**
     * Every installed package becomes an entry that is switched on by default; filtering happens
     * later in loadAppList.
     */
    private fun getLocalAppList(packageManager: PackageManager): List<AppMessageModel> {
        val localAppList = ArrayList<AppMessageModel>()
        val packageInfos = packageManager.getInstalledPackages(0)
        for (i in packageInfos.indices) {
            val packageInfo = packageInfos[i]
            val info = AppMessageModel()
            info.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
            info.packageName = packageInfo.packageName
            info.versionName = packageInfo.versionName
            info.versionCode = packageInfo.versionCode
            info.applicationInfo = packageInfo.applicationInfo
            info.isOpen = true
            localAppList.add(info)
        }
        return localAppList
    }

    private fun loadIcon(appInfo: AppMessageModel, packageManager: PackageManager) {
        if (appInfo.applicationInfo != null) {
            appInfo.appIcon = appInfo.applicationInfo!!.loadIcon(packageManager)
        }
    }

    fun saveSetting(model: DeviceSettingModel, list: List<AppMessageModel>) {
        // An empty list returns without saving, so the stored JSON keeps its previous value.
        if (CollectionUtils.isEmpty(list)) return
        model.noticeJson = Gson().toJson(list)
        DeviceSettingDao.save(model)
    }

    fun sendOrder(model: AppMessageModel, isChecked: Boolean) {
        // Some ids are remapped before sending: 25 is sent as 26, and 29 and 30 are swapped, so 29
        // goes out as 30; any other id is sent unchanged.
        val id = when (model.messageId) {
            25 -> 26
            29 -> 30
            30 -> 29
            else -> model.messageId
        }
        // The checked state is sent as 1 for on and 0 for off.
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().smartWarnNoContent(id, if (isChecked) 1 else 0)
        )
    }
}
