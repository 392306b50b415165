/*
 * Screen for the weather-push switch and the temperature-unit row of the device whose MAC arrives
 * in the intent. initData registers for EventBus events and device state changes, then loads the
 * device info, device setting and user records, finishing with a toast if either device record is
 * missing. initViews skips setup in that case; otherwise it fills the views and calls
 * initListener. The switch persists the weather flag, the unit row opens another page whose change
 * comes back as RefreshTemperatureUnitEvent, and losing the connection closes the screen.
 * onDestroy undoes both registrations.
 */
package com.prinorix.feature.device.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshTemperatureUnitEvent;
import com.prinorix.common.temp.event.WeatherEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityWeatherBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherActivity extends BaseActivity<BaseViewModel, ActivityWeatherBinding> {

    private String mac;
    private DeviceInfoModel deviceInfoModel;
    private DeviceSettingModel deviceSettingModel;
    private UserModel userModel;


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // The caller must put the MAC under the "mac" key; a missing value leads to the lookups
        // below and, if they fail, to the early finish.
        this.mac = getIntent().getStringExtra("mac");
        this.deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        this.deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        userModel = UserDao.getUser();
        // finish does not stop this method, and the registrations above stay in place, so
        // onDestroy still has matching registrations to remove on this path.
        if (deviceInfoModel == null || deviceSettingModel == null) {
            finish();
            ToastUtils.showToast(StringUtils.getString(R.string.tip18));
        }
    }


    @Override
    protected void initViews() {
        // Repeats the guard from initData so no view work runs on an activity that is already
        // finishing.
        if (deviceInfoModel == null || deviceSettingModel == null) {
            return;
        }

        mBinding.mTopBar.setStatusBarColor(this.getResources().getColor(R.color.bg));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.weather_tianqituisong));

        mBinding.tv1.setText(StringUtils.getString(R.string.weather_tianqituisong));
        mBinding.tvTip.setText(StringUtils.getString(R.string.tip_21_0125_06));

        // The menu row appears only when DeviceDao.isSupport(65) is true.
        mBinding.llMenu.setVisibility(DeviceDao.isSupport(65) ? View.VISIBLE : View.GONE);
        mBinding.tvText.setText(StringUtils.getString(R.string.tip_21_0402_6));
        // A unit of 0 shows Celsius; any other value shows Fahrenheit.
        if (userModel.getTemperatureUnit() == 0) {
            mBinding.tvTemperature.setText("℃");
        } else {
            mBinding.tvTemperature.setText("℉");
        }
        // The switch is set before initListener attaches its listener, so showing the stored state
        // does not save again or post a WeatherEvent.
        mBinding.mSwitch.setChecked(deviceSettingModel.isWeatherControl());

        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported in onResume and onPause, so each visible period is
        // tracked as a pair.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_WEATHER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_WEATHER);
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });

        mBinding.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setting is saved for both on and off; only turning it on also posts a
                // WeatherEvent.
                deviceSettingModel.setWeatherControl(isChecked);
                DeviceSettingDao.save(deviceSettingModel);
                if (!isChecked) {
                    return;
                }
                EventBus.getDefault().post(new WeatherEvent());

            }
        });


        mBinding.itemTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The current row label goes to the unit page under the "title" key.
                bundle.putString("title", StringUtils.getString(R.string.tip_21_0402_6));
                Navigator.start(context, "/appPage/temperatureUnit", bundle);
            }
        });
    }




    /**
     * Every state other than STATE_CONNECTED closes the screen.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTemperatureUnitEvent(RefreshTemperatureUnitEvent event) {
        // Reads the user again instead of using the field, which is loaded once in initData and
        // not updated here.
        UserModel userModel = UserDao.getUser();
        if (userModel == null) {
            return;
        }
        if (userModel.getTemperatureUnit() == 0) {
            mBinding.tvTemperature.setText("℃");
        } else {
            mBinding.tvTemperature.setText("℉");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in initData.
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }
}
