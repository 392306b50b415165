/*
 * Measures text for Canvas drawing from a Paint's width and font metrics; nothing is cached, so
 * the values follow the Paint's current size and typeface.
 */
package com.prinorix.commonui.utils;

import android.graphics.Paint;

public class DrawTextUtils {

    private DrawTextUtils() {

    }

    /**
     * 获取绘制文本的宽度
     * @param testStr
     * @return
     */
    public static float getTextWidth(String testStr,Paint p){
        return p.measureText(testStr);
    }

    /**
     * 获取文字的高度
     * @param p
     * @return
     */
    public static float getTextHeight(Paint p){
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // ascent is negative above the baseline, so this difference is the full line-box height.
        return (fontMetrics.descent - fontMetrics.ascent);
    }

    /**
     * 获取文字baseLine在y轴上的位置
     * @param p
     * @return
     */
    public static float getTextCenterHeight(Paint p){
        p.getFontMetrics();
        // Half the distance from the baseline to the glyph-box center; adding it to a center y
        // gives the baseline that centers the text vertically.
        return Math.abs(p.ascent() + p.descent())/2;
    }
}
