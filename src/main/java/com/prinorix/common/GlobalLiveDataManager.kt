/*
 * Keeps one shared set of LiveData holders, reached through a lazily created singleton, so
 * separate screens post and observe the same settings, user data and events. The MutableLiveData
 * fields keep their latest value for later observers, while navigation, weight and movement
 * records go through SingleLiveEvent.
 */
package com.prinorix.common

import androidx.lifecycle.MutableLiveData

import com.prinorix.common.event.MainNavigationEvent
import com.prinorix.common.network.entity.MovementModel
import com.prinorix.common.storage.model.UserModel

/**
 * @Description  统一管理liveDate
 */
class GlobalLiveDataManager private constructor() {

    val unitLivedata = MutableLiveData<Int>()

    val goalNumLivedata = MutableLiveData<Int>()

    val temperatureUnitLivedata = MutableLiveData<Int>()
    val userModelLivedata = MutableLiveData<UserModel?>()
    val loginErrCodeLiveData = MutableLiveData<Int>()

    val sportIndexLiveData = MutableLiveData<Int>()
    val courseH5ClickLiveData = MutableLiveData<Int>()

    val headImgLiveData = MutableLiveData<String>()

    val mainNavigationLiveData = SingleLiveEvent<MainNavigationEvent>()

    val weightLiveData = SingleLiveEvent<Float>()

    val motionRecordLiveData = SingleLiveEvent<MovementModel>()

    companion object {
        fun getInstance(): GlobalLiveDataManager = SingletonHolder.instance

        // Kotlin callers read the singleton both as getInstance() and as the property instance.
        val instance: GlobalLiveDataManager
            @JvmName("instance") get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        /**
         * Built the first time SingletonHolder is touched, which the JVM does once, so both
         * accessors return the same object.
         */
        val instance = GlobalLiveDataManager()
    }
}
