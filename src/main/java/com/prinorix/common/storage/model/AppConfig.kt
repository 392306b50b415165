package com.prinorix.common.storage.model

/**
 * 本地保存的一些app全局配置数据
 */
data class AppConfig(
    var isAgreePrivacy : Boolean = false,  //是否同意隐私政策
    var pageType: Int = 0,  // 页面跳转标识:0:默认或高血压页面; 1:高血糖页面;
    var isGuide : Boolean = false // 是否展示过引导
)
