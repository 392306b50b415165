/*
 * Fetches friend data over Retrofit with RxJava. Each call builds a request, applies the shared
 * NetworkScheduler transformer, and subscribes a CallbackObserver. The observer turns success into
 * code 0 with the data, and failure into the error code with null. The singleton keeps no state
 * between calls.
 */
package com.prinorix.commponent.module.friends

import com.prinorix.common.base.BaseCallback
import com.prinorix.common.network.BaseObserver
import com.prinorix.common.network.NetworkScheduler
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.friend.FriendHomeBean
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean
import com.prinorix.common.utils.DateUtil

/**
 * 亲友首页数据：亲友列表和单个亲友的详细数据。结果在主线程回调，成功 code 为 0，失败时数据为 null。
 */
class FriendHomeManager private constructor() {

    fun getFriendHomeBean(callback: BaseCallback<FriendHomeBean?>) {
        RetrofitManager.getInstance().apiFriend().getFriendBasicInfo()
            .compose(NetworkScheduler.compose())
            .subscribe(CallbackObserver(callback))
    }

    /**
     * 查询亲友当天（yyyyMMdd）的详细数据
     */
    fun getFriendUserAllData(userInfo: FriendHomeBean.FriendUserInfo, callback: BaseCallback<FriendUserAllDataBean?>) {
        // The yyyyMMdd digits parsed as an Int fit, since eight digits stay below Int.MAX_VALUE;
        // the day comes from the device clock at call time.
        val dayNo = DateUtil.toString(System.currentTimeMillis(), "yyyyMMdd").toInt()
        RetrofitManager.getInstance().apiFriend().getFamilyHealthDetailInfo(dayNo, userInfo.userId)
            .compose(NetworkScheduler.compose())
            .subscribe(CallbackObserver(callback))
    }

    private class CallbackObserver<T>(private val callback: BaseCallback<T?>) : BaseObserver<T>() {
        override fun onSuccess(data: T) {
            callback.callback(0, data)
        }

        override fun onFail(code: Int, msg: String) {
            // msg is dropped, so callers see only the code and null.
            callback.callback(code, null)
        }
    }

    companion object {
        fun getInstance(): FriendHomeManager = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = FriendHomeManager()
    }
}
