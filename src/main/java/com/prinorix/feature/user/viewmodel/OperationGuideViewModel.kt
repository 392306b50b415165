/*
 * Fetches the operation guide list in the device language and publishes it to
 * operationGuideListData for the screen to observe.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.redemptioncode.OperationGuideBean
import com.prinorix.common.utils.SystemUtils

class OperationGuideViewModel: BaseViewModel() {

    val operationGuideListData = MutableLiveData<List<OperationGuideBean>>()


    fun operationGuideList() {
        launchOnlyResult(
            { RetrofitManager.instance.apiWake().operationGuideList(SystemUtils.getLanguage().language) },
            {
                // Only the language part of SystemUtils.getLanguage() is sent, so the guide list
                // is chosen by language alone.
                operationGuideListData.value = it
            })
    }

}
