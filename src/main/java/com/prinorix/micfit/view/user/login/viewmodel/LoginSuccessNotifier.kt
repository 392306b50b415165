/*
 * Passes the login method to each non-null repository listener's success callback.
 */
package com.prinorix.micfit.view.user.login.viewmodel

import com.prinorix.micfit.view.user.login.LoginEnum

internal fun LoginRepository.notifyLoginSuccess(loginEnum: LoginEnum) {
    mLoginListeners.forEach {
        it?.onLoginSuccess(loginEnum)
    }
}
