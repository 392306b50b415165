/*
 * Holds account-level helpers. logout clears local user, device, cache and preference data and
 * disconnects the watch. canShowAd combines a stored flag with VIP status, and canSignStatus
 * decides whether the user can sign in today.
 */
package com.prinorix.commponent.module.temp;

import com.blankj.utilcode.util.Utils;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.HealthWarningDao;
import com.prinorix.common.storage.HomeCardManager;
import com.prinorix.common.storage.HttpCacheManager;
import com.prinorix.common.storage.IntegralTaskDao;
import com.prinorix.common.storage.MenstrualManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.model.DeviceKeyInfo;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commponent.ServiceManager;

public class UserBiz {


    /** 用户退出登录之后清空 */
    public static void logout() {
        //桌面卡片
        HomeCardManager.getInstance().clear();
        //本地储存删除数据
        AppConfigManager.removeConfig();
        //用户数据
        UserDao.removeUser();
        //断开蓝牙连接
        ServiceManager.getDeviceService().stopScanDevice();
        ServiceManager.getDeviceService().disconnectDevice();
        DeviceDao.removeAllDevice();
        //清除缓存
        HttpCacheManager.removeAll();
        IntegralTaskDao.removeAll();
        HealthWarningDao.removeHealthWarning();
        //清除设备缓存
        DeviceDao.clearLastMac();
        // Each preference key and cache entry is removed by name, so a user value stored under
        // another key stays after logout unless it is added here.
        PreferencesUtils.remove(DeviceKeyInfo.getUpDataKey());
        PreferencesUtils.remove("user_level_time_str");
        PreferencesUtils.remove("user_vip_time_str");
        CacheManager.INSTANCE.remove("TASK_QUERY_TIME");
        CacheManager.INSTANCE.remove("TASK_REFRESH_TIME");

        //退出气吾服务登录
        ServiceManager.getQiwuService().loginOut();

        //清除经期数据
        MenstrualManager.clear();
    }

    public static boolean canShowAd() {
        // Ads show only when the stored isShowAd flag is true and the user is not a VIP. A missing
        // flag reads as false, so no ads are shown.
        boolean canshow = PreferencesUtils.getBoolean(Utils.getApp(), "isShowAd", false);
        if (!canshow) {
            return false;
        } else {
            return !UserDao.isVip();
        }
    }


    //是否可以签到-系统时间和存本地的app时间是不是同一天
    public boolean canSignStatus(UserModel userModel) {
        long nowTime = System.currentTimeMillis();
        // A null user, or an app time of 0, counts as never signed in, so signing in is allowed.
        if (userModel == null) {
            return true;
        } else {
            if (userModel.getAppTime() == 0) {
                return true;
            } else {
                // The stored app time is taken as seconds and multiplied by 1000L to get
                // milliseconds in long arithmetic. Signing in is allowed only when its yyyy-MM-dd
                // day differs from today's.
                String appDate = DateUtil.toString(userModel.getAppTime() * 1000L, "yyyy-MM-dd");
                String sysDate = DateUtil.toString(nowTime, "yyyy-MM-dd");
                return !appDate.equals(sysDate);
            }
        }
    }

}
