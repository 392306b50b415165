/*
 * Main screen activity that, once initData runs, subscribes to the EventBus and to 401 login
 * errors, starts the notification listener, registers a time-tick receiver and begins a chain of
 * permission requests. loadData checks for an app update and, at most once per day, calls the
 * forced-logout endpoint; any 401 leads to a single logout and relaunch. For weather, a
 * WeatherEvent starts AMapLocationUtil with the weather type string when a device is connected and
 * its weather switch is on, and the matching LocationEvent stops that location and hands the
 * coordinates to WeatherManager. New intents open a link or select a tab, and onDestroy undoes the
 * registrations.
 */
package com.prinorix.micfit.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.UpAppModel;
import com.prinorix.common.network.net.SysNet;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.common.temp.event.WeatherEvent;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.NotificationsUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.temp.UserBiz;
import com.prinorix.micfit.databinding.ActivityMainBinding;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.receiver.TimeChangedReceiver;
import com.prinorix.micfit.remote.PhoneStateUtil;
import com.prinorix.micfit.service.MyNotificationListenerService;
import com.prinorix.micfit.util.aMap.AMapLocationUtil;
import com.prinorix.micfit.view.dialog.GoToAppStoreDialog;
import com.prinorix.module.device.work.weather.WeatherManager;
import com.prinorix.module.step.PhoneStepManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MainUIActivity {

    private static final String TAG = "MainActivity";
    /**
     * Created in initData.
     */
    public MainNavigationManager mNavigationManager;
    /**
     * Posts the 30-second retries of startNotificationListenerService; onDestroy removes any still
     * pending.
     */
    private final Handler handler = new Handler();
    private TimeChangedReceiver timeChangedReceiver;
    /**
     * Makes onLoginInvalid act once, though both the forced-logout request and the LiveData
     * observer can report 401.
     */
    private boolean isLoginInvalidHandled = false;

    /**
     * The step, file and location chain always starts; SMS and call permissions are requested
     * right away, alongside that chain, only when a device is connected and isSupportNot returns
     * true for "Messages" or "Call".
     */
    private void requestPermissions() {
        requestStepPermission();
        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        if (null == connectedDevice) return;
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(connectedDevice.getMac());
        if (deviceSettingModel.isSupportNot("Messages")){
            requestPermissionsWithSms();
        }
        if (deviceSettingModel.isSupportNot("Call")){
            requestPermissionsWithCall();
        }
    }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission only from Android Q on, so older versions go
     * straight to the file permission; on Q and later phone step recording starts only on a grant,
     * and either answer moves on so a refusal does not end the chain.
     */
    private void requestStepPermission() {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            requestFilePermission();
        }else {
            PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    PhoneStepManager.INSTANCE.startRecordStep();
                    requestFilePermission();
                }

                @Override
                public void onDenied() {
                    requestFilePermission();
                }
            }, Manifest.permission.ACTIVITY_RECOGNITION);
        }
    }

    private void requestFilePermission() {
        // Grant and denial both go on to the location request.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                requestPermissionsWithLocation();
            }

            @Override
            public void onDenied() {
                requestPermissionsWithLocation();
            }
        });
    }

    private void requestPermissionsWithLocation() {
        String[] permissionsWithLocation = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Background location is asked only after foreground location is granted; a denial is
        // logged and ends the chain.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                requestPermissionsWithBackgroundLocation();
            }

            @Override
            public void onDenied() {
                LogUtils.e(TAG,"拒绝定位权限了");
            }

        }, permissionsWithLocation);
    }
    private void requestPermissionsWithBackgroundLocation() {
        // ACCESS_BACKGROUND_LOCATION exists only from Android Q on, so earlier versions stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        String[] permissionsWithBgLocation = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }

        }, permissionsWithBgLocation);
    }

    private void requestPermissionsWithSms() {
        String[] permissionsWithSms = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }

        }, permissionsWithSms);
    }

    private void requestPermissionsWithCall() {
        String[] permissionsWithCall = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS
        };
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // On a grant the phone state listener starts at once; initializationData starts it
                // directly when these permissions were already held.
                PhoneStateUtil.getInstance().listen();
            }

            @Override
            public void onDenied() {
            }

        }, permissionsWithCall);
    }

    @Override
    protected void loadData() {
        checkApk();
        forceQuit();
    }

    private void forceQuit() {
        // Runs at most once per day: if the saved value is today's start time it returns, and if
        // it is yesterday's it saves today's start before the request, so a failed call is not
        // repeated until the next day.
        long lastForceQuitTime = CacheManager.INSTANCE.getLong("force_quit_key");
        long dayStartTime = DateUtil.getDayStartTime();
        if (dayStartTime <= lastForceQuitTime) return;
        CacheManager.INSTANCE.saveLong("force_quit_key", dayStartTime);
        SysNet.forceUserLogout(new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // Only a 401 failure leads to logout; other failures are passed to the base
                // observer alone.
                if (code == 401) {
                    onLoginInvalid();
                }
            }
        });
    }

    /**
     * An expired login (401) logs the user out and restarts the app, once even when several
     * requests report it.
     */
    private void onLoginInvalid() {
        if (isLoginInvalidHandled) return;
        isLoginInvalidHandled = true;
        UserBiz.logout();
        AppUtils.relaunchApp(true);
    }

    private void checkApk() {
        // A successful result is handed to the app-store dialog; failures are ignored.
        SysNet.checkApk(new BaseObserver<UpAppModel>() {
            @Override
            public void onSuccess(UpAppModel upAppModel) {
                GoToAppStoreDialog.showGoToAppStoreDialog(context, MainActivity.this, upAppModel);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String linkUrl = intent.getStringExtra("url");
        // A non-empty "url" extra wins and opens through goPage; otherwise an "index" extra from 1
        // to 5 selects that tab, and the default of -1 or any other value is ignored, so tab 0
        // can't be chosen this way.
        if (linkUrl != null && !TextUtils.isEmpty(linkUrl)) {
            MainNavigationManager.Companion.goPage(context, linkUrl);
            return;
        }

        int index = intent.getIntExtra("index", -1);
        if (index >= 1 && index <= 5) {
            selectPage(index);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoEvent(RefreshUserInfoEvent event) {
        // Acts only on type 2 while logged in; the request passes the current time in seconds, and
        // the reply's type 1 event is posted on success and on failure alike.
        if (event.getType() == 2 && UserDao.hasLogin()) {
            RetrofitManager.Companion.getInstance().apiUser().getUserInfoRx(String.valueOf(System.currentTimeMillis() / 1000))
                    .compose(NetworkScheduler.INSTANCE.compose())
                    .subscribe(new BaseObserver<UserModel>() {
                        @Override
                        public void onSuccess(UserModel userModel) {
                            UserDao.saveUserByInfo(userModel);
                            // The birthday is multiplied by the long literal 1000L, so the product
                            // is computed as a long; the energy unit comes from SPUtils with a
                            // default of 1.
                            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(
                                    userModel.getUnit(),
                                    userModel.getTemperatureUnit(),
                                    userModel.getBirthday() * 1000L,
                                    userModel.getHeight(),
                                    userModel.getWeight(),
                                    userModel.getGoalNum(),
                                    userModel.getGender(),
                                    SPUtils.getInstance().getInt("select_energy_unit", 1)
                            ));

                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }

                        @Override
                        public void onFail(int code, String message) {
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeatherEvent(WeatherEvent weatherEvent) {
        // Runs before the connection and switch checks, so it happens even when no device is
        // connected.
        WeatherManager.INSTANCE.refreshTime();
        LogUtils.i(TAG, "设备连接成功返回信息----onWeatherEvent");
        // 判断有没有设备和开关
        if (!ServiceManager.getDeviceService().isConnected()) {
            LogUtils.i(TAG, "天气：没连接设备");
            return;
        }

        boolean weatherControl = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac()).isWeatherControl();

        if (!weatherControl) {
            LogUtils.i(TAG, "天气：没有打开开关");
            return;
        }
        // This type string must equal the one onLocationEvent checks, and the one the location
        // utilities compare for their zero-coordinate fallback.
        AMapLocationUtil.getInstance("获取天气要用").startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        LogUtils.i(TAG, "定位回调----onLocationEvent");
        // Events with other types are ignored; location stops after the first matching fix, so
        // each start sends weather once.
        if (!locationEvent.getMapType().equals("获取天气要用")) {
            return;
        }
        AMapLocationUtil.getInstance("获取天气要用").stopLocation();
        WeatherManager.sendWeather(locationEvent.getLatitude(), locationEvent.getLongitude(), locationEvent.getAltitude());
    }

    public void registerTimeTickReceiver() {
        // The receiver object is made only once and reused on later calls; ACTION_TIME_TICK
        // arrives once a minute, and only to receivers registered in code.
        if (null == timeChangedReceiver) {
            timeChangedReceiver = new TimeChangedReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeChangedReceiver, intentFilter);
    }


    @Override
    public void initData() {
        super.initData();
        mNavigationManager = new MainNavigationManager(MainActivity.this);
        EventBus.getDefault().register(this);
        // The observer is bound to this activity's lifecycle, so it stops receiving codes once the
        // activity is destroyed.
        GlobalLiveDataManager.Companion.getInstance().getLoginErrCodeLiveData().observe(this, code -> {
            if (code == 401) onLoginInvalid();
        });
        initializationData();
    }

    private void initializationData() {
        startNotificationListenerService();

        registerTimeTickReceiver();
        requestPermissions();


        // Covers permissions granted earlier, since the call-permission callback runs only when
        // requestPermissionsWithCall is reached for a connected device.
        if (PermissionsManager.checkPermission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)) {
            PhoneStateUtil.getInstance().listen();
        }
    }

    private void startNotificationListenerService() {
        // If the service hasn't set isCreate and notification access is off, this checks again
        // every 30 000 ms until access is on; then the component is disabled and re-enabled with
        // DONT_KILL_APP so the system binds the listener again.
        if (MyNotificationListenerService.isCreate) {
            LogUtils.w(TAG, "已经唤醒成功，不用重新唤醒");
        } else {
            if (!NotificationsUtils.isNotificationListenersEnabled(context)) {
                handler.postDelayed(this::startNotificationListenerService, 30000);
            } else {
                LogUtils.i(TAG, "开启消息监听服务");
                PackageManager packageManager = context.getPackageManager();
                packageManager.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                packageManager.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        }

    }

    /**
     * 从 Intent 的 extras 中读取 userId，没有 extras 时返回 null
     */
    private String obtainShareHtmlUserData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("userId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback, including a queued notification-listener
        // retry, so none runs after destroy.
        handler.removeCallbacksAndMessages(null);
        if (null != timeChangedReceiver) {
            unregisterReceiver(timeChangedReceiver);
        }
    }

    public void selectPage(int index) {
        // getTabAt returns null for an index outside the tabs, and then nothing is selected.
        TabLayout.Tab tabAt = ((ActivityMainBinding) mBinding).tabLayout.getTabAt(index);
        if (null == tabAt) return;
        tabAt.select();
    }

}
