/*
 * Reports a new user to the wake-event API, caching a per-user flag on success; exceptions are
 * printed and swallowed.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.storage.CacheManager

suspend fun newUserAdd(uid: Int, createTime: Long) {
    try {
        val res = RetrofitManager.getInstance().apiWakeEvent()
            .newUserAdd(BasicRequest.UserAdd(
                activity=uid,
                curTime=createTime,
                opTime=1,
                sysOS=1
            ))
        if (res.isSuccess()){
            // Key is the uid followed by a literal suffix, e.g. uid 42 gives "42 +
            // LOGIN_USER_FIRST".
            CacheManager.saveBoolean(uid.toString() + " + LOGIN_USER_FIRST",true)
        }
    }catch (e:Exception) {
        e.printStackTrace()
    }
}
