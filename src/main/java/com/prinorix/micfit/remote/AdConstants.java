package com.prinorix.micfit.remote;

/**
 * Ad slot IDs as string codes. The two floating-ad constants share a description but are distinct
 * slots: 14 on the home screen and 16 on "My".
 */
public class AdConstants {
    public static final String HOME_TOP_AD = "1";//麦酷首页 顶部广告
    public static final String HOME_BOTTOM_AD = "2";//麦酷首页 底部广告
    public static final String HEART_RATE_AD = "3";//心率
    public static final String SLEEP_AD = "4";//睡眠
    public static final String BLOOD_OXYGEN_AD = "5";//血氧
    public static final String BLOOD_PRESSURE_AD = "6";//血压
    public static final String BLOOD_SUGAR_AD = "7";//血糖
    public static final String WEIGHT_AD = "8";//体重
    public static final String BODY_TEMPERATURE_AD = "9";//体温
    public static final String STRESS_AD = "10";//压力
    public static final String RESPIRATORY_RATE_AD = "11";//呼吸率
    public static final String MAITRE_AD = "12";//麦酷
    public static final String IMMUNITY_AD = "13";//免疫力
    public static final String HOME_BOTTOM_RIGHT_FLOATING_AD = "14";//屏幕右下角悬浮
    public static final String MY_STATUS_SLOT_AD = "15";//我的 状态栏广告位
    public static final String MY_BOTTOM_RIGHT_FLOATING_AD = "16";//屏幕右下角悬浮
    public static final String MY_HEALTH_REPORT_AD = "18";//健康报告列表展示广告
}
