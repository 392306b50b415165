package com.prinorix.feature.health.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class HealthDataViewModel : HealthBaseViewModel() {

    /** Each answer paired with the beginTime it was asked for. */
    val healthLiveData = MutableLiveData<Pair<Long, List<HealthData>>>()

    /**
     * Times in seconds.
     * @param mac only this device's records; empty for all devices
     * @param limitDay only the first limitDay days of the range; 0 for all
     * @param bMin newest first; false lists oldest first
     * @param bMax the server's statistics of the range instead of the stored records
     */
    fun requestHealthData(
        type: Int, beginTime: Long, endTime: Long, mac: String, limitDay: Int, bMin: Boolean, bMax: Boolean
    ) {
        val config = HealthConfig.Builder(type, beginTime, endTime)
            .setMac(mac)
            .setLimitDay(limitDay)
            .setIsDesc(bMin)
            .setStatistics(bMax)
            .build()
        launchGo {
            val list = withContext(Dispatchers.IO) { HiDataManager.queryData(config) }
            healthLiveData.value = Pair(beginTime, list)
        }
    }
}
