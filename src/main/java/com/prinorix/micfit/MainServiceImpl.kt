/*
 * Registers an empty MainService implementation with ARouter under the MAIN_SERVICE path.
 */
package com.prinorix.micfit

import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.MAIN_SERVICE
import com.prinorix.commponent.module.main.MainService

@Route(path = MAIN_SERVICE)
class MainServiceImpl : MainService {
}
