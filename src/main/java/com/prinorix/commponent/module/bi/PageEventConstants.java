/*
 * Holds the string keys for the 埋点 tracking named in the class comment: page keys named PAGE_*,
 * event keys named EVENT_*, grouped by app area, and a closing block of UMENG_* event names
 * written as English words. The class has no methods and no state other than these static fields,
 * so nothing needs to be initialised or called in any order. Most values are a group prefix, a
 * hyphen, then a letter code and usually a number; the earphone section instead builds
 * hyphen-chained paths. The fields are static but not final, so they are not compile-time
 * constants: callers read them at runtime rather than inlining them, and any code can reassign
 * them.
 */
package com.prinorix.commponent.module.bi;

/**
 * 埋点
 * <p>
 * 页面ID ： 应用简码-页面标识
 */
public class PageEventConstants {

    /**
     * 启动页
     */
    public static String PAGE_SPLASH = "QIDONGYE-QD1000";
    /**
     * The launch-count event shares the splash page's prefix, but its code ends in a single digit
     * rather than the 1000-series number the page uses. Code that splits keys on the hyphen should
     * not assume the part after it always ends in four digits.
     */
    public static String EVENT_APP_START_TIMES = "QIDONGYE-QD1";


    // ==============================================================
    // 登录注册
    // ==============================================================

    /**
     * 注册页
     */
    public static String PAGE_REGISTER = "ZHUCE-ZC1000";

    /**
     * 获取验证码
     */
    public static String EVENT_REGISTER_VERIFICATION_CODE = "ZHUCE-ZCYZ1000";

    /**
     * 获取验证码  下一步
     */
    public static String EVENT_REGISTER_NEXT = "ZHUCE-ZCYZ1001";

    /**
     * 设置密码
     */
    public static String PAGE_REGISTER_SET_PASSWORD = "ZHUCE-ZCMM1002";

    /**
     * 设置密码  下一步
     */
    public static String EVENT_SET_PASSWORD_NEXT = "ZHUCE-ZCMM1003";

    /**
     * 设置信息
     */
    public static String EVENT_REGISTER_SET_SEX = "ZHUCE-ZCSG1004";
    /**
     * The sex, birth, height, weight and goal keys take the numbers 1004 to 1008 in declaration
     * order, while the letter segment changes from ZCSG to ZCTZ to ZCYD. Only the whole string
     * identifies a key; neither the letters nor the number alone is enough.
     */
    public static String EVENT_REGISTER_SET_BIRTH = "ZHUCE-ZCTZ1005";
    /**
     * Height is 1006, one step after birth at 1005, and it introduces the ZCYD letters that the
     * rest of this login section reuses.
     */
    public static String EVENT_REGISTER_SET_HEIGHT = "ZHUCE-ZCYD1006";
    /**
     * Weight is 1007. It shares the ZCYD letters with height, so only the number separates the
     * two.
     */
    public static String EVENT_REGISTER_SET_WEIGHT = "ZHUCE-ZCYD1007";
    /**
     * Goal is 1008, the last of the registration-info steps. The next ZHUCE key, the login page,
     * continues at 1009.
     */
    public static String EVENT_REGISTER_SET_GOAL = "ZHUCE-ZCYD1008";

    /**
     * 登录页
     */
    public static String PAGE_LOGIN = "ZHUCE-ZCYD1009";

    /**
     * 登录页 登录
     */
    public static String EVENT_LOGIN_LOGIN = "ZHUCE-ZCYD1010";
    /**
     * 登录页 微信
     */
    public static String EVENT_LOGIN_WECHAT = "ZHUCE-ZCYD1011";

    /**
     * 登录页 QQ
     */
    public static String EVENT_LOGIN_QQ = "ZHUCE-ZCYD1013";

    /**
     * 点击选择设备
     */
    public static String EVENT_SELECT_DEVICE = "ZHUCE-ZCYD1015";

    /**
     * 佩戴哪只耳机
     */
    public static String EVENT_SELECT_EAR = "ZHUCE-ZCYD1016";

    /**
     * 一键登录界面
     */
    public static String PAGE_ONE_KEY_LOGIN = "ZHUCE-ZCYD1017";

    /**
     * 一健登录  登录
     */
    public static String EVENT_ONE_KEY_LOGIN_LOGIN = "ZHUCE-ZCYD1018";
    /**
     * 一健登录  微信
     */
    public static String EVENT_ONE_KEY_LOGIN_WECHAT = "ZHUCE-ZCYD1019";
    /**
     * 一健登录 QQ
     */
    public static String EVENT_ONE_KEY_LOGIN_QQ = "ZHUCE-ZCYD1021";

    /**
     * 选择设备列表
     */
    public static String PAGE_SELECT_DEVICE = "ZHUCE-ZCYD1014";

    // ==============================================================
    // 首页
    // ==============================================================

