/*
 * Forwards an openId and platform, either possibly null, to each non-null repository listener.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import com.prinorix.micfit.view.user.login.LoginEnum

internal fun LoginRepository.notifyOpenId(openId: String?, platform: String?, loginEnum: LoginEnum) {
    mLoginListeners.forEach {
        it?.onOpenId(openId, platform, loginEnum)
    }
}
