/*
 * ARouter provider contract whose open call takes a Context and an H5Config.
 */
package com.prinorix.commponent.module.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Service : IProvider {
    fun open(context: Context, config: H5Config)
}