    /**
     * 首页
     */
    public static String PAGE_HOME = "SHOUYE-SY1000";
    // ----------------------------------------------------
    // 健康状态广告
    // ----------------------------------------------------
    public static String EVENT_HOME_BANNER = "BANNER-BA1000";
    /**
     * The numbered banner slots continue from EVENT_HOME_BANNER's 1000 as 1001 and 1002, and OTHER
     * takes 1003. The detail banners below take 1004 to 1008 in the same BANNER group, and the
     * float icons take 1009 and 1010. A new banner key therefore has to start at 1011 or later to
     * avoid reusing a number in this group.
     */
    public static String EVENT_HOME_BANNER_1 = "BANNER-BA1001";
    /**
     * The second slot is 1002. It differs from the first slot only in its last digit.
     */
    public static String EVENT_HOME_BANNER_2 = "BANNER-BA1002";
    /**
     * The catch-all banner is 1003, directly after the two numbered slots and before the
     * per-metric detail banners at 1004 to 1008.
     */
    public static String EVENT_HOME_BANNER_OTHER = "BANNER-BA1003";
    // 睡眠状态详情
    public static String EVENT_SLEEP_BANNER = "BANNER-BA1004";
    // 心跳状态详情
    public static String EVENT_HEART_BANNER = "BANNER-BA1005";
    // 血压状态详情
    public static String EVENT_BLOOD_BANNER = "BANNER-BA1006";
    // 血氧状态详情
    public static String EVENT_OXYGEN_BANNER = "BANNER-BA1007";
    // 血糖状态详情
    public static String EVENT_BLOOD_SUGAR_BANNER = "BANNER-BA1008";
    // ----------------------------------------------------
    // 我的悬浮图标
    // ----------------------------------------------------
    public static String EVENT_MINE_FLOAT_ICON = "BANNER-BA1010";
    // ----------------------------------------------------
    // 首页悬浮图标
    // ----------------------------------------------------
    public static String EVENT_HOME_FLOAT_ICON = "BANNER-BA1009";
    // ----------------------------------------------------
    // 首页资讯百科
    // ----------------------------------------------------
    public static String EVENT_HOME_CAI_HEART = "XIXUNBAIKE-ZX1000";
    /**
     * The encyclopedia keys run ZX1000 to ZX1004 in the order heart, sleep, blood pressure, blood
     * sugar, oxygen. The banner block above lists sleep before heart and oxygen before blood
     * sugar, so no fixed offset links a metric's banner key to its encyclopedia key.
     */
    public static String EVENT_HOME_CAI_SLEEP = "XIXUNBAIKE-ZX1001";
    /**
     * Blood pressure is ZX1002, the third entry in this block.
     */
    public static String EVENT_HOME_CAI_BLOOD = "XIXUNBAIKE-ZX1002";
    /**
     * Blood sugar is ZX1003, one step after blood pressure.
     */
    public static String EVENT_HOME_CAI_BLOOD_SUGAR = "XIXUNBAIKE-ZX1003";
    /**
     * Oxygen closes the block at ZX1004. A new metric here would take ZX1005.
     */
    public static String EVENT_HOME_CAI_OXYGEN = "XIXUNBAIKE-ZX1004";
    // ----------------------------------------------------
    // 首页步数查看
    // ----------------------------------------------------
    public static String PAGE_HOME_STEP = "BUSHU-BS1000";
    /**
     * Each home metric block pairs a page key ending in letters plus 1000 with an event key that
     * inserts SJ before the same 1000. Follow-up events then count up from 1001. For example, the
     * step page is BUSHU-BS1000 and its event is BUSHU-BSSJ1000.
     */
    public static String EVENT_HOME_STEP = "BUSHU-BSSJ1000";
    /**
     * The week, month and year tabs take 1001, 1002 and 1003 in that order under the page's BS
     * letters, without the SJ insertion.
     */
    public static String EVENT_HOME_STEP_WEEK = "BUSHU-BS1001";
    /**
     * Month is 1002, between the week tab and the year tab.
     */
    public static String EVENT_HOME_STEP_MONTH = "BUSHU-BS1002";
    /**
     * Year is 1003, the last of the three period tabs.
     */
    public static String EVENT_HOME_STEP_YEAR = "BUSHU-BS1003";
    /**
     * Article detail follows the three period tabs at 1004, which makes the step block the only
     * metric block whose article key passes 1002.
     */
    public static String EVENT_HOME_STEP_ARTICLE_DETAIL = "BUSHU-BS1004";
    // ----------------------------------------------------
    // 首页睡眠查看
    // ----------------------------------------------------
    public static String PAGE_HOME_SLEEP = "SHUIMIAN-SM1000";
    /**
     * Sleep follows the same pairing: page SM1000 and event SMSJ1000. Sleep has no period tabs, so
     * its follow-ups start at 1001 for improve and end at 1002 for article detail.
     */
    public static String EVENT_HOME_SLEEP = "SHUIMIAN-SMSJ1000";
    /**
     * Improve is the first follow-up, at 1001.
     */
    public static String EVENT_HOME_SLEEP_IMPROVE = "SHUIMIAN-SM1001";
    /**
     * Article detail comes after improve, at 1002.
     */
    public static String EVENT_HOME_SLEEP_ARTICLE_DETAIL = "SHUIMIAN-SM1002";

    // ----------------------------------------------------
    // 首页其他查看
    // ----------------------------------------------------

