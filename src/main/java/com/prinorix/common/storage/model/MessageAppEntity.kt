package com.prinorix.common.storage.model

import java.io.Serializable

/**
 * An app the watch can show notifications for, with its id on the watch.
 */
data class MessageAppEntity(
    val packageName: String,
    val messageId: Int
) : Serializable
