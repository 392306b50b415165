package com.prinorix.common.network.entity.other

/**
 * 健康资讯
 */
data class HeathInfoModel(
    val infoTitle: String = "",
    val content: String = "", //封面图片地址
    val infoUrl: String = ""
)
