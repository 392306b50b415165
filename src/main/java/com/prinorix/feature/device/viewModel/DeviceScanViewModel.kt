/*
 * Starts a Bluetooth device scan that matches devices against a list of allowed names, then
 * refreshes that list from the server. The names come from the cache, or from a bundled raw
 * resource when the cache is empty. They are parsed as a JSON string list and given to the device
 * service on the main thread. The network result is cached only after the scan has started, so it
 * takes effect on the next scan.
 */
package com.prinorix.feature.device.viewModel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.utils.IOUtils
import com.prinorix.common.utils.SystemUtils
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.device.DeviceScanCallback
import com.prinorix.feature.device.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceScanViewModel : BaseViewModel() {
    /**
     * The same key is used to read the cached list and to save the refreshed one.
     */
    private val CACHE_KEY_BLE_NAMES = "cache_key_ble_names"

    /**
     * 扫描设备
     */
    fun scanDevice(callback: DeviceScanCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            var bleNames = CacheManager.getString(CACHE_KEY_BLE_NAMES)
            //没有网络缓存内置默认蓝牙名称列表
            if (TextUtils.isEmpty(bleNames)) {
                val inputStream = BaseApplication.getContext().resources.openRawResource(
                    R.raw.def_ble_names
                )
                // This fallback keeps the first scan working before any network list has been
                // cached.
                bleNames = IOUtils.streamToString(inputStream)
            }
            val names = Gson().fromJson<List<String>>(
                bleNames,
                object : TypeToken<List<String>>() {}.type
            )
            // The scan is started on the main dispatcher and returns here before the network
            // request.
            withContext(Dispatchers.Main) {
                ServiceManager.getDeviceService().scanDevice(names, callback)
            }
            //在网络上获取最新的蓝牙列表并保存缓存
            try {
                val response = RetrofitManager.getInstance().apiDevice()
                    .getBluetoothNameList(SystemUtils.getLanguage().language)
                // The cache is overwritten only by a successful, non-empty result, so a bad
                // response leaves the last list in place.
                if (response.isSuccess && CollectionUtils.isNotEmpty(response.data)) {
                    CacheManager.saveString(CACHE_KEY_BLE_NAMES, Gson().toJson(response.data))
                }
            } catch (e: Exception) {
                // A failed request is only logged, so the scan already started is unaffected.
                LogUtils.e(TAG, "apiDevice error: ${e.message}")
            }
        }
    }
}
