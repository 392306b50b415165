package com.prinorix.common.work;

/**
 * 血压相关工具类
 */
public class BloodPressureHelp {
    private BloodPressureHelp() {

    }

    /** 血压等级 理想  */
    public static final int BP_LEVEL_IDEAL = 1;

    /** 血压等级 正常  */
    public static final int BP_LEVEL_NORMAL = 2;

    /** 血压等级 正常偏高  */
    public static final int BP_LEVEL_NORMAL_HIGH = 3;

    /** 血压等级 轻度高血压  */
    public static final int BP_LEVEL_HIGH_LIGHT = 4;

    /** 血压等级 中度高血压  */
    public static final int BP_LEVEL_HIGH_MODERATE = 5;

    /** 血压等级 重度高血压  */
    public static final int BP_LEVEL_HIGH_SEVERE = 6;

    /**
     * 获取血压等级
     *
     * @param high 收缩压
     * @param low  舒张压
     * @return 血压等级
     * @see #BP_LEVEL_IDEAL
     * @see #BP_LEVEL_NORMAL
     * @see #BP_LEVEL_NORMAL_HIGH
     * @see #BP_LEVEL_HIGH_LIGHT
     * @see #BP_LEVEL_HIGH_MODERATE
     * @see #BP_LEVEL_HIGH_SEVERE
     */
    public static int getBpLevel(int high, int low) {
        // A pair that matches no band stays ideal, including zero or negative readings.
        int level = BP_LEVEL_IDEAL;
        // 从高到低判断，取最严重的等级
        if (low >= 110 || high >= 180) {
            level = BP_LEVEL_HIGH_SEVERE;
        } else if ((low >= 100 && low <= 109) || (high >= 160 && high <= 179)) {
            level = BP_LEVEL_HIGH_MODERATE;
        } else if ((low >= 90 && low <= 99) || (high >= 140 && high <= 159)) {
            level = BP_LEVEL_HIGH_LIGHT;
        } else if ((low >= 85 && low <= 89) || (high >= 130 && high <= 139)) {
            level = BP_LEVEL_NORMAL_HIGH;
        } else if ((low >= 80 && low <= 84) || (high >= 120 && high <= 129)) {
            level = BP_LEVEL_NORMAL;
        }
        return level;
    }
}
