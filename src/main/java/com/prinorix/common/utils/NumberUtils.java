/*
 * Converts strings to numbers with zero as the fallback. It also rounds doubles or floats to zero,
 * one or two decimal places by formatting them as text and reading that text back with parseFloat.
 * The float overload of formatNumber widens its value to double and takes the same path.
 */
package com.prinorix.common.utils;

import com.prinorix.common.log.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {
    private static final String TAG ="NumberUtils";

    private NumberUtils() {
    }

    /**
     * Returns 0 for any text that isn't a valid int, null included, because Integer.parseInt
     * throws NumberFormatException for null. A real 0 and a failed parse give the same result.
     */
    public static int parseInt(String target) {
        int result = 0;
        try {
            result = Integer.parseInt(target);
        } catch (NumberFormatException ne) {
            LogUtils.e(TAG, "parseInt NumberFormatException");
        }
        return result;
    }

    public static long parseLong(String target) {
        long result = 0;
        try {
            result = Long.parseLong(target);
        } catch (NumberFormatException ne) {
            LogUtils.e(TAG, "parseLong NumberFormatException");
        }
        return result;
    }

    public static float parseFloat(String target) {
        float result = 0;
        try {
            result = Float.parseFloat(target);
        } catch (NumberFormatException ne) {
            LogUtils.e(TAG, "parseFloat NumberFormatException");
        }
        return result;
    }

    /**
     * Round the value to the number of decimal places given by the mode.
     *
     * @param value The value which is converted.
     * @param mode  0:only integer，1:保留一位小数，2:保留两位小数
     */
    public static float formatNumber(double value, int mode) {
        // Modes other than 0, 1 and 2 keep this default of up to two decimals. '#' drops trailing
        // zeros, so 2.50 becomes "2.5".
        DecimalFormat df = new DecimalFormat("0.##");
        if (mode == 1) {
            df = new DecimalFormat("0.#");
        } else if (mode == 2) {
            df = new DecimalFormat("0.##");
        } else if (mode == 0) {
            df = new DecimalFormat("0");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Locale.ROOT fixes '.' as the decimal separator so parseFloat can read the text back;
        // with a comma separator the parse would fail and return 0. Example: mode 1 turns 3.76
        // into "3.8" and then 3.8f, and mode 0 turns 3.5 into "4" under HALF_UP.
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
        String res = df.format(value);
        return parseFloat(res);
    }

    /**
     * 根据保留位数四舍五入
     *
     * @param value The float value
     * @param mode  0:只保留整数，1：保留一位小数,2:保留两位小数
     */
    public static float formatNumber(float value, int mode) {
        return formatNumber((double) value, mode);
    }
}
