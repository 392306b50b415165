/*
 * Wraps a location client set to high-accuracy updates every 4000 ms and turns each fix into a
 * LocationEvent posted on the default EventBus. getInstance keeps one shared instance and sets the
 * request type on every call. startLocation registers this object as the listener before starting,
 * and stopLocation unregisters it and stops. Coordinates, country, city and province are saved in
 * preferences, where later fixes and getLastLatitude/getLastLongitude read them back.
 */
package com.prinorix.micfit.util.aMap;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.remote.MyApp;

import org.greenrobot.eventbus.EventBus;

public class AMapLocationUtil implements AMapLocationListener {
    private static final String TAG = "AMapLocationUtil";
    private AMapLocationClient locationClient = null;
    private static AMapLocationUtil instance;

    private String locationType;

    public AMapLocationUtil(){

        // Client creation can throw; the exception is only logged and locationClient stays null,
        // which getInstance, startLocation and stopLocation check before use.
        try {
            locationClient = new AMapLocationClient(MyApp.getContext());
        } catch (Exception e) {
            LogUtils.e(TAG,e.getMessage());
        }

        //初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(4000);

        locationOption.setLocationCacheEnable(false);
        //设置是否使用传感器
        locationOption.setSensorEnable(true);
        //给定位客户端对象设置定位参数
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
        }
    }
    public static synchronized AMapLocationUtil getInstance(String locationType){
        // A shared instance whose client failed to build is replaced, so creation is retried on
        // the next call; the type is set on that shared object, so the latest caller's type
        // applies to all later callbacks.
        if(instance == null || instance.locationClient == null){
            instance = new AMapLocationUtil();
        }
        instance.setLocationType(locationType);
        return instance;
    }

    /**
     * A missing or unparseable "latitude" string makes Double.valueOf throw, so the result is 0.0,
     * the same value onLocationChanged treats as no fix.
     */
    public static double getLastLatitude(){
        try {
            return Double.valueOf(PreferencesUtils.getString(MyApp.getContext(), "latitude"));
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static double getLastLongitude(){
        try {
            return Double.valueOf(PreferencesUtils.getString(MyApp.getContext(), "longitude"));
        } catch (Exception e) {
            return 0.0;
        }
    }

    /*
     * 设置定位请求类型；获取天气时定位失败则使用最后一次保存的定位地址，
     * 其他类型不使用之前的定位点。
     * */
    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
            //收到已定位的事件
            //收到监听器的回调时需要执行的代码
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            boolean useLast = false;
        // A zero in either coordinate counts as no fix, and only the literal weather type
        // substitutes the saved point: a fix of (0.0, 116.4) with that type becomes the stored
        // pair, while with any other type nothing further happens.
        if((latitude == 0.0 || longitude == 0.0)
                && !TextUtils.isEmpty(locationType)
                && locationType.equals("获取天气要用")){
            latitude = getLastLatitude();
            longitude = getLastLongitude();
            useLast = true;
        }
            // Still zero after the fallback, as when nothing was ever stored, means nothing is
            // saved or posted.
            if(latitude != 0.0 && longitude != 0.0){
                PreferencesUtils.putString("latitude",String.valueOf(latitude));
                PreferencesUtils.putString("longitude",String.valueOf(longitude));

                // When the saved point is reused, the country also comes from preferences so it
                // matches that point, and city and province are not overwritten with values from
                // this callback.
                String country = useLast
                        ? PreferencesUtils.getString(MyApp.getContext(), "country")
                        : amapLocation.getCountry();
                LogUtils.e(TAG, "onLocationChanged: country"+ amapLocation.getCountry()
                        + " ; city = " + amapLocation.getCity()
                        + " ; province = " + amapLocation.getProvince()
                        + " 海拔 = " + amapLocation.getAltitude());
                if (!useLast) {
                    PreferencesUtils.putString("country", country);
                    PreferencesUtils.putString("city", amapLocation.getCity());
                    PreferencesUtils.putString("province", amapLocation.getProvince());
                }
                // The timestamp is the time of posting, even when the saved point is reused.
                EventBus.getDefault().post(new LocationEvent(latitude,
                        longitude, country,
                        amapLocation.getAltitude(), amapLocation.getAccuracy(),
                        System.currentTimeMillis(),locationType));
            }
    }

    public void startLocation(){
        if (locationClient == null) {
            return;
        }
        Log.e(TAG, "startLocation: isStarted = " + locationClient.isStarted());
        // The listener is set on every start because stopLocation removes it, so a start after a
        // stop resumes delivery.
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();
    }
    public void stopLocation(){
        if (locationClient == null) {
            return;
        }
        locationClient.unRegisterLocationListener(this);
        locationClient.stopLocation();
    }
}
