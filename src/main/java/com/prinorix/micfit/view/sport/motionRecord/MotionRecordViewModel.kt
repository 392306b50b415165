/*
 * Loads movement records for a creation time and publishes them paired with the caller's section,
 * so the observer can tell which request a list answers. The first record of each non-empty result
 * is also saved through SportCacheManager.
 */
package com.prinorix.micfit.view.sport.motionRecord

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.storage.SportCacheManager

class MotionRecordViewModel : BaseViewModel() {

    /** The section that asked, with its month's records. */
    val motionData = MutableLiveData<Pair<Int, List<MovementModel>>>()

    /**
     * 获取运动记录，并缓存第一条
     */
    fun getMotion(createTime:Long, section: Int) {
        launchOnlyResult({
            RetrofitManager.instance.apiWake().movementRecord("0", createTime.toString())
        }, {
            // Uses value rather than postValue, so this callback has to run on the main thread.
            motionData.value = Pair(section, it)
            // An empty list is still published but leaves the cache untouched.
            if (it.isNotEmpty()){
                SportCacheManager.saveMovementData(it[0])
            }
        })
    }
}
