/*
 * Holds one app-wide MutableLiveData for the heart rate during a course. getInstance reaches it
 * through a single instance that SingletonHolder creates.
 */
package com.prinorix.commponent.module.course

import androidx.lifecycle.MutableLiveData

/**
 * 课程训练中的设备数据
 */
class CourseBizManager private constructor() {

    // 训练时设备上报的实时心率
    val trainDeviceHeartData = MutableLiveData<Int>()

    companion object {
        fun getInstance(): CourseBizManager = SingletonHolder.instance
    }

    /**
     * The JVM creates the instance when this holder is first used, which is the first getInstance
     * call.
     */
    private object SingletonHolder {
        val instance = CourseBizManager()
    }
}
