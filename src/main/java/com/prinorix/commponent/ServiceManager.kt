/*
 * Looks up ARouter providers by route path and returns each one typed as the contract its caller
 * expects. Each named getter pairs one contract with its path constant from ServicePath.
 */
package com.prinorix.commponent

import com.alibaba.android.arouter.launcher.ARouter
import com.prinorix.commponent.constant.ALIIOT_BUS_CODE_SERVICE
import com.prinorix.commponent.constant.DEVICE_MANAGER_SERVICE
import com.prinorix.commponent.constant.DEVICE_NUCLEIC_ACID_CODE
import com.prinorix.commponent.constant.DEVICE_OTA_SERVICE
import com.prinorix.commponent.constant.H5_SERVICE
import com.prinorix.commponent.constant.QIWU_SERVICE
import com.prinorix.commponent.module.aliiot.AliIotService
import com.prinorix.commponent.module.device.DeviceManagerService
import com.prinorix.commponent.module.device.DeviceOtaService
import com.prinorix.commponent.module.device.NucleicAcidCodeService
import com.prinorix.commponent.module.h5.H5Service
import com.prinorix.commponent.module.qiwu.QiwuService

object ServiceManager {

    @JvmStatic
    fun <T> getService(servicePath: String): T {
        // The cast to T is unchecked, so T comes from the call site. A path registered to a
        // different class therefore fails only where the result is used as the expected type.
        return ARouter.getInstance().build(servicePath).navigation() as T
    }
    // 获取设备服务
    @JvmStatic
    fun getDeviceService(): DeviceManagerService = getService(DEVICE_MANAGER_SERVICE)

    // 获取OTA服务
    @JvmStatic
    fun getOtaService(): DeviceOtaService = getService(DEVICE_OTA_SERVICE)

    @JvmStatic
    fun getH5Service(): H5Service = getService(H5_SERVICE)

    @JvmStatic
    fun getAliIotService(): AliIotService = getService(ALIIOT_BUS_CODE_SERVICE)
    @JvmStatic
    fun getQiwuService(): QiwuService = getService(QIWU_SERVICE)
    @JvmStatic
    fun getNucleicAcidService(): NucleicAcidCodeService = getService(DEVICE_NUCLEIC_ACID_CODE)
}
