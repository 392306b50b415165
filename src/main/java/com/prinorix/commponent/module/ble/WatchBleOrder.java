/*
 * Declares the watch command labels as string constants, each holding a short Chinese description
 * of one command sent to or received from the watch. Because they are fields of an interface,
 * every one is implicitly public, static and final, and each is a compile-time constant. Compilers
 * copy such values into the classes that use them, so changing a text here only reaches callers
 * once they are recompiled too.
 */
package com.prinorix.commponent.module.ble;

/**
 * desc   : 手表指令
 */
public interface WatchBleOrder {

    /**
     * Each value is plain readable text rather than a byte code, so any code matching on these
     * labels compares whole strings exactly, including spaces and punctuation.
     */
    String ONCE_KEY_MEASURE_ORDER = "一键测量";
    String MEASURE_ORDER = "单次与实时测量";

    String MARKET_INSTALL = "安装应用";
    /**
     * This do-not-disturb label holds different text from SEND_NOT_DISTURB_MODE, so the two never
     * compare equal.
     */
    String SET_DISTURBANCE_MODEL_ORDER = "设置勿扰模式";
    String SMART_WARN_NO_CONTENT_ORDER = "设置智能提醒";
    String SMART_WARN_NO_CONTENT_CARRY_CONTENT_ORDER = "设置智能提醒带内容";
    String DrinkWater_ORDER = "设置喝水提醒";
    /**
     * Differs in text from REMINDER_SWITCH, so the two are separate labels despite the similar
     * names.
     */
    String REMINDER_SWITCH_ORDER = "设置提醒开关";
    String SET_LANGUAGE = "语言更换";
    String SEND_RTT_SICHE_AVATAR_IMAGE = "思澈专属好友头像CRC";
    String COURSE_APP_BACKGROUND = "课程APP处于后台";
    String SEND_RTT_SYN_REQUEST = "思澈手表同步请求";
    String SET_CONTACT_NUM_ORDER = "设置联系人个数和谁是SOS";
    String SEND_CONTACT_NAME_ORDER = "设置联系人姓名";
    String SEND_CONTACT_PHONE_ORDER = "设置联系人电话号码";
    String SEND_PIC_ORDER = "发送图片";
    String SEND_PIC_CONTENT_ORDER = "发送图片信息";
    String SEND_STYLE_ORDER = "发送样式";
    /**
     * The high- and low-speed labels are distinct from SWITCH_SPEED_ENTER, SWITCH_SPEED_QUIT and
     * SEND_HIGH_SWITCH, which carry their own texts.
     */
    String HIGH_SPEED_SWITCH_ORDER = "BLE高速传输";
    String LOW_SPEED_SWITCH_ORDER = "BLE低速传输";
    String SEND_BMI = "发送BMI";
    String SEND_BODY_FAT_RATE = "发送体脂率";
    String SEND_BREATHE = "发送呼吸";
    /**
     * Holds the same text as SEND_STYLE_ORDER, so equals() or a map lookup cannot tell the two
     * apart, and a string switch naming both as case labels fails to compile as a duplicate label.
     */
    String SEND_STYLE = "发送样式";
    String SEND_USERINFO_REQUEST = "发送用户头像和昵称";
    String SEND_DIAL_SERIAL_NUM = "发送表盘序号";
    String SEND_DEVICE_INFO = "获取设备信息";
    String SEND_DIAL_DATA = "发送表盘市场数据";
    String SEND_WEATHER_INFO_ORDER = "设置天气信息";
    String SEND_DIAL_REQ = "发送表盘市场序号";
    String UNBIND_ORDER = "解绑3003通话手环";
    String SEND_CITY = "发送城市";
    String SEND_GLUCOSE = "发送血糖";
    String SEND_ALTITUDE_PRESSURE = "海拔和气压";
    String SEND_CITY_WEATHER = "发送天气";
    String SEND_AIR_UV = "发送气压紫外线";


    String SEND_MOISTURE = "发送水分";
    String SEND_MUSCLE_MASS = "发送肌肉含量";
    String SEND_WEIGHT = "发送体重";
    String SEND_HIGH_SWITCH = "发送高速模式开关";
    String SEND_PHONE_SYSTEM = "发送手机系统";
    /**
     * The 1.0 and 2.0 sync labels differ only in their version suffix, so a lookup must match that
     * suffix exactly.
     */
    String SYNC_DATA_ORDER1 = "下拉同步时间数据1.0";
    String SYNC_DATA_ORDER2 = "下拉同步时间数据2.0";
    String SYNC_SLEEP_DATA_ORDER = "下拉同步睡眠数据";
    String SEND_EXERCISE_DURATION = "锻炼时长提醒时长设置";
    String SEND_NUM_ACTIVITY = "发送活动次数提醒设置";
    String REMIND_4 = "运动吃药看书出行提醒";
    String SET_TIME_SYNC_ORDER = "设置同步时间";