    // 心率
    public static String PAGE_HOME_HEART = "XINLV-XL1000";
    /**
     * Heart rate has the same shape as sleep: page XL1000, event XLSJ1000, improve at 1001 and
     * article detail at 1002.
     */
    public static String EVENT_HOME_HEART = "XINLV-XLSJ1000";
    public static String EVENT_HOME_HEART_IMPROVE = "XINLV-XL1001";
    public static String EVENT_HOME_HEART_ARTICLE_DETAIL = "XINLV-XL1002";
    // 血压
    public static String PAGE_HOME_BLOOD = "XUEYA-XY1000";
    /**
     * Blood pressure uses the XY letters, the same letters the oxygen block uses below. Blood
     * pressure and oxygen keys differ only in their group prefixes, XUEYA and XUEYANG. For
     * example, XUEYA-XY1000 and XUEYANG-XY1000 differ only before the hyphen, so lookups and
     * comparisons must use the full string.
     */
    public static String EVENT_HOME_BLOOD = "XUEYA-XYSJ1000";
    public static String EVENT_HOME_BLOOD_IMPROVE = "XUEYA-XY1001";
    public static String EVENT_HOME_BLOOD_ARTICLE_DETAIL = "XUEYA-XY1002";
    // 血糖
    public static String PAGE_HOME_BLOOD_SUGAR = "XUETANG-XT1000";
    /**
     * Blood sugar follows the page/SJ pairing, with improve at 1001 and article detail at 1002.
     */
    public static String EVENT_HOME_BLOOD_SUGAR = "XUETANG-XTSJ1000";
    public static String EVENT_HOME_BLOOD_SUGAR_IMPROVE = "XUETANG-XT1001";
    public static String EVENT_HOME_BLOOD_SUGAR_ARTICLE_DETAIL = "XUETANG-XT1002";
    // 血氧
    public static String PAGE_HOME_OXYGEN = "XUEYANG-XY1000";
    /**
     * Oxygen has no improve key, so its article detail takes 1001 instead of 1002. The pressure,
     * immunity, METRE, temperature, weight and respiratory-rate blocks below follow the same
     * three-key pattern.
     */
    public static String EVENT_HOME_OXYGEN = "XUEYANG-XYSJ1000";
    public static String EVENT_HOME_OXYGEN_ARTICLE_DETAIL = "XUEYANG-XY1001";
    // 压力
    public static String PAGE_HOME_PRESSURE = "YALI-YL1000";
    /**
     * Pressure: page YL1000, event YLSJ1000, article detail YL1001.
     */
    public static String EVENT_HOME_PRESSURE = "YALI-YLSJ1000";
    public static String EVENT_HOME_PRESSURE_ARTICLE_DETAIL = "YALI-YL1001";
    // 免疫力
    public static String PAGE_HOME_IMMUNITY = "MIANYILI-MYL1000";
    /**
     * Immunity uses three-letter codes, MYL1000 and MYLSJ1000. The SJ still goes directly before
     * the number.
     */
    public static String EVENT_HOME_IMMUNITY = "MIANYILI-MYLSJ1000";
    public static String EVENT_HOME_IMMUNITY_ARTICLE_DETAIL = "MIANYILI-MYL1001";
    // 新陈代谢
    public static String PAGE_HOME_METRE = "MEITUO-MT1000";
    /**
     * This block follows the same page, SJ event and 1001 article pattern, under the MT letters.
     */
    public static String EVENT_HOME_METRE = "MEITUO-MTSJ1000";
    public static String EVENT_HOME_METRE_ARTICLE_DETAIL = "MEITUO-MT1001";
    // 体温
    public static String PAGE_HOME_TEMPERATURE = "TIWEN-TW1000";
    /**
     * Temperature: page TW1000, event TWSJ1000, article TW1001.
     */
    public static String EVENT_HOME_TEMPERATURE = "TIWEN-TWSJ1000";
    public static String EVENT_HOME_TEMPERATURE_ARTICLE_DETAIL = "TIWEN-TW1001";
    // 体重
    public static String PAGE_HOME_WEIGHT = "TIZHONG-TZ1000";
    /**
     * Weight: page TZ1000, event TZSJ1000, article TZ1001.
     */
    public static String EVENT_HOME_WEIGHT = "TIZHONG-TZSJ1000";
    public static String EVENT_HOME_WEIGHT_ARTICLE_DETAIL = "TIZHONG-TZ1001";
    // 呼吸频率
    public static String PAGE_HOME_RESPIRATORY_RATE = "HUXIPINLV-HX1000";
    /**
     * Respiratory rate: page HX1000, event HXSJ1000, article HX1001.
     */
    public static String EVENT_HOME_RESPIRATORY_RATE = "HUXIPINLV-HXSJ1000";
    public static String EVENT_HOME_RESPIRATORY_RATE_ARTICLE_DETAIL = "HUXIPINLV-HX1001";

    // 统计健康状态
    public static String EVENT_HOME_HEALTH_AVATAR = "WODEZHUANGTAI-ZT1000";
    /**
     * The avatar key uses ZT1000, while the three report keys share the JK letters and count from
     * 1000 to 1002. So the avatar and report-up keys both end in 1000 and differ only in their
     * letters.
     */
    public static String EVENT_HOME_HEALTH_REPORT_UP = "WODEZHUANGTAI-JK1000";
    /**
     * Report down is JK1001, between report up and report center.
     */
    public static String EVENT_HOME_HEALTH_REPORT_DOWN = "WODEZHUANGTAI-JK1001";
    /**
     * Report center is JK1002, the last key in the health-status group.
     */
    public static String EVENT_HOME_HEALTH_REPORT_CENTER = "WODEZHUANGTAI-JK1002";

    // 运动记录
    public static String EVENT_HOME_SPORT = "YUNDONGJILU-YDSJ1000";

    // ----------------------------------------------------
    // 我和他
    // ----------------------------------------------------

    /**
     * 我和他  页面
     */
    public static String PAGE_MY_AND_TA = "WOHETA-WT1000";
    /**
     * The invite event WTSJ1001 pairs by number with the invite page WT1001 declared below, not
     * with PAGE_MY_AND_TA's 1000. Events in this section match the page whose number they share.
     */
    public static String EVENT_MY_AND_TA_INVITE = "WOHETA-WTSJ1001";

    /**
     * 我和他  邀请页面
     */
    public static String PAGE_MY_AND_TA_INVITE = "WOHETA-WT1001";


    /**
     * 查看家庭成员
     */
    public static String PAGE_MEMBER_MANAGEMENT = "WOHETA-WT1002";
    /**
     * The member-management event inserts SJ into its page's 1002 in the same way.
     */
    public static String EVENT_MEMBER_MANAGEMENT = "WOHETA-WTSJ1002";

