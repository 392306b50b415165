package com.prinorix.feature.health.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.user.UpdateUserResult
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SetStepGoalViewModel : BaseViewModel() {

    val userAllInfoUpdateResult = MutableLiveData<UpdateUserResult>()

    /**
     * Sends the change of the given type (8: step goal) to the server. On success the user is
     * stored and the new goal announced; the result carries the type either way.
     */
    fun userAllInfoUpdate(userModel: UserModel, type: Int) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().userAllInfoUpdate(
                userModel.toChangeString(type).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }, {
            UserDao.editUser(userModel)
            GlobalLiveDataManager.getInstance().goalNumLivedata.postValue(userModel.goalNum)
            HealthChangeManager.getInstance().sendDataChange(30001)
            userAllInfoUpdateResult.postValue(UpdateUserResult(true, type))
        }, {
            defUI.toastEvent.postValue(it.errMsg)
            userAllInfoUpdateResult.postValue(UpdateUserResult(false, type))
        }, isShowDialog = true)
    }
}
