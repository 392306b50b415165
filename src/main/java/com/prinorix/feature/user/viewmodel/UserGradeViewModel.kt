/*
 * Shows the user's grade from a serialized file cache first and then replaces it with a fresh
 * server result. On each successful fetch, it also saves the result back to that file and stores
 * the fetch day in preferences.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.user.GradeModel
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.SerializableUtil
import java.io.Serializable

class UserGradeViewModel: BaseViewModel() {

    val fileName = "gradle_info"
    val gradeInfoData = MutableLiveData<GradeModel>()

    fun getGradeInfo(type: Int) {
        launchOnlyResult(
            {
                // Show the cached grade first, then refresh from the server
                val result: GradeModel? = SerializableUtil.readSerializable(Utils.getApp(), fileName) as GradeModel?
                if (result != null) {
                    // postValue is used here because LiveData allows it from any thread, whereas
                    // setValue must run on the main thread.
                    gradeInfoData.postValue(result)
                }
                RetrofitManager.instance.apiUser().getGrade2(type)
            },
            {
                // The day is stored as a "yyyy-MM-dd" string, so it records only the date of the
                // last successful fetch and not the exact time.
                PreferencesUtils.putString("user_level_time_str", DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd"))
                SerializableUtil.saveSerializable(Utils.getApp(), it as Serializable, fileName)
                gradeInfoData.value = it
            }
        )
    }

}
