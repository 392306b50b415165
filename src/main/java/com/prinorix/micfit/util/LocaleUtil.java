/*
 * Maps a device language string to one of the app's language codes. After lower-casing, it runs
 * substring checks in a fixed order and defaults to "en".
 */
package com.prinorix.micfit.util;

import com.prinorix.common.log.LogUtils;

/**
 * 语言代码转换
 */
public class LocaleUtil {
    private static final String TAG = "LocaleUtil";

    /**
     * 转换为语言代码
     */
    public static String decode(String cLan) {

        // cLan must not be null, since toLowerCase is called on it directly.
        LogUtils.e(TAG, "language = " + cLan);
        cLan = cLan.toLowerCase();

        String mLan = "en";
        // Matching is by substring and the first hit wins, so order decides. Any string containing
        // "cn" becomes "zh". "es-ar" becomes "es" because "es" is tested before "ar". "zh-hk"
        // matches nothing and stays "en".
        if (cLan.equals("zh")
                || cLan.contains("cn")
                || cLan.contains("zh-cn")
                || cLan.contains("zh_cn")
                || cLan.contains("zh-hans"))//包含简体
        {
            mLan = "zh";
        } else if (cLan.contains("zh-tw") || cLan.contains("zh_tw")) {
            mLan = "zh-tw";
        } else if (cLan.contains("tr")) {
            mLan = "tr";
        } else if (cLan.contains("th")) {
            mLan = "th";
        } else if (cLan.contains("ru")) {
            mLan = "ru";
        } else if (cLan.contains("pt")) {
            mLan = "pt";
        } else if (cLan.contains("pl")) {
            mLan = "pl";
        } else if (cLan.contains("ms")) {
            mLan = "ms";
        } else if (cLan.contains("ko")) {
            mLan = "ko";
        } else if (cLan.contains("ja")) {
            mLan = "ja";
        } else if (cLan.contains("it")) {
            mLan = "it";
        } else if (cLan.contains("id")) {
            mLan = "id";
        } else if (cLan.contains("fr")) {
            mLan = "fr";
        } else if (cLan.contains("es")) {
            mLan = "es";
        } else if (cLan.contains("en")) {
            mLan = "en";
        } else if (cLan.contains("el")) {
            mLan = "el";
        } else if (cLan.contains("de")) {
            mLan = "de";
        } else if (cLan.contains("ar")) {
            mLan = "ar";
        } else if (cLan.contains("vi")) {
            mLan = "vi";
        } else if (cLan.contains("iw")) {
            mLan = "iw";
        }

        return mLan;
    }
}
