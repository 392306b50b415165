/*
 * Fetches the sport and medal summary inside launchGo and posts the returned list to sportList for
 * observers.
 */
package com.prinorix.micfit.view.sport

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.sport.SportMedalModel

class TabSportViewModel : BaseViewModel() {

    val sportList = MutableLiveData<List<SportMedalModel>>()

    /**
     * 获得运动和勋章信息
     */
    fun getSportAllSum() {
        launchGo({
            val result = RetrofitManager.instance.apiWake().getSportAllSum()
            // On an unsuccessful result nothing is posted, so observers keep whatever list they
            // had before.
            if (result.isSuccess()) {
                sportList.postValue(result.data)
            }
        })
    }

}
