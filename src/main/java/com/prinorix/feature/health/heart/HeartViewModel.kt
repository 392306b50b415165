package com.prinorix.feature.health.heart

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthConfig
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.feature.health.viewmodel.HealthBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Heart rate (10001) for the day and statistics pages. Times are in seconds.
 */
class HeartViewModel : HealthBaseViewModel() {

    /** The readings of the requested day, oldest first. */
    val heartData = MutableLiveData<List<HealthData>>()

    /** The server statistics of a period, paired with the time the page asked them for. */
    val heartStatisticsData = MutableLiveData<Pair<Long, MutableList<HealthData>>>()

    fun requestHeart(beginTime: Long, endTime: Long) {
        launchGo {
            heartData.value = query(HealthConfig.Builder(HEART, beginTime, endTime).setIsDesc(false).build())
        }
    }

    fun requestHeartStatistics(time: Long, beginTime: Long, endTime: Long) {
        launchGo {
            val list = query(HealthConfig.Builder(HEART, beginTime, endTime).setStatistics(true).build())
            heartStatisticsData.value = Pair(time, list.toMutableList())
        }
    }

    /**
     * Fetches the day's too-high and too-low warnings from the archive into the local records.
     */
    fun requestHeartWarnData(beginTime: Long, endTime: Long) {
        launchIO {
            HiDataManager.downloadOssData(beginTime, endTime, HEART_HIGH)
            HiDataManager.downloadOssData(beginTime, endTime, HEART_LOW)
        }
    }

    /** Fetches the last seven days' too-high warnings from the archive. */
    fun requestHeartHigh() = downloadLastWeek(HEART_HIGH)

    /** Fetches the last seven days' too-low warnings from the archive. */
    fun requestHeartLow() = downloadLastWeek(HEART_LOW)

    private fun downloadLastWeek(type: Int) {
        launchIO {
            HiDataManager.downloadOssData(DateUtil.addDay(DateUtil.getDayStartTime() * 1000, -6) / 1000, DateUtil.getDayEndTime(), type)
        }
    }

    private suspend fun query(config: HealthConfig) = withContext(Dispatchers.IO) { HiDataManager.queryData(config) }

    private companion object {
        const val HEART = 10001
        const val HEART_LOW = 10012
        const val HEART_HIGH = 10013
    }
}
