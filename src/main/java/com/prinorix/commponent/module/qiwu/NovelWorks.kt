package com.prinorix.commponent.module.qiwu

/**
 * 小说作品，按 "NOVEL" + 序号缓存，供手表同步书名、简介和封面
 */
data class NovelWorks(
    val workName: String,
    val intro: String,
    val image: String
)
