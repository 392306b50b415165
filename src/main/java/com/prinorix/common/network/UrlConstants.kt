/*
 * Collects the service addresses the app calls, mostly as release and debug pairs. Base addresses
 * end in a slash so that relative paths can be appended, while the QR code entry is a full
 * endpoint and the H5 entries are complete pages. Several debug entries share one beta test root.
 */
package com.prinorix.common.network

object UrlConstants {

    /**
     * base地址
     */
    const val ZH_BASE_URL = "https://core.sample-data.example/base/"
    /**
     * Holds the same value as ZH_BASE_URL, so debug and release reach one host.
     */
    const val ZH_DEBUG_URL = "https://core.sample-data.example/base/"

    /**
     * 天气、GPS、城市定位等url
     */
    const val WEATHER_DATA_URL = "https://svc.sample-cn.example/svcapi/"

    /**
     * 支付唤醒url
     */
    const val WAKE_PAY_RELEASE_URL = "https://pay.svc.sample-pro.example/pay/"
    const val WAKE_PAY_DEBUG_URL = "https://beta.svc.sample-cn.example/qw/"

    /**
     * 前台地址
     */
    const val FRONTPAGE_URL = "https://operate.sample-cn.example/"
    const val FRONTPAGE_DEBUG_URL = "https://beta.svc.sample-cn.example/svcapitest/"

    /**
     * 跨屏二维码地址
     */
    const val  QR_SCAN_RELEASE_URL = "https://help.sample-cn.example/app/help/info/get/qrcode"
    const val  QR_SCAN_DEBUG_URL = "https://api-beta.sample-pro.example/app/help/info/get/qrcode"

    /**
     * 课程地址url
     */
    const val COURSE_DEBUG_URL = "https://beta.svc.sample-cn.example/svcapitest/exercise/"
    /**
     * Declared as a plain val rather than const, so Java reads it through a getter on INSTANCE
     * instead of an inlined constant.
     */
    val COURSE_RELEASE_URL = "https://course.sample-cn.example/"

    /**
     * 埋点的url
     */
    const val EVENT_RELEASE_URL = "https://tracking.sample-cn.example/"
    const val EVENT_DEBUG_URL = "https://beta.svc.sample-cn.example/svcapitest/tracking/"

    /**
     * 阿里pay和绑定url
     */
    const val ALP_BIND_RELEASE_URL = "https://zfbmac.sample-cn.example/"
    const val ALP_BIND_DEBUG_URL = "https://beta.svc.sample-cn.example/svcapitest/zfbMac/"

    /**
     * 报告地址
     */
    const val HEALTH_REPORT_URL = "https://report.sample-cn.example/hr/"
    const val HEALTH_REPORT_DEBUG_URL = "https://beta.svc.sample-cn.example/svcapitest/"

    /**
     * 排行页数据上传
     */
    const val RANKING_DATA_URL = "https://core.sample-data.example/"
    const val HEALTH_DATA_RELEASE_URL = "https://core.sample-data.example/health/"

    /**
     * VIP会员特权介绍
     */
    val VIP_PRIVILEGES_INTRODUCTION_URL = "http://h5.sample-web.example/vipPrivilege/proMemberRightsCn.html"

    val GRADE_RULE_URL = "http://h5.sample-web.example/gradeRule.html"

    @JvmStatic
    val LUCKDRAW_URL = "https://h5.sample-web.example/luckdraw/index.html?token=%s&lang=zh"

    /**
     * 不准确的步数
     */
    val INACCURATE_STEP_URL = "https://web-beta.sample-pro.example/h5/faqCards?tabId=8"
}
