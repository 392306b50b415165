/*
 * Holds shared constants for the headphone and wearable code: feature mode codes, a low-battery
 * threshold, dialog position values, device type codes, string keys and earbud gesture codes, plus
 * one mutable static flag.
 */
package com.prinorix.micfit.remote;

public class HeadPhoneConstants {
    /**
     * The only non-final member: a process-wide static any code can change, which starts as false
     * again whenever the process restarts.
     */
    public static boolean isVoiceBroadcast = false;//耳机声音播报
    public static final int NOISE_REDUCTION_MODE = 1;//降噪模式
    public static final int EQ_MODE = 2;//EQ模式
    public static final int SLEEP_MODE = 4;//睡眠模式
    /**
     * Mode codes are not declared in numeric order; find-headphone is 3 while sleep mode is 4, so
     * look values up by name, not by position.
     */
    public static final int FIND_HEADPHONE_MODE =3;//找回耳机
    public static final int IN_EAR_TEXT_MODE = 5;//入耳测试
    public static final int MIN_BATTERY_VAL = 10;//耳机电池低压警告 值
    public static final int HEADPHONE_UPGRADE_MODE = 6;//耳机升级
    public static final int LANGUAGE_MODE = 7;//语言模式
    public static final String HEAD_PHONE_EMPTY_STR = "";
    /**
     * Dialog positions run 0 to 2 from bottom to top.
     */
    public static final int HEAD_PHONE_DIALOG_LOCATION_BOTTOM = 0;
    public static final int HEAD_PHONE_DIALOG_LOCATION_MIDDLE = 1;
    public static final int HEAD_PHONE_DIALOG_LOCATION_TOP = 2;
    /**
     * Device type codes run 1 to 3: wristband 1, watch 2, headphone 3.
     */
    public static final int HEAD_PHONE_DEV = 3;//耳机
    public static final int WATCH_DEV = 2;//手表
    public static final int WRIST_BAND_DEV = 1;//手环
    public static final String NOISE_REDUCTION_MODE_KEY = "noiseReductionModeKey";//降噪key
    public static final String EQ_MODE_KEY = "eQModeKey";//EQ模式 key
    public static final String IN_EAR_MODE_KEY="inEarModeKey";//入耳试听 key
    public static final String SHOW_DOWN_TIME_SET_KEY = "showDownTimeSetKey";//是否显示旋钮时间
    /**
     * Gesture codes run 1 to 6 for the left ear and 7 to 12 for the right, so each right-ear code
     * is the matching left-ear code plus 6; for example, right double click is 8 = 2 + 6.
     */
    public static final int LEFT_EAR_SHORT_PRESS = 1;//耳机左耳短按
    public static final int LEFT_EAR_DOUBLE_CLICK = 2;//耳机左耳双击
    public static final int LEFT_EAR_THREE_CLICK = 3;//耳机左耳三击
    public static final int LEFT_EAR_FOUR_CLICK = 4;//耳机左耳四击
    public static final int LEFT_EAR_FIVES_CLICK = 5;//耳机左耳5击
    public static final int LEFT_EAR_LONG_PRESS = 6;//耳机左耳 长按
    public static final int RIGHT_EAR_SHORT_PRESS = 7;//耳机右耳短按
    public static final int RIGHT_EAR_DOUBLE_CLICK = 8;//耳机右耳 双击
    public static final int RIGHT_EAR_THREE_CLICK = 9;//耳机右耳 三击
    public static final int RIGHT_EAR_FOUR_CLICK = 10;//耳机右耳 四击
    public static final int RIGHT_EAR_FIVES_CLICK = 11;//耳机右耳 五击
    public static final int RIGHT_EAR_LONG_PRESS = 12;//耳机右耳 长按

}
