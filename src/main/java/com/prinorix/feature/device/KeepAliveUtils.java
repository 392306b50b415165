/*
 * Opens an in-app web page with background-running guidance, and passes the phone's ROM name when
 * it is one of the names listed in BRANDS.
 */
package com.prinorix.feature.device;

import android.content.Context;

import com.blankj.utilcode.util.RomUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.commponent.module.h5.api.KeepAliveJsApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * app保活
 */
public class KeepAliveUtils {

    private static List<String> BRANDS = new ArrayList<>();

    static {
        // 华为
        BRANDS.add("huawei");
        BRANDS.add("honor");
        // 小米
        BRANDS.add("xiaomi");
        // oppo
        BRANDS.add("oppo");
        // vivo
        BRANDS.add("vivo");
        // 真我
        BRANDS.add("realme");
        // 一加
        BRANDS.add("oneplus");
        // 魅族
        BRANDS.add("meizu");
        // 三星
        BRANDS.add("samsung");
        // 联想
        BRANDS.add("lenovo");
    }

    public static void jumpPage(Context context) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so the result
        // matches the lowercase entries in BRANDS.
        String romName = RomUtils.getRomInfo().getName().toLowerCase(Locale.ROOT);
        String url = "https://h5.vendor.example/backstage/index.html?lang=";
        // The language parameter is always zh, whatever language the app is set to.
        url += "zh";
        // A ROM that is not listed gets no id parameter. The page still opens with KeepAliveJsApi
        // attached.
        if (BRANDS.contains(romName)) {
            //手机厂商
            url += "&id=" + romName;
        }
        ServiceManager.getH5Service().open(context, new H5Config.Builder().setUrl(url)
                .addApi(new KeepAliveJsApi())
                .build());
    }
}
