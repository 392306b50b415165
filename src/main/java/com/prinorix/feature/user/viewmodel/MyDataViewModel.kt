/*
 * Loads the day's health records of several types and exposes each type through its own LiveData
 * for the screen to observe. requestData sends one HiDataManager query per type code, all limited
 * by DateUtil's day start and end times and requested in descending order. Sleep is queried with
 * the last device MAC from DeviceDao, while every other type uses an empty MAC. Each callback
 * posts its result to the LiveData that matches its type code. Queries are sent in list order, but
 * results are posted whenever each callback arrives.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseCallback
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager

class MyDataViewModel : BaseViewModel() {

    //步数数据
    val stepLiveData: MutableLiveData<List<HealthData>> = MutableLiveData()

    //心率数据
    val heartLiveData: MutableLiveData<HealthData> = MutableLiveData()

    //血压数据
    val bloodPressureLiveData: MutableLiveData<HealthData> = MutableLiveData()

    //血氧数据
    val oxygenLiveData: MutableLiveData<HealthData> = MutableLiveData()

    //压力数据
    val pressureLiveData: MutableLiveData<HealthData> = MutableLiveData()

    //睡眠数据
    val sleepLiveData: MutableLiveData<List<HealthData>> = MutableLiveData()

    //体重数据
    val weightLiveData: MutableLiveData<HealthData> = MutableLiveData()

    /**
     * @description: 睡眠数据以最新的手环绑定的mac地址做为标识，其余数据的mac置空为“”，获取所有的数据。
     */
    fun requestData() {
        //10000-Step 10001-HeartRate 10002-BloodPressure 10003-BloodOxygen 10005-Sleep 10006-Pressure
        //10011-Weight
        listOf(
            10000,
            10001,
            10002,
            10003,
            10006,
            10005,
            10011
        ).forEach {
            /**
             * 最新的手环绑定的mac地址做为标识
             */
            val mac = if (it == 10005) DeviceDao.getLastDeviceMac() else ""
            // The query inside the loop captures `it`, so each callback still knows which type
            // code it was issued for, even though every callback has the same signature and all of
            // them share one branch.
            HiDataManager.queryData(
                HealthConfig.Builder(it)
                    .setStartTime(DateUtil.getDayStartTime())
                    .setEndTime(DateUtil.getDayEndTime())
                    .setIsDesc(true)
                    .setMac(mac)
                    .build(), object : BaseCallback<List<HealthData>>() {
                    // The branch is chosen by the captured type code, not by the callback's `code`
                    // argument, which is never read here.
                    override fun callback(code: Int, healthData: List<HealthData>) {
                        when (it) {
                            10000 -> {
                                // An empty result posts nothing, so an observer keeps any value
                                // from an earlier call instead of being cleared.
                                if (healthData.isNotEmpty()) {
                                    stepLiveData.postValue(healthData)
                                }
                            }
                            10001 -> {
                                if (healthData.isNotEmpty()) {
                                    // Single-value types post only healthData[0], the first record
                                    // in the descending order requested, while step and sleep post
                                    // the whole list.
                                    heartLiveData.postValue(healthData[0])
                                }
                            }
                            10002 -> {
                                if (healthData.isNotEmpty()) {
                                    bloodPressureLiveData.postValue(healthData[0])
                                }
                            }
                            10003 -> {
                                if (healthData.isNotEmpty()) {
                                    oxygenLiveData.postValue(healthData[0])
                                }
                            }
                            10006 -> {
                                if (healthData.isNotEmpty()) {
                                    pressureLiveData.postValue(healthData[0])
                                }
                            }
                            10005 -> {
                                if (healthData.isNotEmpty()) {
                                    sleepLiveData.postValue(healthData)
                                }
                            }
                            10011 -> {
                                if (healthData.isNotEmpty()) {
                                    weightLiveData.postValue(healthData[0])
                                }
                            }
                            else -> {}
                        }
                    }
                })
        }
    }
}
