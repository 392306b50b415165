/*
 * Exposes one JavaScript-callable method that asks the main screen to select tab 1 through shared
 * LiveData, posts a course-click signal, and closes the hosting screen.
 */
package com.prinorix.commponent.module.h5.api

import android.app.Activity
import android.webkit.JavascriptInterface
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.event.MainNavigationEvent
import com.prinorix.common.log.LogUtils
import com.prinorix.commponent.module.h5.JsApi

class CourseJsApi : JsApi() {
   private val TAG = "H5CommonJsApi"
    override fun getName(): String = "android"

    @JavascriptInterface
    fun course_StartCourse() {
        LogUtils.i(TAG, "启动课程-有计划跳计划详情界，无计划跳创建计划界面")
//        跳转主页的课程界面
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(
            MainNavigationEvent.createSelectTab(1)
        )
        GlobalLiveDataManager.getInstance().courseH5ClickLiveData.postValue(1)
        // Only an Activity context can be finished; with any other context both events are still
        // posted and nothing closes.
        if (mContext is Activity) {
            (mContext as Activity).finish()
        }
    }
}
