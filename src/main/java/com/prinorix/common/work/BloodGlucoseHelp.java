/*
 * Classifies a blood glucose reading as low, normal or high, using a normal upper limit that
 * depends on the measurement type code passed in; the result is always one of the three constants
 * below.
 */
package com.prinorix.common.work;

/**
 * 血糖相关工具类
 */
public class BloodGlucoseHelp {
    private BloodGlucoseHelp() {

    }

    /** 血糖 正常 */
    public static final int BLOOD_GLUCOSE_TYPE_NORMAL = 0;

    /** 血糖 偏低 */
    public static final int BLOOD_GLUCOSE_TYPE_LOW = 1;

    /** 血糖 偏高 */
    public static final int BLOOD_GLUCOSE_TYPE_HIGH = 2;

    /**
     * 获取血糖类型
     *
     * @param bloodGlucose   血糖值
     * @param bloodGlucoseType 测量类型
     * @return 血糖类型
     * @see #BLOOD_GLUCOSE_TYPE_LOW
     * @see #BLOOD_GLUCOSE_TYPE_NORMAL
     * @see #BLOOD_GLUCOSE_TYPE_HIGH
     */
    public static int getBloodGlucoseType(float bloodGlucose, int bloodGlucoseType) {
        // Measurement types 1, 2, 4 and 6 use a normal band of 4.4 to 7.0 inclusive, so a reading
        // of 7.5 returns HIGH.
        if (bloodGlucoseType == 2 || bloodGlucoseType == 4 || bloodGlucoseType == 6 || bloodGlucoseType == 1) {
            if (bloodGlucose < 4.4f) {
                return BLOOD_GLUCOSE_TYPE_LOW;
            } else if (bloodGlucose >= 4.4 && bloodGlucose <= 7.0f) {
                return BLOOD_GLUCOSE_TYPE_NORMAL;
            } else {
                return BLOOD_GLUCOSE_TYPE_HIGH;
            }
        } else {
            // Every other type code raises the upper limit to 10.0, so the same 7.5 counts as
            // NORMAL.
            if (bloodGlucose < 4.4f) {
                return BLOOD_GLUCOSE_TYPE_LOW;
            } else if (bloodGlucose >= 4.4 && bloodGlucose <= 10.0f) {
                return BLOOD_GLUCOSE_TYPE_NORMAL;
            } else {
                return BLOOD_GLUCOSE_TYPE_HIGH;
            }
        }
    }
}
