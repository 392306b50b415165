/*
 * Fetches one page of the user's points record list and publishes it through listData; each call
 * replaces the list instead of appending to it.
 */
package com.prinorix.micfit.view.user.user

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.user.UserIntegralRecordModel

class IntegrationRecordViewModel : BaseViewModel() {

    val listData = MutableLiveData<List<UserIntegralRecordModel>>()

    fun initData(pageNum: Int) {
        // The request sends the current time in whole seconds (12345678 ms becomes "12345"), the
        // system language code, the requested page number and a fixed page size of 20.
        launchOnlyResult(
            {
                //我的积分流水
                val basicRequest: BasicRequest.IntegrationRecord = BasicRequest.IntegrationRecord(
                    (System.currentTimeMillis() / 1000).toString(),
                    LanguageUtils.getSystemLanguage().language,
                    pageNum,
                    20,
                )
                RetrofitManager.getInstance().apiWake().userIntegralRecordList(basicRequest)
            },
            {
                // Only the response's recordList reaches observers.
                listData.value = it.recordList
            }
        )
    }

}