    /**
     * 扫码加关注
     */
    public static String PAGE_SCAN_CODE_FOLLOW = "WOHETA-WT1005";
    /**
     * The scan-to-follow event pairs with page 1005. The number sequence in this section is not in
     * declaration order: 1005 is declared before 1004 and 1006.
     */
    public static String EVENT_SCAN_CODE_FOLLOW = "WOHETA-WTSJ1005";
    /**
     * 通讯录加关注
     */
    public static String PAGE_ADDRESS_FOLLOW = "WOHETA-WT1004";
    /**
     * 账号加关注
     */
    public static String PAGE_ACCOUNT_FOLLOW = "WOHETA-WT1006";
    /**
     * The account-follow event pairs with page 1006. The address-follow page at 1004 has no paired
     * event here. The third-party invite key below is an event without SJ, using the plain number
     * 1003.
     */
    public static String EVENT_ACCOUNT_FOLLOW = "WOHETA-WTSJ1006";

    // 第三方连接邀请
    public static String EVENT_HOME_THIRD_INVITE = "WOHETA-WT1003";


    // ----------------------------------------------------
    // 设备扫描
    // ----------------------------------------------------

    // 添加设备
    public static String EVENT_ADD_DEVICE = "SHEBEI-SBSJ1001";

    /**
     * 设备扫描页面
     */
    public static String PAGE_DEVICE_SCAN = "SHEBEI-SB1002";
    /**
     * The device-scan event pairs with page SB1002. The add-device event above, SBSJ1001, pairs by
     * number with PAGE_DEVICE_ADD, SB1001, in the device-function section. The dialog and pairing
     * keys that follow use the SBSS letters, and the pair-result keys go back to SB at 1005 and
     * 1006.
     */
    public static String EVENT_DEVICE_SCAN = "SHEBEI-SBSJ1002";

    // 扫描设备弹窗
    public static String EVENT_SCAN_DEVICE_DIALOG = "SHEBEI-SBSS1001";
    // 扫描设备弹窗 不配对
    public static String EVENT_SCAN_DEVICE_DIALOG_NOT_PAIR = "SHEBEI-SBSS1002";
    // 设备配对中
    public static String EVENT_DEVICE_PAIRING = "SHEBEI-SBSS1003";
    // 设备配对成功
    public static String EVENT_DEVICE_PAIR_SUCCESS = "SHEBEI-SB1005";
    // 设备配对失败
    public static String EVENT_DEVICE_PAIR_FAIL = "SHEBEI-SB1006";

    // ----------------------------------------------------
    // 耳机设备
    // ----------------------------------------------------

    // 添加设备
    public static String PAGE_EAR_SCAN_DEVICE = "ZKSY-TJSB-SS";
    /**
     * Earphone keys form hyphen-chained paths instead of prefix-plus-number codes. The three
     * dialog keys append SS01, SS02 and SS03 to the path element TJSB, and they are declared in
     * the order 03, 02, 01.
     */
    public static String EVENT_EAR_PAIR_FAIL_DIALOG = "ZKSY-TJSB-SS03";
    /**
     * Pair success is SS02, between the plain dialog at SS01 and the failure dialog at SS03.
     */
    public static String EVENT_EAR_PAIR_SUCCESS_DIALOG = "ZKSY-TJSB-SS02";
    /**
     * The plain pairing dialog is SS01, the lowest of the three suffixes.
     */
    public static String EVENT_EAR_PAIR_DIALOG = "ZKSY-TJSB-SS01";
    /**
     * ZKSY-TJSH hangs directly under ZKSY as a sibling of the TJSB path, not as a child of the
     * scan page key.
     */
    public static String EVENT_EAR_HOME_ADD_DEVICE = "ZKSY-TJSH";


    // 耳机首页
    public static String PAGE_EAR_HOME = "ZKSY";
    // 首页单双耳
    public static String EVENT_IN_EAR_OPEN = "ZKSY-EJ-RuEr01";
    /**
     * In-ear open and close differ only in their two-digit suffixes, 01 and 02, under the same
     * ZKSY-EJ-RuEr path.
     */
    public static String EVENT_IN_EAR_CLOSE = "ZKSY-EJ-RuEr02";

    // 耳机首页詳情
    public static String PAGE_EAR_HOME_DETAIL = "ZKSY-EJ";
    // 上一曲
    public static String EVENT_EAR_PREVIOUS = "ZKSY-EJ-AJ01";
    // 下一曲
    public static String EVENT_EAR_NEXT = "ZKSY-EJ-AJ02";
    // 播放
    public static String EVENT_EAR_START = "ZKSY-EJ-AJ03";
    // 暂停
    public static String EVENT_EAR_PAUSE = "ZKSY-EJ-AJ04";
    // 调高音量
    public static String EVENT_EAR_VOLUME_UP = "ZKSY-EJ-AJ05";
    // 调低音量
    public static String EVENT_EAR_VOLUME_DOWN = "ZKSY-EJ-AJ06";
    // 通话
    public static String EVENT_EAR_CALL = "ZKSY-EJ-AJ07";
    // 游戏模式
    public static String EVENT_EAR_GAME_MODE = "ZKSY-EJ-AJ08";

