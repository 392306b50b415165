package com.prinorix.common.storage.model

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

/**
 * One app entry of the watch notification settings: which app (packageName, or "Call" /
 * "Messages" / "Other"), its id on the watch, and whether its notifications are pushed. The
 * installed-app info and icon are only held on screen and are not stored.
 */
class AppMessageModel() {
    var appName: String? = null
    var packageName: String = ""
    var messageId: Int = 0
    var isOpen: Boolean = false
    var versionName: String? = null
    var versionCode: Int = 0

    @Transient
    var applicationInfo: ApplicationInfo? = null

    @Transient
    var appIcon: Drawable? = null

    constructor(appName: String, packageName: String, messageId: Int) : this() {
        this.appName = appName
        this.packageName = packageName
        this.messageId = messageId
    }
}
