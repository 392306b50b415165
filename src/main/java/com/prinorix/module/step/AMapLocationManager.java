/*
 * Keeps one process-wide AMap client that, once started, reports high-accuracy fixes every second
 * into a shared field. onLocationChanged stores each error-free fix as a LocationEntity,
 * getLocation hands the newest one to callers, and stopLocation halts the client and clears that
 * fix. If the client cannot be built, start and stop only touch the field, and getLocation stays
 * null.
 */
package com.prinorix.module.step;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prinorix.common.log.LogUtils;

/**
 * 运动轨迹的高德连续定位，getLocation 取最近一次成功的定位结果
 */
public class AMapLocationManager implements AMapLocationListener {
    private static final String TAG = "AMapLocationManager";

    private static volatile AMapLocationManager sInstance;

    private AMapLocationClient mLocationClient;

    /**
     * Written by the location callback and read by getLocation from other threads, hence volatile;
     * null until the first error-free fix and again after stopLocation.
     */
    private volatile LocationEntity mLocation;

    private AMapLocationManager(Context context) {
        try {
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            LogUtils.e(TAG, "AMapLocationClient init error: " + e.getMessage());
            // Returning here leaves mLocationClient null, so no option or listener is set and
            // startLocation and stopLocation skip the client.
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 计步服务每秒取一次位置
        option.setInterval(1000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
    }

    public static AMapLocationManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AMapLocationManager.class) {
                if (sInstance == null) {
                    // Double-checked locking on the volatile sInstance; only the first caller's
                    // context is used, through its application context.
                    sInstance = new AMapLocationManager(context);
                }
            }
        }
        return sInstance;
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * @return 最近一次成功的定位，还没有定位成功时为 null
     */
    public LocationEntity getLocation() {
        return mLocation;
    }

    /**
     * 停止后清除上次的定位，下次开始不会拿到旧位置
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        mLocation = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() != 0) {
            LogUtils.e(TAG, "location error, code: " + location.getErrorCode() + ", info: " + location.getErrorInfo());
            return;
        }
        mLocation = new LocationEntity(location.getLatitude(), location.getLongitude(), location.getAltitude(),
                location.getAccuracy(), location.getTime());
    }
}