    // 均衡器
    public static String PAGE_EAR_DETAIL_EQ = "ZKSY-EJ-EQ";
    // 默认
    public static String EVENT_EAR_EQ_DEFAULT = "ZKSY-EJ-EQ01";
    // 摇滚
    public static String EVENT_EAR_EQ_ROCK = "ZKSY-EJ-EQ02";
    // 流行
    public static String EVENT_EAR_EQ_POP = "ZKSY-EJ-EQ03";
    // 爵士
    public static String EVENT_EAR_EQ_JAZZ = "ZKSY-EJ-EQ04";
    // 古典
    public static String EVENT_EAR_EQ_CLASSIC = "ZKSY-EJ-EQ05";
    // 电子
    public static String EVENT_EAR_EQ_MUSIC = "ZKSY-EJ-EQ06";

    // 降噪
    public static String PAGE_EAR_NOISE_REDUCTION = "ZKSY-EJ-JiangZao";
    // 正常
    public static String EVENT_EAR_NOISE_REDUCTION_NORMAL = "ZKSY-EJ-JiangZao01";
    // 通透模式
    public static String EVENT_EAR_NOISE_REDUCTION_TRANSPARENT = "ZKSY-EJ-JiangZao02";
    // 关闭
    public static String EVENT_EAR_NOISE_REDUCTION_CLOSE = "ZKSY-EJ-JiangZao03";

    // 查找
    public static String PAGE_EAR_DETAIL_FIND = "ZKSY-EJ-CZ";
    // 查找定位
    public static String EVENT_EAR_FIND_NAVIGATION = "ZKSY-EJ-CZ01";
    // 查找设备
    public static String EVENT_EAR_FIND_CALL_DEVICE = "ZKSY-EJ-CZ02";

    // 手势
    public static String PAGE_EAR_DETAIL_GESTURE = "ZKSY-EJ-SS";
    // 手势左耳长按
    public static String EVENT_EAR_LEFT_LONG_CLICK = "ZKSY-EJ-SSYE01";
    // 手势右耳长按
    public static String EVENT_EAR_RIGHT_LONG_CLICK = "ZKSY-EJ-SSYE07";
    // 手势左耳单击
    public static String EVENT_EAR_LEFT_DOG = "ZKSY-EJ-SSZE01";
    // 手势左耳双击
    public static String EVENT_EAR_LEFT_DOUBLE_CLICK = "ZKSY-EJ-SSZE02";
    // 手势左耳三击
    public static String EVENT_EAR_LEFT_THIRD_CLICK = "ZKSY-EJ-SSZE03";
    // 手势左耳四击
    public static String EVENT_EAR_LEFT_FOUR_CLICK = "ZKSY-EJ-SSZE04";
    // 手势左耳五击
    public static String EVENT_EAR_LEFT_FIVE_CLICK = "ZKSY-EJ-SSZE05";
    // 手势右耳单击
    public static String EVENT_EAR_RIGHT_DOG = "ZKSY-EJ-SSYE02";
    // 手势右耳双击
    public static String EVENT_EAR_RIGHT_DOUBLE_CLICK = "ZKSY-EJ-SSYE03";
    // 手势右耳三击
    public static String EVENT_EAR_RIGHT_THIRD_CLICK = "ZKSY-EJ-SSYE04";
    // 手势右耳四击
    public static String EVENT_EAR_RIGHT_FOUR_CLICK = "ZKSY-EJ-SSYE05";
    // 手势右耳五击
    public static String EVENT_EAR_RIGHT_FIVE_CLICK = "ZKSY-EJ-SSYE06";

    // 其他
    public static String PAGE_EAR_DETAIL_OTHER = "ZKSY-EJ-QT";
    // 睡眠设置
    public static String PAGE_EAR_OTHER_SLEEP_SETTING = "ZKSY-EJ-QT01";

    // 发现
    public static String PAGE_EAR_DISCOVER = "ZKFX";
    // 发现 视频
    public static String EVENT_EAR_DISCOVER_VIDEO = "ZKFX-XSP";
    // 发现 推荐
    public static String EVENT_EAR_DISCOVER_RECOMMEND = "ZKFX-TJ";
    // 发现 运动
    public static String EVENT_EAR_DISCOVER_SPORTS = "ZKFX-TY";
    // 发现 健康
    public static String EVENT_EAR_DISCOVER_CARE = "ZKFX-YS";
    // 发现 科技
    public static String EVENT_EAR_DISCOVER_TECHNOLOGY = "ZKFX-KJ";
    // 发现 汽车
    public static String EVENT_EAR_DISCOVER_CAR = "ZKFX-QC";

    // 运动记录
    public static String PAGE_EAR_SPORT = "ZKYD";
    // 运动记录 跑步
    public static String EVENT_EAR_RUN = "ZKYD-PB";
    // 运动记录 跑步 跑步
    public static String EVENT_EAR_RUN_GO = "ZKYD-PB-GO";
    // 运动记录 跑步 室内
    public static String EVENT_EAR_RUN_IN = "ZKYD-PB-SN";
    // 运动记录 跑步 户外
    public static String EVENT_EAR_RUN_OUT = "ZKYD-PB-HW";
    // 运动记录 跑步 记录
    public static String PAGE_EAR_SPORT_RUN_HISTORY = "ZKYD-PB-JL";

    // 运动记录 步行
    public static String EVENT_EAR_WALK = "ZKYD-BX";
    // 运动记录 步行 步行
    public static String EVENT_EAR_WALK_GO = "ZKYD-BX-GO";
    // 运动记录 步行 记录
    public static String PAGE_EAR_SPORT_WALK_HISTORY = "ZKYD-BX-JL";

    // 运动记录 骑行
    public static String EVENT_EAR_RIDE = "ZKYD-QX";
    // 运动记录 骑行 骑行
    public static String EVENT_EAR_RIDE_GO = "ZKYD-QX-GO";
    // 运动记录 骑行 记录
    public static String PAGE_EAR_SPORT_RIDE_HISTORY = "ZKYD-QX-JL";

