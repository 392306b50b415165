/*
 * Sends analytics events through MobclickAgent. Each event carries a map with the current time,
 * app version code, device brand and model, OS release and network type. One overload adds a
 * payment type and the other a DeviceMsg text.
 */
package com.prinorix.common.utils;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;
import com.prinorix.common.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class UmengEventUtils {
    private static final String TAG = "UmengEventUtils";
    /**
     * 数据上传格式
     *
     * @param payFunc 0：不带支付方式，1：WXP，其他：ALP
     */
    public static void eventObjectUmeng(String eventName, int payFunc) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("time", DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        objectMap.put("AppVersion", AppUtils.getAppVersionCode());
        objectMap.put("phoneModel", getPhoneBrandAndModel());
        objectMap.put("SystemVersion", Build.VERSION.RELEASE);
        objectMap.put("WebEnvironment", NetworkUtils.getNetworkType());
        // 0 adds no payType key; 1 maps to "WXP", and every other value, such as 2 or -1, maps to
        // "ALP".
        if (payFunc != 0) {
            objectMap.put("payType", payFunc == 1 ? "WXP" : "ALP");
        }
        //eventName:事件名称
        MobclickAgent.onEventObject(BaseApplication.getContext(), eventName, objectMap);
    }

    public static void eventObjectUmeng(String eventName, String functionName) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("time", DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        objectMap.put("AppVersion", AppUtils.getAppVersionCode());
        objectMap.put("phoneModel", getPhoneBrandAndModel());
        objectMap.put("SystemVersion", Build.VERSION.RELEASE);
        objectMap.put("WebEnvironment", NetworkUtils.getNetworkType());
        // functionName is stored under the DeviceMsg key exactly as given.
        objectMap.put("DeviceMsg", functionName);
        MobclickAgent.onEventObject(BaseApplication.getContext(), eventName, objectMap);
    }

    /**
     * 获取手机品牌型号
     */
    public static String getPhoneBrandAndModel() {
        // 品牌
        String phoneBrand = Build.BRAND;
        String phoneModel = Build.MODEL;
        // Logs and returns the two build fields joined by a slash, so brand B and model M give
        // "B/M".
        LogUtils.d(TAG, "手机品牌型号：" + phoneBrand + "/" + phoneModel);
        return phoneBrand + "/" + phoneModel;
    }
}
