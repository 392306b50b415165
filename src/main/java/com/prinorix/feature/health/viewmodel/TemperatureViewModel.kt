/*
 * Keeps four private LiveData fields and exposes each read-only through a getter; each request
 * method launches a coroutine that queries HiDataManager on the IO dispatcher (through query or
 * the shared queryDataDays and requestHealthInfo helpers) and assigns the answer when it arrives.
 * The readings request and the statistics request differ only in the config they build: ascending
 * order for one, the statistics flag for the other.
 */
package com.prinorix.feature.health.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body temperature (10007): the readings of a day, the statistics of a period, the calendar's days
 * with data and the page's articles. Times are in seconds; readings are in ℃.
 */
class TemperatureViewModel : BaseViewModel() {

    private val temperatureData = MutableLiveData<List<HealthData>>()
    private val statisticsData = MutableLiveData<Pair<Long, List<HealthData>>>()
    private val dayListData = MutableLiveData<List<Long>>()
    private val adListData = MutableLiveData<List<HeathInfoModel>>()

    fun getTemperaTureData(): LiveData<List<HealthData>> = temperatureData

    /** Statistics paired with the time the page asked them for. */
    fun getStatisticsData(): LiveData<Pair<Long, List<HealthData>>> = statisticsData

    fun getDayListData(): LiveData<List<Long>> = dayListData

    fun getAdListData(): LiveData<List<HeathInfoModel>> = adListData

    fun requestTemperature(beginTime: Long, endTime: Long) {
        launchGo {
            // setIsDesc(false) lists the day's readings oldest first, as HealthDataViewModel
            // documents for its bMin argument.
            temperatureData.value = query(HealthConfig.Builder(TEMPERATURE, beginTime, endTime).setIsDesc(false).build())
        }
    }

    fun requestStatistics(time: Long, beginTime: Long, endTime: Long) {
        launchGo {
            // The time is handed back unchanged beside the answer so the observer can tell which
            // request it belongs to, since overlapping requests may finish in any order.
            statisticsData.value = Pair(time, query(HealthConfig.Builder(TEMPERATURE, beginTime, endTime).setStatistics(true).build()))
        }
    }

    fun queryDataDay(time: Long, type: Int, dataType: Int) {
        launchGo { dayListData.value = queryDataDays(time, type, dataType) }
    }

    fun queryAd(infoType: String) {
        launchOnlyResult({ requestHealthInfo(infoType) }, {
            // As in HealthBaseViewModel.queryAd, an empty or failed answer posts nothing, so the
            // last list shown stays.
            if (!it.isNullOrEmpty()) adListData.postValue(it)
        }, {})
    }

    private suspend fun query(config: HealthConfig) = withContext(Dispatchers.IO) { HiDataManager.queryData(config) }

    private companion object {
        const val TEMPERATURE = 10007
    }
}