    // 运动记录 爬山
    public static String EVENT_EAR_CLIMB = "ZKYD-PS";
    // 运动记录 爬山 爬山
    public static String EVENT_EAR_CLIMB_GO = "ZKYD-PS-GO";
    // 运动记录 爬山 记录
    public static String PAGE_EAR_SPORT_CLIMB_HISTORY = "ZKYD-PS-JL";

    // 我的
    public static String PAGE_EAR_MINE = "ZKWD";

    // 我的 个人信息
    public static String PAGE_EAR_MINE_INFO = "ZKWD-GR";

    // 我的 设置
    public static String PAGE_EAR_MINE_SETTING = "ZKWD-SZ";

    // 我的 帮助
    public static String PAGE_EAR_MINE_HELP = "ZKWD-BZYFZ";


    // ----------------------------------------------------
    // 设备功能
    // ----------------------------------------------------

    /**
     * 设备功能页
     */
    public static String PAGE_DEVICE = "SHEBEI-SB1000";

    /**
     * 添加设备页面
     */
    public static String PAGE_DEVICE_ADD = "SHEBEI-SB1001";

    /**
     * 设备id
     */
    public static String PAGE_DEVICE_ID = "SHEBEIHAO-SB1000";

    /**
     * 卡片
     */
    public static String PAGE_DEVICE_CARD = "SHEBEI-SB1009";

    /**
     * 设备支付
     */
    public static String PAGE_DEVICE_WALLET = "SHEBEI-SB1008";

    /**
     * 健康提醒
     */
    public static String PAGE_DEVICE_HEALTH_REMINDER = "SHEBEI-SB1010";
    /**
     * 天气
     */
    public static String PAGE_DEVICE_WEATHER = "SHEBEI-SB1011";
    /**
     * 通知
     */
    public static String PAGE_DEVICE_NOTIFICATION = "SHEBEI-SB1012";
    /**
     * 闹钟
     */
    public static String PAGE_DEVICE_ALARM = "SHEBEI-SB1013";
    /**
     * 拍照
     */
    public static String PAGE_DEVICE_CAMERA = "SHEBEI-SB1014";
    /**
     * 查找设备
     */
    public static String PAGE_DEVICE_FIND_DEVICE = "SHEBEI-SB1015";
    /**
     * 联系人
     */
    public static String PAGE_DEVICE_CONTACT = "SHEBEI-SB1016";
    /**
     * 其他
     */
    public static String PAGE_DEVICE_OTHER = "SHEBEI-SB1017";


    // ----------------------------------------------------
    // 多表盘
    // ----------------------------------------------------

    /**
     * 多表盘
     */
    public static String PAGE_DEVICE_DIAL = "SHEBEI-SBBP1007";
    /**
     * Here the dial page is 1007 and its event is 1006, so page and event do not share a number
     * the way the SJ pairs do. The tab keys after it are numbered out of declaration order; for
     * example, business at 1015 is declared between 1009 and 1010.
     */
    public static String EVENT_DEVICE_DIAL = "SHEBEI-SBBP1006";

    // 表盘选择
    // 最新
    public static String EVENT_DIAL_NEW = "SHEBEI-SBBP1008";
    // 热门
    public static String EVENT_DIAL_RANK = "SHEBEI-SBBP1009";
    // 运营
    public static String EVENT_DIAL_BUSINESS = "SHEBEI-SBBP1015";
    // 数据
    public static String EVENT_DIAL_DATA = "SHEBEI-SBBP1010";
    // 简约
    public static String EVENT_DIAL_SIMPLE = "SHEBEI-SBBP1011";
    // 卡通
    public static String EVENT_DIAL_CARTOON = "SHEBEI-SBBP1013";
    // 精彩
    public static String EVENT_DIAL_COLOR = "SHEBEI-SBBP1014";

    // 单表盘详情
    public static String EVENT_DIAL_DETAIL = "SHEBEI-SBBP1016";
    // 免费表盘
    public static String EVENT_DIAL_DETAIL_FREE = "SHEBEI-SBBP1017";
    // 收费表盘
    public static String EVENT_DIAL_DETAIL_TOLL = "SHEBEI-SBBP1018";
    // 刷新表盘成功
    public static String EVENT_DIAL_SUCCESS = "SHEBEI-SBBP1019";
    // 刷新表盘失败
    public static String EVENT_DIAL_FAIL = "SHEBEI-SBBP1020";
    // 支付成功
    public static String EVENT_DIAL_PAY_SUCCESS = "SHEBEI-SBBP1021";


    // ----------------------------------------------------
    // 用户页面
    // ----------------------------------------------------

    /**
     * 我的（个人中心）
     */
    public static String PAGE_MINE = "WODE-WD1000";
    /**
     * The VIP event WDSJ1002 pairs with PAGE_MINE_VIP, WD1002, below, not with PAGE_MINE's 1000.
     */
    public static String EVENT_MINE_VIP = "WODE-WDSJ1002";

    /**
     * 开通会员页面
     */
    public static String PAGE_MINE_VIP = "WODE-WD1002";
    /**
     * VIP pay and pay success follow the VIP page as WD1003 and WD1004.
     */
    public static String EVENT_DEVICE_VIP_PAY = "WODE-WD1003";
    /**
     * Pay success is WD1004, one step after the pay key.
     */
    public static String EVENT_DEVICE_VIP_PAY_SUCCESS = "WODE-WD1004";

