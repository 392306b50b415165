package com.prinorix.common.temp;

import com.prinorix.common.utils.SystemUtils;

import java.util.Locale;

public class LanguageBiz {

    /**
     * The system language code, e.g. "en" or "tr"; Chinese is "zh", or "zh-tw" for traditional
     * script or Taiwan, Hong Kong and Macau.
     */
    public static String getLanguage() {
        Locale locale = SystemUtils.getLanguage();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            boolean traditional = "Hant".equals(locale.getScript())
                    || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            return traditional ? "zh-tw" : "zh";
        }
        return language;
    }
}
