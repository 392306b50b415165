package com.prinorix.feature.device.bean

/**
 * A watch language: its Chinese name, its own name and the id the watch knows it by.
 */
data class Language(val zh_lg: String, val languages: String, val languageId: String)
