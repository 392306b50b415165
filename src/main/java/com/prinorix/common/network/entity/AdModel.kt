/*
 * Adds a nullable pageId to the stored ad entity's fields, null until assigned.
 */
package com.prinorix.common.network.entity

import com.prinorix.common.storage.model.AdvEntity

/**
 * 广告位条目，pageId 为应用内跳转页面
 */
class AdModel : AdvEntity() {
    var pageId: String? = null
}