    /**
     * Paired with GET_MTU_RESPONSE: one label names the request for the MTU value, the other its
     * response.
     */
    String GET_MTU_GET = "获取MTU值";
    String GET_MTU_RESPONSE = "响应MTU值";
    String SET_WEATHER_SYNC_ORDER = "同步天气信息";
    String SET_UP_HAND_LIGHT_SCREEN_ORDER = "设置抬手亮屏";
    String RAISE_YOUR_WRIST_TO_WAKE_UP = "抬腕唤醒";
    String SET_BAND_LANGUAGE_ORDER = "设置中英文切换";
    String SET_12HOUR_SYSTEM_ORDER = "设置时间制切换";
    String SET_ALERT_CLOCK_ORDER = "设置闹钟";
    String SET_SLEEP_TIME_RANGE_ORDER = "设置睡眠范围";
    String SET_SEDENTARY_WARN_ORDER = "设置久坐提醒";
    String SET_ANTI_LOST_ALERT_ORDER = "设置防丢";
    String HEART_REMINDER = "心率、远眺提醒";
    String SET_QR = "设置二维码";
    String MEASURING_TEMPERATURE = "连续体温";
    String SET_RESET_BAND_ORDER = "手环恢复出厂设置";
    String SET_USERINFO_ORDER2 = "设置用户信息2.0";
    String SEND_FRIEND_ADDRESS_AND_LOCATION = "发送好友位置数据";
    String SEND_FRIEND_IMAGE = "发送好友头像";
    String SEND_FRIEND_NAME_AND_DATE = "发送好友名称和时间";
    String SEND_FRIEND_IMAGE_DATA = "发送好友头像数据";
    String SEND_FRIEND_HEALTH_DATA = "发送好友健康数据";
    String VERIFY_FRIEND_INFO = "校验好友信息";
    /**
     * The code is split into a header label and a data-packet label, the same head-and-data split
     * used by the bus-code labels below.
     */
    String SEND_NUCLEIC_ACID_CODE_HEAD = "核酸码头";
    String SEND_NUCLEIC_ACID_CODE_DATA = "核酸码包";
    /**
     * By their own text these form a two-step sequence: step one reads the MAC, step two sends
     * 0x25, though they are declared here in reverse order.
     */
    String BOOTLOADER0X25_ORDER = "进入Bootloader第二步：发0x25";
    String BOOTLOADER_MAC_ORDER = "进入Bootloader第一步：获取Mac";
    String COURSE_HANDSHAKE_REQUEST = "课程连接握手请求";
    String COURSE_SEND_OP = "发送课程操作指令";
    String FIND_BAND_ORDER = "查找手环";
    String REPLY_ORDER = "应答";
    String SEND_BUS_CODE_HEAD = "支付宝乘车码头";
    String SEND_BUS_CODE_DATA = "支付宝乘车码数据";
    /**
     * Each bus-code head and data label has a matching response label, told apart only by its
     * trailing word.
     */
    String SEND_BUS_CODE_HEAD_RES = "支付宝乘车码头响应";
    String SEND_BUS_CODE_DATA_RES = "支付宝乘车码数据响应";
    String SEND_HR_PY_WARNING = "心脏预警通知";
    String SWITCH_SPEED_ENTER = "进入高速模式";
    String SWITCH_SPEED_QUIT = "退出高速模式";
    String SEND_LICENSE_NUM = "获取license号";

    String GET_CLASSIC_BLE_MAC_ORDER = "获取经典蓝牙MAC";
    String REMINDER_SWITCH = "提醒";
    String SET_SHARK_TAKE_PHOTO_ORDER = "设置摇摇拍照";
    String SET_ON_TIME_MEASURE_ORDER = "设置整点测量";
    String SEND_GET_COURSE_SPORT = "获取课程运动数据";
    String SEND_PHYSICAL_TRAINING = "体能训练";

    String SET_SHORT_VIDEO_LIKE_NUM_ORDER = "设置短视频点赞";

    String SET_CLEAR_DATA_ORDER = "清除数据";
    String COURSE_SYNC_ACTION = "同步课程动作信息";
    String COURSE_SYNC_WEEK = "同步课程周计划";
    String COURSE_VIDEO_STATE = "课程视频状态";
    String COURSE_RESPONSE = "接收到设备课程训练指令后进行回应";

    /**
     * Five labels cover the interactive-novel transfer: name, summary, cover, start and cover
     * data.
     */
    String SEND_NOVEL_NAME = "互动小说名称传输";
    String SEND_NOVEL_SUMMARY ="互动小说小说简介传输";
    String SEND_NOVEL_COVER="互动小说封面传输";
    String SEND_NOVEL_START="互动小说传输开始";
    String SEND_NOVEL_COVER_DATA="互动小说封面数据传输";
    /**
     * The screensaver push uses one label for the head-and-tail frames and another for the picture
     * content.
     */
    String SCREENSAVER_PUSH_1 = "屏保推送头尾";
    String SCREENSAVER_PUSH_2 = "屏保推送图片";
    String SEND_SLEEP_SET = "睡眠设置";

    String SEND_MENSTRUAL_INFO="发送经期周期信息";
    String SEND_MENSTRUAL_CHECK_RESULT = "检查经期结果";

    /**
     * Distinct from SET_DISTURBANCE_MODEL_ORDER in text, although both concern do-not-disturb.
     */
    String SEND_NOT_DISTURB_MODE = "勿扰设置";
    String SEND_MES_PUSH = "消息推送";
}