    // 每日任务
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_1 = "WODE-WD1020";
    /**
     * Daily task n maps to WD(1019+n), so TASK_1 to TASK_6 cover 1020 to 1025. For example, TASK_4
     * gives 1019+4 = 1023.
     */
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_2 = "WODE-WD1021";
    /**
     * TASK_3 is 1019+3 = 1022.
     */
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_3 = "WODE-WD1022";
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_4 = "WODE-WD1023";
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_5 = "WODE-WD1024";
    /**
     * TASK_6 is the last daily key, at 1025.
     */
    public static String EVENT_INTEGRAL_EVERYDAY_TASK_6 = "WODE-WD1025";
    // 新手任务
    public static String EVENT_INTEGRAL_NOVICE_TASK_1 = "WODE-WD1015";
    /**
     * Novice task n maps to WD(1014+n), covering 1015 to 1019. These numbers come before the daily
     * block even though they are declared after it. For example, TASK_3 gives 1017.
     */
    public static String EVENT_INTEGRAL_NOVICE_TASK_2 = "WODE-WD1016";
    public static String EVENT_INTEGRAL_NOVICE_TASK_3 = "WODE-WD1017";
    public static String EVENT_INTEGRAL_NOVICE_TASK_4 = "WODE-WD1018";
    /**
     * TASK_5 is 1019, directly before daily TASK_1 at 1020.
     */
    public static String EVENT_INTEGRAL_NOVICE_TASK_5 = "WODE-WD1019";
    // 其他任务
    public static String EVENT_INTEGRAL_OTHER_TASK_1 = "WODE-WD1026";
    /**
     * Other task n maps to WD(1025+n), covering 1026 to 1029. Together, the novice, daily and
     * other blocks fill 1015 to 1029 without overlap.
     */
    public static String EVENT_INTEGRAL_OTHER_TASK_2 = "WODE-WD1027";
    public static String EVENT_INTEGRAL_OTHER_TASK_3 = "WODE-WD1028";
    /**
     * TASK_4 is 1029, the highest of the task numbers.
     */
    public static String EVENT_INTEGRAL_OTHER_TASK_4 = "WODE-WD1029";

    /**
     * 排行榜页面
     */
    public static String PAGE_MINE_RANK = "WODE-WD1008";
    /**
     * 积分页面
     */
    public static String PAGE_MINE_INTEGRAL = "WODE-WD1005";

    /**
     * The points-added event uses the JF letters and the five-digit number 10000, unlike the
     * four-digit WD codes around it.
     */
    public static String EVENT_INTEGRAL_ADD_SUCCESS = "WODE-JF10000";

    /**
     * 设备积分兑换
     */
    public static String EVENT_DEVICE_POINTS_DRAW = "WODE-WD1006";


    // ----------------------------------------------------
    // 我的子页面
    // ----------------------------------------------------

    /**
     * 我的勋章页面
     */
    public static String PAGE_MINE_MEDAL = "WODE-WD1007";
    /**
     * 我的二维码页面
     */
    public static String PAGE_MINE_QR_CODE = "WODE-WD1001";
    /**
     * 我的订单页面
     */
    public static String PAGE_MINE_ORDER = "WODE-WD1009";
    /**
     * 我的个人信息
     */
    public static String PAGE_MINE_INFO = "WODE-WD1012";
    /**
     * 我的设置
     */
    public static String PAGE_MINE_SETTING = "WODE-WD1013";
    /**
     * 我的健康报告
     */
    public static String PAGE_MINE_HEALTH_REPORT = "WODE-WD1010";
    /**
     * 我的数据
     */
    public static String PAGE_MINE_DATA = "WODE-WD1011";
    /**
     * 我的问答
     */
    public static String PAGE_MINE_QUESTION = "WODE-WD1014";

    // ----------------------------------------------------
    // 健康报警界面
    // ----------------------------------------------------
    public static String PAGE_HEALTH_WARNING = "JIANKANGYUJING-YJ1000";
    /**
     * The warning page and its event share the YJ letters and differ only in number, 1000 against
     * 1001; there is no SJ insertion in this pair.
     */
    public static String EVENT_HEALTH_WARNING = "JIANKANGYUJING-YJ1001";


    // ----------------------------------------------------
    // 运动记录
    // ----------------------------------------------------

    /**
     * 运动页面
     */
    public static String PAGE_SPORT = "YUNDONG-YD1000";
    /**
     * The sport page YD1000 and its event YDSJ1000 follow the SJ pairing. The history event and
     * history page below use the YUNDONGJILU prefix, the same one EVENT_HOME_SPORT uses, not this
     * page's prefix.
     */
    public static String EVENT_SPORT = "YUNDONG-YDSJ1000";
    /**
     * 运动页面历史记录
     */
    public static String EVENT_SPORT_HISTORY = "YUNDONGJILU-YD1001";
    /**
     * 运动页面历史记录界面
     */
    public static String PAGE_HOME_SPORT = "YUNDONGJILU-YD1000";
    /**
     * 跑步页面
     */
    public static String EVENT_SPORT_RUN = "PAOBU-PB1000";
    /**
     * 跑步开始
     */
    public static String EVENT_SPORT_RUN_GO = "PAOBU-PB1001";
    /**
     * 户外开始
     */
    public static String EVENT_SPORT_OUT_RUN_GO = "PAOBU-PB1002";
    /**
     * 室内开始
     */
    public static String EVENT_SPORT_IN_RUN_GO = "PAOBU-PB1003";
    /**
     * 跑步历史
     */
    public static String PAGE_SPORT_HISTORY_RUN = "PAOBU-PB1004";

    /**
     * 骑行页面
     */
    public static String EVENT_SPORT_RIDE = "QIXING-QX1000";
    /**
     * 骑行开始
     */
    public static String EVENT_SPORT_RIDE_GO = "QIXING-QX1001";
    /**
     * 骑行历史
     */
    public static String PAGE_SPORT_HISTORY_RIDE = "QIXING-PB1002";

