/*
 * Sends one user-profile change to the server and, if the request succeeds, applies it locally.
 * The JSON body comes from userModel.toChangeString(type), so type selects the change that is
 * sent. Type 7 (weight) and type 8 (step goal) also update shared app state. Every outcome ends in
 * a single UpdateUserResult that carries the same type.
 */
package com.prinorix.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.user.UpdateUserResult
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.common.temp.ResponseThrowable
import com.prinorix.common.temp.event.RefreshWeightEvent
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : BaseViewModel() {
    /**
     * Set to (true, type) after a successful update, or to (false, type) when the third lambda
     * receives a ResponseThrowable.
     */
    val userAllInfoUpdateResult = MutableLiveData<UpdateUserResult>()

    fun userAllInfoUpdate(userModel: UserModel, type: Int) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().userAllInfoUpdate(
                userModel.toChangeString(type).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }, {
            // 7: 体重修改
            if (type == 7) {
                EventBus.getDefault().post(RefreshWeightEvent())
                // The timestamp is in seconds: a millisecond clock of 1_700_000_000_123 becomes
                // 1_700_000_000. The record is tied to the current device MAC and holds the new
                // weight.
                HiDataManager.saveData(
                    HealthData.create(
                        10011,
                        System.currentTimeMillis() / 1_000,
                        ServiceManager.getDeviceService().currentDeviceMac,
                        userModel.weight
                    )
                )
                GlobalLiveDataManager.getInstance().weightLiveData.postValue(userModel.weight)
            }

            // 成功后直接设置为3
            userModel.info = 3

            // Runs for every type and comes after info is set to 3, so the stored user always
            // carries that value.
            UserDao.editUser(userModel)

            // 8: 修改目标步数，需要广播
            if (type == 8) {
                GlobalLiveDataManager.getInstance().goalNumLivedata.postValue(userModel.goalNum)

                HealthChangeManager.getInstance().sendDataChange(30001)
            }

            // Posted last, after the local save and any type-specific updates have been made.
            userAllInfoUpdateResult.postValue(UpdateUserResult(true, type))
        }, { _: ResponseThrowable ->
            userAllInfoUpdateResult.postValue(UpdateUserResult(false, type))
        }, isShowDialog = true)
    }

}
