/*
 * An ARouter provider interface with a single loginOut operation.
 */
package com.prinorix.commponent.module.qiwu

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 气吾（小说）服务，ARouter 路径 QIWU_SERVICE
 */
interface QiwuService : IProvider {
    fun loginOut()
}