    /**
     * 步行页面
     */
    public static String EVENT_SPORT_WALK = "BUXING-BX1000";
    /**
     * 步行开始
     */
    public static String EVENT_SPORT_WALK_GO = "BUXING-BX1001";
    /**
     * 步行记录
     */
    public static String PAGE_SPORT_HISTORY_WALK = "BUXING-BX1002";

    /**
     * 爬山页面
     */
    public static String EVENT_SPORT_CLIMB = "PASHAN-PS1000";
    /**
     * 爬山开始
     */
    public static String EVENT_SPORT_CLIMB_GO = "PASHAN-PS1001";
    /**
     * 爬山历史
     */
    public static String PAGE_SPORT_HISTORY_CLIMB = "PASHAN-PS1002";

    // ----------------------------------------------------
    // 发现
    // ----------------------------------------------------

    /**
     * 发现页面
     */
    public static String PAGE_DISCOVER = "FAXIAN-FX1000";

    // 视频
    public static String EVENT_DISCOVER_VIDEO = "FAXIAN-FX1001";

    // 推荐
    public static String EVENT_DISCOVER_RECOMMEND = "FAXIAN-FX1002";

    // 运动
    public static String EVENT_DISCOVER_SPORTS = "FAXIAN-FX1003";

    // 汽车
    public static String EVENT_DISCOVER_CAR = "FAXIAN-FX1004";

    // 科技
    public static String EVENT_DISCOVER_TECHNOLOGY = "FAXIAN-FX1005";

    // 健康
    public static String EVENT_DISCOVER_CARE = "FAXIAN-FX1006";


    // ----------------------------------------------------
    // 广告
    // ----------------------------------------------------

    // 开机广告
    public static String PAGE_AD = "GUANDGAO-GG1000";
    /**
     * The ad event follows the ad page at 1001. The counter keys use five-digit numbers from 10002
     * to 10006, so string order and numeric order disagree. For example, "GG10002" sorts before
     * "GG1004" as text, but 10002 is greater than 1004 as a number.
     */
    public static String EVENT_AD = "GUANDGAO-GG1001";
    // 广告请求次数
    public static String EVENT_AD_REQUEST_TIMES = "GUANDGAO-GG10002";
    // 广告请求成功
    public static String EVENT_AD_REQUEST_SUCCESS = "GUANDGAO-GG10003";
    // 广告请求失败
    public static String EVENT_AD_REQUEST_FAIL = "GUANDGAO-GG10004";
    // 广告点击次数
    public static String EVENT_AD_CLICK_TIMES = "GUANDGAO-GG10006";

    // 插屏广告
    public static String PAGE_INSET_AD = "GUANDGAO-GG1004";
    /**
     * The inset-ad event follows its page at 1005. Request times and request success use five
     * digits (10008, 10009), while fail and click use four (1010, 1012). Parsing the trailing
     * number therefore gives 10008, 10009, 1010, 1012, which is not increasing.
     */
    public static String EVENT_INSET_AD = "GUANDGAO-GG1005";
    // 插屏广告请求次数
    public static String EVENT_PLAQUE_AD_REQUEST_TIMES = "GUANDGAO-GG10008";
    // 插屏广告请求成功
    public static String EVENT_PLAQUE_AD_REQUEST_SUCCESS = "GUANDGAO-GG10009";
    // 插屏广告请求失败
    public static String EVENT_PLAQUE_AD_REQUEST_FAIL = "GUANDGAO-GG1010";
    // 插屏广告点击次数
    public static String EVENT_PLAQUE_AD_CLICK_TIMES = "GUANDGAO-GG1012";

    // banner广告
    public static String PAGE_BANNER_AD = "GUANDGAO-GG1002";
    // banner请求次数
    public static String EVENT_BANNER_REQUEST_TIMES = "GUANDGAO-GG1014";
    // banner曝光次数
    public static String EVENT_BANNER_SHOW_TIMES = "GUANDGAO-GG1015";
    // banner点击次数
    public static String EVENT_BANNER_CLICK_TIMES = "GUANDGAO-GG1016";


    // ----------------------------------------------------
    // 友盟 打点
    // ----------------------------------------------------

    //开始连接蓝牙
    public static String UMENG_START_CONNECT_BLUETOOTH = "StartConnectBluetooth";
    //蓝牙连接成功
    public static String UMENG_CONNECT_BLE_SUCCESSFULLY = "ConnectBLESuccessfully";
    //蓝牙连接失败
    public static String UMENG_CONNECT_BLE_FAILED = "ConnectBLEFailed";
    //开始绑定蓝牙
    public static String UMENG_START_BIND_BLE = "StartBindBLE";
    //蓝牙绑定成功
    public static String UMENG_BIND_BLE_SUCCESSFULLY = "BindBLESuccessfully";
    //蓝牙绑定失败
    public static String UMENG_BIND_BLE_FAILED = "BindBLEFailed";

    //生成订单成功
    public static String UMENG_GENERATE_ORDER_SUCCESSFULLY = "GenerateOrderSuccessfully";
    //生成订单失败
    public static String UMENG_GENERATE_ORDER_FAILED = "GenerateOrderFailed";

    //准备支付
    public static String UMENG_CALL_PAY = "CallPay";
    //支付取消
    public static String UMENG_CANCEL_PAY = "CancelPay";
    //支付成功
    public static String UMENG_PAY_SUCCESSFUL = "PaySuccessful";
    //支付失败
    public static String UMENG_PAY_FAILED = "PayFailed";
}
