package com.prinorix.common.utils;

/**
 * 广告参数，传递广告位置类型
 */
public class AdvConstance
{

    //无数据页面
    public static final String NO_PAGE = "-1";
    //好友页面 圈子列表
    public final static String MINE_TA = "1";
    //睡眠
    public final static String SLEEP_PAGE = "2";
    //心率
    public final static String HEART_PAGE = "3";
    //血压
    public final static String BLOOD_PRESSURE_PAGE = "4";
    //血糖
    public final static String BLOOD_SUGAR_PAGE = "5";
    //血氧
    public final static String BLOOD_OXYGEN_PAGE = "6";
    //体重
    public final static String WEIGHT_PAGE = "7";
    //压力
    public final static String STRESS_PAGE = "8";
    //体脂
    public final static String MAITRE_PAGE = "9";
    //免疫
    public final static String IMMUNITY_PAGE = "10";
    //体温
    public final static String BODY_TEMPERATURE_PAGE = "11";
    //呼吸
    public final static String RESPIRATORY_RATE_AD_PAGE = "12";
    //健康预警
    public final static String HEALTH_WARING_PAGE = "13";
    //运动跑步页面
    public final static String SPORT_RUN_PAGE = "14";
    //运动步行页面
    public final static String SPORT_WALK_PAGE = "15";
    //运动骑车页面
    public final static String SPORT_RIDE_PAGE = "16";
    //运动爬山页面
    public final static String SPORT_CLIMB_PAGE = "17";
    //发现页面
    public final static String FIND_PAGE = "18";
    //设备页面
    public final static String DEVICE_PAGE = "19";
    //我的页面
    public final static String MINE_PAGE = "20";
    //表盘页面
    public final static String WATCH_FACES_PAGE = "21";
    //健康日报 -> 月报
    public final static String HEALTH_MONTHLY_PAGE = "22";
    //SVIP页面
    public final static String VIP_PAGE = "23";
    //积分商城页面
    public final static String INTEGRAL_PAGE = "24";
    //步数记录
    public final static String STEP_RECORD_PAGE = "25";
    //运动数据首页
    public final static String SPORT_RECORD_PAGE = "26";
    //运动计划->详情页
    public final static String SPORT_PLAN_DETAILS_PAGE = "27";
    //健康报告
    public final static String HEALTH_REPORT_PAGE = "28";
    //健康首页
    public final static String HEALTH_HOME = "29";
    //课程页面
    public final static String COURSE_PAGE = "30";

    //七悟小说
    public final static String DISCOVER_QIWU_NOVEL = "31";


}
