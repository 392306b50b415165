package com.prinorix.common.work;

import com.prinorix.common.utils.NumberUtils;

/**
 * 体重工具类
 */
public class WeightHelp {
    private WeightHelp() {

    }

    /**
     * 获取 BMI
     * 体质指数 BMI = 体重(kg)/身高(m)的平方，保留1位小数
     *
     * @param weight     体重kg
     * @param height     身高m
     * @return bmi
     */
    public static float getBMI(float weight, float height) {
        // E.g. 70 kg at 1.75 m: 70 / 3.0625 ≈ 22.86, then one decimal.
        return NumberUtils.formatNumber(weight / (height * height), 1);
    }
}
