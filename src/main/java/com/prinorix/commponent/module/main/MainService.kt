/*
 * An ARouter provider interface that gives init an empty default body.
 */
package com.prinorix.commponent.module.main

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 主模块服务，ARouter 路径 MAIN_SERVICE
 */
interface MainService : IProvider {
    override fun init(context: Context?) {
    }
}
