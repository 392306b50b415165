/*
 * An ARouter provider at H5_SERVICE that opens a page by handing the H5Config to H5Activity.start.
 */
package com.prinorix.commponent.module.h5

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.H5_SERVICE

@Route(path = H5_SERVICE, name = "H5服务")
class H5ServiceImpl : H5Service {

    override fun init(context: Context?) {
    }

    override fun open(context: Context, config: H5Config) {
        H5Activity.start(context, config)
    }
}
