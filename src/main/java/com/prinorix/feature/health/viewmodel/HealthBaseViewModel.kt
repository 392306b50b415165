package com.prinorix.feature.health.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.other.HeathInfoModel
import com.prinorix.common.utils.SystemUtils
import com.prinorix.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared by the health pages: the health articles shown under a page and the days with data that
 * the calendar marks.
 */
open class HealthBaseViewModel : BaseViewModel() {

    val adListData = MutableLiveData<List<HeathInfoModel>>()

    /** Days (seconds) that have data. */
    val dayListData = MutableLiveData<List<Long>>()

    /**
     * @param infoType the article category, the page's code (e.g. "11" temperature)
     */
    fun queryAd(infoType: String) {
        // Articles are optional: a failure or an empty list posts nothing, so the list stays hidden.
        launchOnlyResult({ requestHealthInfo(infoType) }, {
            if (!it.isNullOrEmpty()) adListData.postValue(it)
        }, {})
    }

    fun queryDataDay(time: Long, type: Int, dataType: Int) {
        launchGo { dayListData.value = queryDataDays(time, type, dataType) }
    }
}

internal suspend fun requestHealthInfo(infoType: String) =
    RetrofitManager.getInstance().apiWake().getHeathInfoList(infoType, SystemUtils.getLanguage().language)

/**
 * @param time seconds; the month (or, for the year type 3, the year) it falls in is searched
 * @return the days with data of dataType, or for the year type the first days of the months with data
 */
internal suspend fun queryDataDays(time: Long, type: Int, dataType: Int): List<Long> = withContext(Dispatchers.IO) {
    if (type == 3) HiDataManager.queryDataMonth(dataType, time, "") else HiDataManager.queryDataDay(dataType, time, "")
}
