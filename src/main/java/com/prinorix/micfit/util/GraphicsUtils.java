/*
 * Chart helpers. getYaxis splits a [start, end] pair into six evenly spaced axis ticks using a
 * whole-number step. getPercentage rescales a value by a fixed ratio chosen from the band it falls
 * in.
 */
package com.prinorix.micfit.util;

/**
 * 图表的辅助类
 */
public class GraphicsUtils {

    public static float[] getYaxis(float[] mYvaule) {
        float[] data = new float[6];
        // The step is |end - start| / 5, truncated to an int. For example, {0, 23} gives a step of
        // 4 and ticks 0, 4, 8, 12, 16, 20, so the last tick can fall short of the end. The input
        // needs at least two elements.
        int m = (int) (Math.abs(mYvaule[1] - mYvaule[0]) / 5);
        for (int i = 0; i < data.length; i++) {
            data[i] = mYvaule[0] + i * m;
        }
        return data;
    }

    public static float[] getYaxis(int[] mYvaule) {
        float[] data = new float[6];
        int m = Math.abs(mYvaule[1] - mYvaule[0]) / 5;
        for (int i = 0; i < data.length; i++) {
            data[i] = mYvaule[0] + i * m;
        }
        return data;
    }

    public static float getPercentage(float data) {
        // 上边为分子，下边为分母
        float top = 20f, bottom = data;
        // Result is data * top / bottom. For example, 30 → 40/50 * 30 = 24 and 100 → 90. Values
        // outside every band, including gaps like 20.5, keep top 20 and bottom data, so any
        // non-zero one returns 20. Zero returns NaN.
        if (data >= 1f && data <= 20f) {
            top = 20f;
            bottom = 20f;
        } else if (data >= 21f && data <= 50f) {
            top = 40f;
            bottom = 50f;
        } else if (data >= 51f && data <= 59f) {
            top = 50f;
            bottom = 59f;
        } else if (data >= 60f && data <= 100f) {
            top = 90f;
            bottom = 100f;
        } else if (data >= 101f && data <= 110f) {
            top = 50f;
            bottom = 110f;
        } else if (data >= 111f && data <= 120f) {
            top = 40f;
            bottom = 120f;
        }
        return top / bottom * data;
    }

}
