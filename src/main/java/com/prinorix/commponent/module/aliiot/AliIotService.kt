/*
 * ARouter provider contract resolved by ServiceManager.getAliIotService(); every method returns
 * Unit, so callers get nothing back.
 */
package com.prinorix.commponent.module.aliiot

import com.alibaba.android.arouter.facade.template.IProvider
import com.prinorix.common.storage.model.DeviceModel

interface AliIotService : IProvider {
    fun parseDeviceData(data: ByteArray)
    fun initAliiot()
    fun disConnectIot()
    fun getTernaryInfo(deviceModelEntity: DeviceModel,dataVerSion:String)
}
