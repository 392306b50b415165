/*
 * Fetches the step share's background pictures from the server and publishes them through
 * imagesData for the share screen to observe.
 */
package com.prinorix.feature.health.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.health.StepShareBean

class StepShareViewModel : BaseViewModel() {

    /** Background pictures offered for the step share. */
    val imagesData = MutableLiveData<List<StepShareBean.StepShareDetailBean>>()

    fun getImages() {
        launchOnlyResult({ RetrofitManager.getInstance().apiWake().requestStepShareImage(1, 20) }, {
            // A response without records publishes an empty list, so observers always get a
            // non-null list.
            imagesData.value = it.records ?: emptyList()
        })
    }
}
