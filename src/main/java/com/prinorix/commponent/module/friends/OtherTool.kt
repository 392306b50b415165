/*
 * Turns a friend's location timestamp, in seconds, into a localized age string, optionally placed
 * after the address. For example, a timestamp 9,000 seconds old gives 150 minutes, which falls in
 * the hours branch as 150 / 60 = 2 hours ago.
 */
package com.prinorix.commponent.module.friends

import com.prinorix.common.base.BaseApplication
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean
import com.prinorix.commponent.R

object OtherTool {

    /**
     * 亲友位置的更新时间，如“5分钟前”；withAddress 为 true 时前面加上地址。没有时间时返回空串。
     */
    fun getAgoString(withAddress: Boolean, locationVo: FriendUserAllDataBean.LocationVo): String {
        val locationTime = locationVo.locationTimestamp ?: return ""
        val context = BaseApplication.getContext()
        val minutes = (System.currentTimeMillis() / 1000 - locationTime) / 60
        val ago = when {
            // A timestamp ahead of the device clock gives negative minutes, so it reads as just
            // now.
            minutes < 1 -> context.getString(R.string.friend_location_just_now)
            minutes < 60 -> context.getString(R.string.friend_location_minutes_ago, minutes)
            minutes < 24 * 60 -> context.getString(R.string.friend_location_hours_ago, minutes / 60)
            else -> context.getString(R.string.friend_location_days_ago, minutes / (24 * 60))
        }
        return if (withAddress) "${locationVo.address.orEmpty()} $ago" else ago
    }
}
